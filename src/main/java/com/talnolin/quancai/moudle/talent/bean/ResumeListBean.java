/*
 * Carries one talent entry of a resume list. PersonDetailActivity reads it in three ways: userid
 * loads the resume preview, vitaeid goes with an interview invitation, and applicationid decides
 * whether the sign-up log can be opened. Some fields have only setters, so they can be filled from
 * parsed JSON but no getter of this class reads them. All values except status and
 * communicationType are strings as received, including ages, wages and dates.
 */
package com.talnolin.quancai.moudle.talent.bean;

import java.io.Serializable;

/**
 * 人才（简历）列表实体类。人才列表由 fastjson 解析，它按 setter 写入，故读到的字段都有 setter。
 */
public class ResumeListBean implements Serializable {
    private String accessoryid;//头像
    /**
     * Passed to SendInvitationActivity when the person is invited to an interview.
     */
    private String vitaeid;
    /**
     * Given to ResumePreviewNewFragment to load the resume shown on the detail screen.
     */
    private String userid;
    private String username;
    private String positionname;
    /**
     * Setter only: it is written from the JSON but has no getter here.
     */
    private String positionid;
    private String age;
    private String qualification;
    /**
     * Kept as text together with maxwage, so any range arithmetic needs parsing first.
     */
    private String miniwage;
    private String maxwage;
    private String workyear;
    private String insertdate;
    /**
     * When non-null, PersonDetailActivity shows the sign-up log button and passes this id to
     * RegistrationLogActivity. When null, the button is hidden.
     */
    private String applicationid;
    /**
     * Setter only, like resignationTime, status and communicationType below.
     */
    private String safeguardDay;
    private String resignationTime;
    /**
     * A primitive, so it reads 0 when the JSON leaves it out.
     */
    private int status;
    private int communicationType;

    public String getAccessoryid() {
        return accessoryid;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public String getVitaeid() {
        return vitaeid;
    }

    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPositionname() {
        return positionname;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getMiniwage() {
        return miniwage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public String getWorkyear() {
        return workyear;
    }

    public void setWorkyear(String workyear) {
        this.workyear = workyear;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public String getApplicationid() {
        return applicationid;
    }

    public void setApplicationid(String applicationid) {
        this.applicationid = applicationid;
    }

    public void setSafeguardDay(String safeguardDay) {
        this.safeguardDay = safeguardDay;
    }

    public void setResignationTime(String resignationTime) {
        this.resignationTime = resignationTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCommunicationType(int communicationType) {
        this.communicationType = communicationType;
    }
}
