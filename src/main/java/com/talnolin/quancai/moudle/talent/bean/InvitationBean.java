/*
 * Holds one invitation-list entry as string fields with plain getters and setters and no logic.
 * Counts, wages and ids stay strings. Any arithmetic or comparison therefore needs the caller to
 * parse first, and every field may be null.
 */
package com.talnolin.quancai.moudle.talent.bean;

import java.io.Serializable;

/**
 * 邀约列表实体类
 */
public class InvitationBean implements Serializable {
    private String insertdate;
    private String positionname;//职位名称
    private String nickname;
    private String qualification;
    private String age;    //年龄

    /**
     * These ids are stored as given. Nothing here links them to positionid or checks them against
     * each other.
     */
    private String employeeuserid;
    private String interviewid;
    /**
     * maxwage and miniwage are independent strings. Nothing here ties them to each other or to
     * wagetype.
     */
    private String maxwage;
    private String miniwage;
    private String operator;
    private String paysalary;
    private String positionid;
    private String refusenote;//拒绝原因
    private String sinceritylevel;//诚意点
    private String status;
    /**
     * This class names the field workyear while ApplicantBean uses worklife, so mapping code must
     * use this spelling.
     */
    private String workyear;
    private String wagetype;
    /**
     * The count is text, so a parse such as Integer.parseInt throws on a null or empty value
     * instead of giving zero.
     */
    private String unreadmessagenum;
    /**
     * groupid is a separate string from interviewid and positionid, and nothing derives one from
     * another.
     */
    private String groupid;

    public String getAge() {
        return age;
    }

    public String getEmployeeuserid() {
        return employeeuserid;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getInterviewid() {
        return interviewid;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public String getMiniwage() {
        return miniwage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOperator() {
        return operator;
    }

    public String getPaysalary() {
        return paysalary;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getQualification() {
        return qualification;
    }

    public String getRefusenote() {
        return refusenote;
    }

    public String getSinceritylevel() {
        return sinceritylevel;
    }

    public String getStatus() {
        return status;
    }

    public String getUnreadmessagenum() {
        return unreadmessagenum;
    }

    public String getWagetype() {
        return wagetype;
    }

    public String getWorkyear() {
        return workyear;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setEmployeeuserid(String employeeuserid) {
        this.employeeuserid = employeeuserid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setInterviewid(String interviewid) {
        this.interviewid = interviewid;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPaysalary(String paysalary) {
        this.paysalary = paysalary;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setRefusenote(String refusenote) {
        this.refusenote = refusenote;
    }

    public void setSinceritylevel(String sinceritylevel) {
        this.sinceritylevel = sinceritylevel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnreadmessagenum(String unreadmessagenum) {
        this.unreadmessagenum = unreadmessagenum;
    }

    public void setWagetype(String wagetype) {
        this.wagetype = wagetype;
    }

    public void setWorkyear(String workyear) {
        this.workyear = workyear;
    }
}
