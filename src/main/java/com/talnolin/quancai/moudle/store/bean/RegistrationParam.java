/*
 * Collects request parameters for registration calls in one object: a page number, ids and names
 * for shop, user, position and application, an int status and communication type, dates, a remark,
 * and day and service counts as text. Callers fill only the fields a call needs, and the rest keep
 * their defaults: null for strings and 0 for the three ints. No method validates or relates
 * fields.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;

public class RegistrationParam implements Serializable{
   /**
    * pagenum is 0 unless setPagenum is called. Nothing here increments or bounds it, so zero or
    * negative values pass through unchanged.
    */
   private int pagenum;
    private int communicationType;
    private String shopName;
    private String shopUserid;
    private String positionid;
    private String positionname;
    private String shopid;
    /**
     * As an int, an unset status can't be told apart from an explicit 0. RegistrationDetailsBean
     * returns status as a String, so values copied across need Integer.parseInt.
     */
    private int status;
    private String resignationTime;
    private String remark;
    /**
     * dayNumber and serviceNum are kept as text, so any arithmetic on them needs a parse, which
     * fails with NumberFormatException on null or non-digit input.
     */
    private String dayNumber;
    private String serviceNum;
    private String applicationid;

    private String userid;
    private String entrydate;

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public String getApplicationid() {
        return applicationid;
    }

    public void setApplicationid(String applicationid) {
        this.applicationid = applicationid;
    }

    public String getPositionname() {
        return positionname;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public String getEntrydate() {
        return entrydate;
    }

    public void setEntrydate(String entrydate) {
        this.entrydate = entrydate;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getCommunicationType() {
        return communicationType;
    }

    public void setCommunicationType(int communicationType) {
        this.communicationType = communicationType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopUserid() {
        return shopUserid;
    }

    public void setShopUserid(String shopUserid) {
        this.shopUserid = shopUserid;
    }

    public String getPositionid() {
        return positionid;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResignationTime() {
        return resignationTime;
    }

    public void setResignationTime(String resignationTime) {
        this.resignationTime = resignationTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }
}
