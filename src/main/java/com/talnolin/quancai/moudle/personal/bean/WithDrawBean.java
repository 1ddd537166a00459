/*
 * Holds the fields of one withdrawal request as strings, with fee and outtype preset, and extends
 * LitePalSupport so an instance can also be saved to the local database through LitePal. The
 * nine-argument constructor fills the request fields but not companyid, regionName or bankName,
 * which stay null, and it leaves fee and outtype at their presets. Accessors are plain get and
 * set, and amounts such as outintegral and taxintegral stay text that is never parsed or checked
 * against each other here.
 */
package com.talnolin.quancai.moudle.personal.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 提现bean
 */

public class WithDrawBean extends LitePalSupport implements Serializable {

    private String userid;
    private String province;
    private String city;
    private String outintegral;
    private String taxintegral;
    /**
     * fee : 5.00
     * outtype : 0
     */
    private String fee = "5.00";
    /**
     * outtype starts as the string "0" rather than null, so a bean built without setOuttype still
     * carries a value. Because it is text, comparisons need equals rather than ==.
     */
    private String outtype = "0";
    private String usenum;
    private String banktype;
    private String restorenum;
    private String bankbranch;
    private String companyid;
    private String regionName;//银行卡所在地
    /**
     * bankName is declared below its getter and setter. Java lets a field be used anywhere in its
     * class, so this order has no effect.
     */
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    private String bankName;

    public WithDrawBean() {

    }


    public WithDrawBean(String userid, String province, String city, String outintegral, String taxintegral, String usenum, String banktype, String restorenum, String bankbranch) {
        this.userid = userid;
        this.province = province;
        this.city = city;
        this.outintegral = outintegral;
        this.taxintegral = taxintegral;
        this.usenum = usenum;
        this.banktype = banktype;
        this.restorenum = restorenum;
        this.bankbranch = bankbranch;
    }

    public String getBankbranch() {
        return bankbranch;
    }

    public String getBanktype() {
        return banktype;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getFee() {
        return fee;
    }

    public String getOutintegral() {
        return outintegral;
    }

    public String getOuttype() {
        return outtype;
    }

    public String getProvince() {
        return province;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRestorenum() {
        return restorenum;
    }

    public String getTaxintegral() {
        return taxintegral;
    }

    public String getUsenum() {
        return usenum;
    }

    public String getUserid() {
        return userid;
    }

    public void setBankbranch(String bankbranch) {
        this.bankbranch = bankbranch;
    }

    public void setBanktype(String banktype) {
        this.banktype = banktype;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    /**
     * Replaces the "5.00" preset outright, with null as well, since no check is made.
     */
    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setOutintegral(String outintegral) {
        this.outintegral = outintegral;
    }

    public void setOuttype(String outtype) {
        this.outtype = outtype;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRestorenum(String restorenum) {
        this.restorenum = restorenum;
    }

    public void setTaxintegral(String taxintegral) {
        this.taxintegral = taxintegral;
    }

    public void setUsenum(String usenum) {
        this.usenum = usenum;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields, bankName and regionName included, so logging a freshly built
        // bean shows null for every field that was never set.
        return "WithDrawBean{" +
                "userid='" + userid + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", outintegral='" + outintegral + '\'' +
                ", taxintegral='" + taxintegral + '\'' +
                ", fee='" + fee + '\'' +
                ", outtype='" + outtype + '\'' +
                ", usenum='" + usenum + '\'' +
                ", banktype='" + banktype + '\'' +
                ", restorenum='" + restorenum + '\'' +
                ", bankbranch='" + bankbranch + '\'' +
                ", companyid='" + companyid + '\'' +
                ", regionName='" + regionName + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
