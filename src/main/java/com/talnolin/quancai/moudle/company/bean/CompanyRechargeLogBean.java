/*
 * Serializable holder of five text values for one recharge entry, payment type, date, phone
 * number, user name and total fee, each with a plain getter and setter.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

public class CompanyRechargeLogBean implements Serializable {

    private String paytype;
    /**
     * The field and its accessors keep the spelling rechargdate, so any code that matches on names
     * must use it exactly.
     */
    private String rechargdate;
    private String telnum;
    private String username;
    /**
     * The fee is kept as text; no number format or currency is fixed here.
     */
    private String totalfee;

    public String getPaytype() {
        return paytype;
    }

    public String getRechargdate() {
        return rechargdate;
    }

    public String getTelnum() {
        return telnum;
    }

    public String getTotalfee() {
        return totalfee;
    }

    public String getUsername() {
        return username;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setRechargdate(String rechargdate) {
        this.rechargdate = rechargdate;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setTotalfee(String totalfee) {
        this.totalfee = totalfee;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
