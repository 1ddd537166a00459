/*
 * Holds one order row as ten strings: ids for shop, application, position and user, names, a pay
 * status, a pay date and an amount, each with a plain getter and setter. Nothing is parsed or
 * checked, so every field reads null until it is set.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;

public class OrderManagementBean implements Serializable{

    private String accessoryid;
    private String shopid;
    private String applicationid;
    private String positionname;
    /**
     * A string, so status checks need equals; comparing with == tests identity and can fail for
     * equal text.
     */
    private String payStatus;
    private String userid;
    private String positionid;
    private String paydate;
    private String username;
    /**
     * The amount is text, so arithmetic needs a parse such as new BigDecimal(payAmount). That call
     * throws NumberFormatException for text like "abc" and NullPointerException when the amount
     * was never set.
     */
    private String payAmount;

    public String getAccessoryid() {
        return accessoryid;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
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

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPositionid() {
        return positionid;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
}
