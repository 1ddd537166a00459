package com.talnolin.quancai.moudle.login.bean;

import java.io.Serializable;

/**
 * WeChat user data of wxLogin (wxresultmap): passed on to registration and saved with the profile.
 */
public class Wxresultmap implements Serializable {

    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
