/*
 * Holds one row of per-position counters together with the position name and id, a company-name
 * string and a group checked flag. Every counter is a String, unlike the int counters in
 * PositionnameListBean, so values arrive and leave as text and must be parsed before any sum or
 * comparison. Getters and setters pass values through untouched; unset counters read null, and the
 * flag starts false.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;

public class RegistrationPersonnelBean implements Serializable{


    private String positionname;
    private String positionid;
    /**
     * enrollCount, notEnrollCount and backlogCount share names with int fields of
     * PositionnameListBean. Converting a row needs Integer.parseInt on each, which throws on null,
     * so treat unset counts as "0" first.
     */
    private String enrollCount;
    private String notEnrollCount;
    private String backlogCount;
    private String replaceCompanyname;

    /**
     * Starts false and changes only through setIsGroupCheckd. Its getter is named
     * getIsGroupCheckd, not in the isChecked() form that ApplicationListModel and
     * PositionnameListBean use, so code written against those beans needs the other name.
     */
    private boolean isGroupCheckd = false;
    /**
     * workingCount（在岗）
     * dimissionCount（已离职）
     * confirmedCount（已确认开工）
     * waitConfirmedCount（待确认开工）
     * noDesireCount（无意向）
     * toCommunicateCount（转交沟通）
     * responseYesCount（响应中/有意向）
     * responseNoCount（暂不响应）
     * noResponseCount（没有响应）
     * allResponseCount（被多少商家响应）
     */

    private String workingCount;
    private String dimissionCount;
    private String confirmedCount;
    private String waitConfirmedCount;
    private String noDesireCount;
    private String toCommunicateCount;
    private String responseYesCount;
    private String responseNoCount;
    private String noResponseCount;
    /**
     * allResponseCount is text like the other counters. Joining "3" and "4" with + yields "34", so
     * parse each to int first to get 7.
     */
    private String allResponseCount;
    /**
     * waitPayCount follows the same null-until-set text pattern as the counters above it.
     */
    private String waitPayCount;

    public String getWorkingCount() {
        return workingCount;
    }

    public void setWorkingCount(String workingCount) {
        this.workingCount = workingCount;
    }

    public String getDimissionCount() {
        return dimissionCount;
    }

    public void setDimissionCount(String dimissionCount) {
        this.dimissionCount = dimissionCount;
    }

    public String getConfirmedCount() {
        return confirmedCount;
    }

    public void setConfirmedCount(String confirmedCount) {
        this.confirmedCount = confirmedCount;
    }

    public String getWaitConfirmedCount() {
        return waitConfirmedCount;
    }

    public void setWaitConfirmedCount(String waitConfirmedCount) {
        this.waitConfirmedCount = waitConfirmedCount;
    }

    public String getNoDesireCount() {
        return noDesireCount;
    }

    public void setNoDesireCount(String noDesireCount) {
        this.noDesireCount = noDesireCount;
    }

    public String getToCommunicateCount() {
        return toCommunicateCount;
    }

    public void setToCommunicateCount(String toCommunicateCount) {
        this.toCommunicateCount = toCommunicateCount;
    }

    public String getResponseYesCount() {
        return responseYesCount;
    }

    public void setResponseYesCount(String responseYesCount) {
        this.responseYesCount = responseYesCount;
    }

    public String getResponseNoCount() {
        return responseNoCount;
    }

    public void setResponseNoCount(String responseNoCount) {
        this.responseNoCount = responseNoCount;
    }

    public String getNoResponseCount() {
        return noResponseCount;
    }

    public void setNoResponseCount(String noResponseCount) {
        this.noResponseCount = noResponseCount;
    }

    public String getAllResponseCount() {
        return allResponseCount;
    }

    public void setAllResponseCount(String allResponseCount) {
        this.allResponseCount = allResponseCount;
    }

    public String getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(String waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public String getReplaceCompanyname() {
        return replaceCompanyname;
    }

    public void setReplaceCompanyname(String replaceCompanyname) {
        this.replaceCompanyname = replaceCompanyname;
    }

    /**
     * Returns the flag as set, false by default. The flag lives only on this object, and nothing
     * here passes it on to other rows.
     */
    public boolean getIsGroupCheckd() {
        return isGroupCheckd;
    }

    public void setIsGroupCheckd(boolean groupCheckd) {
        isGroupCheckd = groupCheckd;
    }

    public String getPositionname() {
        return positionname;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public String getPositionid() {
        return positionid;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public String getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(String enrollCount) {
        this.enrollCount = enrollCount;
    }

    public String getNotEnrollCount() {
        return notEnrollCount;
    }

    public void setNotEnrollCount(String notEnrollCount) {
        this.notEnrollCount = notEnrollCount;
    }

    public String getBacklogCount() {
        return backlogCount;
    }

    public void setBacklogCount(String backlogCount) {
        this.backlogCount = backlogCount;
    }
}
