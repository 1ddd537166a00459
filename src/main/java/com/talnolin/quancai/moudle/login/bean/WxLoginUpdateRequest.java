/*
 * Request body for the profile save after a WeChat login, built by the three-argument
 * AccountRepository.submitSave from jobstatus and nickname. accessoryid takes the WeChat head
 * image URL and wxresultmap takes the WeChat data itself. Both stay null when no WeChat data is
 * given.
 */
package com.talnolin.quancai.moudle.login.bean;

import java.io.Serializable;

public class WxLoginUpdateRequest implements Serializable {

//    微信登录账号
    private Wxresultmap wxresultmap;

    private String accessoryid;

    private String nickname;

    private int jobstatus;


    public String getAccessoryid() {
        return accessoryid;
    }

    public int getJobstatus() {
        return jobstatus;
    }

    public String getNickname() {
        return nickname;
    }

    public Wxresultmap  getWxresultmap() {
        return wxresultmap;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setJobstatus(int jobstatus) {
        this.jobstatus = jobstatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWxresultmap(Wxresultmap wxresultmap) {
        this.wxresultmap = wxresultmap;
    }
}
