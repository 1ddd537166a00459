/*
 * Serializable row for one pending payment, with text fields for employee, position, amounts,
 * dates and status plus plain getters and setters. Only wagetype has a default, "1"; every other
 * field starts null.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

public class CompanyReadyPayBean implements Serializable {


    /**
     * wagetype : 是否是工资单
     * paydate : 待付款日期
     * paymentid : 日期+手机号
     * paystatus : 0 待付款  1成功  2失败
     */

    private String wagetype ="1";
    private String employeeid;
    /**
     * paymoney, paynum and payintegral are three independent amounts stored as text; nothing here
     * sums them or checks one against another.
     */
    private String paymoney;
    private String username;
    private String paydate;
    /**
     * Per the note above, this is built from a date and a phone number, so treat it as an opaque
     * string rather than a number.
     */
    private String paymentid;
    private String paynum;
    private String insertdate;
    private String payintegral;
    /**
     * Compared as text per the note above: "0" pending, "1" success, "2" failure. Any other value,
     * including null, matches none of these.
     */
    private String paystatus;
    private String positionid;
    private String positionname;

    public String getEmployeeid() {
        return employeeid;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getPaydate() {
        return paydate;
    }

    public String getPayintegral() {
        return payintegral;
    }

    public String getPaymentid() {
        return paymentid;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public String getPaynum() {
        return paynum;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns "1" for a fresh instance; setWagetype can replace it with null or any other text.
     */
    public String getWagetype() {
        return wagetype;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public void setPayintegral(String payintegral) {
        this.payintegral = payintegral;
    }

    public void setPaymentid(String paymentid) {
        this.paymentid = paymentid;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public void setPaynum(String paynum) {
        this.paynum = paynum;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWagetype(String wagetype) {
        this.wagetype = wagetype;
    }
}
