/*
 * Request body for binding a phone number to a WeChat login, built by the four-argument
 * AccountRepository.infoUpdateAndInsert and sent to the profile service. That method fills userid,
 * telnum and name from its arguments. It fixes sex to "0" and status to "3", and sets birthdate
 * and region to empty strings.
 */
package com.talnolin.quancai.moudle.login.bean;

import java.io.Serializable;

public class WxLoginSaveRequest implements Serializable {

    private String birthdate;
    private String name;
    private String region;
    private String sex;
    private String status;
    private String telnum;
    private String userid;

//    微信登录账号
    private Wxresultmap wxresultmap;

    /**
     * infoUpdateAndInsert fills this from the WeChat data's head image URL. When the caller passes
     * no WeChat data, it and wxresultmap stay null.
     */
    private String accessoryid;

    /**
     * infoUpdateAndInsert never sets this, so it stays at the int default of 0 in that request.
     */
    private int jobstatus;


    public String getAccessoryid() {
        return accessoryid;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public int getJobstatus() {
        return jobstatus;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getTelnum() {
        return telnum;
    }

    public String getUserid() {
        return userid;
    }

    public Wxresultmap getWxresultmap() {
        return wxresultmap;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setJobstatus(int jobstatus) {
        this.jobstatus = jobstatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWxresultmap(Wxresultmap wxresultmap) {
        this.wxresultmap = wxresultmap;
    }
}
