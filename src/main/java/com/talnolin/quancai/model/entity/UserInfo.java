/*
 * Holds one user's profile as a plain data record. Every value is a String except the checked flag
 * (boolean) and inviteNum (int). Each accessor only reads or writes its own field, with no parsing
 * or validation. Extending LitePalSupport lets an instance be saved to and loaded from the local
 * database through LitePal's inherited methods, and Serializable lets it be passed whole between
 * components. Three fields start with initial values rather than null, so a freshly built instance
 * differs from an all-empty one until callers overwrite them.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Setters accept null and empty strings as given. A getter returns exactly the last value set, or
 * the field's initial value if its setter was never called.
 */
public class UserInfo extends LitePalSupport implements Serializable {

    private String nickname;
    private String sex;
    private String tdaccount;
    private String telnum;
    private String userid;
    private String username;
    /**
     * Starts as "1" instead of null, so getUsertype returns "1" for any instance whose setter was
     * never called.
     */
    private String usertype = "1";
    private String birthdate;
    private String cardnum;
    private String remindcontent;
    private String certification;
    private String accessoryid;
    private String viatestatus;
    private String vitaeid;
    private String status;
    private String blackreason;
    private String companyid;
    private String isbinding;
    private String registertime;
    private String memberlevel;
    private String integral;
    private String sinceritylevel;
    private String isblacklist;
    private String remark2;
    private String isensure;
    private String companystatus;
    private String identityStatus;

    public String getAccessoryid() {
        return accessoryid;
    }

    /**
     * Reads a field declared further down. Java resolves fields across the whole class body, so
     * declaration order does not matter here.
     */
    public String getBindStoreShopId() {
        return bindStoreShopId;
    }

    public String getBindStoreStatus() {
        return bindStoreStatus;
    }

    /**
     * The two bind-store fields have no initializer, unlike usertype and pwdStatus, so callers
     * reading them must handle null.
     */
    private String bindStoreStatus;
    private String bindStoreShopId;
    /**
     * Explicitly false, the same value a boolean field gets anyway. It changes through setChecked.
     */
    private boolean checked=false;
    /**
     * A primitive int, so an unset invite count reads as 0 rather than null and cannot be told
     * apart from a real zero.
     */
    private int inviteNum;

    public String getBirthdate() {
        return birthdate;
    }

    public String getBlackreason() {
        return blackreason;
    }

    public String getCardnum() {
        return cardnum;
    }

    public String getCertification() {
        return certification;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCompanystatus() {
        return companystatus;
    }

    public String getIdentityStatus() {
        return identityStatus;
    }

    public String getIntegral() {
        return integral;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public String getIsbinding() {
        return isbinding;
    }

    public String getIsblacklist() {
        return isblacklist;
    }

    public String getIsensure() {
        return isensure;
    }


    public String getMemberlevel() {
        return memberlevel;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns "2" until setPwdStatus is called, because the field declared just below is
     * initialised to that string.
     */
    public String getPwdStatus() {
        return pwdStatus;
    }

    private String pwdStatus="2";

    /**
     * Uses the boolean is-prefix getter form, pairing with setChecked as a bean property named
     * checked.
     */
    public boolean isChecked() {
        return checked;
    }

    public String getRegistertime() {
        return registertime;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getRemindcontent() {
        return remindcontent;
    }

    public String getSex() {
        return sex;
    }

    public String getSinceritylevel() {
        return sinceritylevel;
    }

    public String getStatus() {
        return status;
    }

    public String getTdaccount() {
        return tdaccount;
    }

    public String getTelnum() {
        return telnum;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getViatestatus() {
        return viatestatus;
    }

    public String getVitaeid() {
        return vitaeid;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setBindStoreShopId(String bindStoreShopId) {
        this.bindStoreShopId = bindStoreShopId;
    }

    public void setBindStoreStatus(String bindStoreStatus) {
        this.bindStoreStatus = bindStoreStatus;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setBlackreason(String blackreason) {
        this.blackreason = blackreason;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCompanystatus(String companystatus) {
        this.companystatus = companystatus;
    }

    public void setIdentityStatus(String identityStatus) {
        this.identityStatus = identityStatus;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Stores the count without a range check, so negative values are kept as given.
     */
    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setIsbinding(String isbinding) {
        this.isbinding = isbinding;
    }

    public void setIsblacklist(String isblacklist) {
        this.isblacklist = isblacklist;
    }

    public void setIsensure(String isensure) {
        this.isensure = isensure;
    }

    public void setMemberlevel(String memberlevel) {
        this.memberlevel = memberlevel;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Passing null replaces the "2" initial value, after which getPwdStatus returns null.
     */
    public void setPwdStatus(String pwdStatus) {
        this.pwdStatus = pwdStatus;
    }

    public void setRegistertime(String registertime) {
        this.registertime = registertime;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setRemindcontent(String remindcontent) {
        this.remindcontent = remindcontent;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSinceritylevel(String sinceritylevel) {
        this.sinceritylevel = sinceritylevel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTdaccount(String tdaccount) {
        this.tdaccount = tdaccount;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }


    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * Passing null here discards the "1" initial value like any other overwrite.
     */
    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }


    public void setViatestatus(String viatestatus) {
        this.viatestatus = viatestatus;
    }


    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }



}
