/*
 * Holds the details of one registration entry as fields set one by one: ids for shop, user,
 * position, application and accessory, personal data such as age, sex and qualification, wage
 * bounds, dates and a remark. Almost every field is a String and reads null until set;
 * communicationType is the one int and reads 0. The accessors copy values in and out without
 * validation, so any rule between fields lives in the callers.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;

public class RegistrationDetailsBean implements Serializable{

    /**
     * Both wage bounds are text, and nothing checks that miniwage is at most maxwage. Compare them
     * as numbers after parsing, since as strings "900" sorts after "1000".
     */
    private String miniwage;
    private String shopid;
    private String userid;
    /**
     * status is a String here, while RegistrationParam keeps status as an int, so moving a value
     * between the two needs Integer.parseInt or String.valueOf, for example "2" to 2.
     */
    private String status;
    private String workyear;
    private String positionid;
    private String accessoryid;
    private String safeguardDay;
    private String applicationid;
    private String resignationTime;
    private String remark;
    private String username;
    /**
     * age is text as well; Integer.parseInt(age) throws NumberFormatException on null or non-digit
     * input.
     */
    private String age;
    private String qualification;
    /**
     * insertdate, entrydate and resignationTime are raw strings with no format checked, so
     * ordering them as text works only if every value shares one fixed layout.
     */
    private String insertdate;
    private String maxwage;
    /**
     * Defaults to 0 when never set. RegistrationParam also uses an int here, while
     * RegistrationPersonnelRequst holds it as a String.
     */
    private int communicationType;
    private String sex;
    private String entrydate;

    public String getMiniwage() {
        return miniwage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWorkyear() {
        return workyear;
    }

    public void setWorkyear(String workyear) {
        this.workyear = workyear;
    }

    public String getPositionid() {
        return positionid;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public String getAccessoryid() {
        return accessoryid;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public String getSafeguardDay() {
        return safeguardDay;
    }

    public void setSafeguardDay(String safeguardDay) {
        this.safeguardDay = safeguardDay;
    }

    public String getApplicationid() {
        return applicationid;
    }

    public void setApplicationid(String applicationid) {
        this.applicationid = applicationid;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getInsertdate() {
        return insertdate;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public int getCommunicationType() {
        return communicationType;
    }

    public void setCommunicationType(int communicationType) {
        this.communicationType = communicationType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEntrydate() {
        return entrydate;
    }

    public void setEntrydate(String entrydate) {
        this.entrydate = entrydate;
    }
}
