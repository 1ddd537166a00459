/*
 * Response payload of AccountRepository.wxLogin. It pairs the WeChat account data with an AppMap
 * that holds a nickname and a user id.
 */
package com.talnolin.quancai.moudle.login.bean;

import java.io.Serializable;

public class WxUserInfo implements Serializable {

    private AppMap appmap;
    private Wxresultmap wxresultmap;


    public AppMap getAppmap() {
        return appmap;
    }

    public Wxresultmap getWxresultmap() {
        return wxresultmap;
    }

    public void setAppmap(AppMap appmap) {
        this.appmap = appmap;
    }

    public void setWxresultmap(Wxresultmap wxresultmap) {
        this.wxresultmap = wxresultmap;
    }

    /**
     * Non-static inner class, so constructing one directly in Java code needs an enclosing
     * WxUserInfo instance. Its fields stay null until set.
     */
    public class AppMap {

        private String nickname;
        private String userid;

        public String getNickname() {
            return nickname;
        }

        public String getUserid() {
            return userid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }



}
