/*
 * Plain serializable record for one shop administrator: image id, nickname, creation time, status,
 * phone number, user id and shop id, each with a getter and a setter.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;

public class StoresAdminModel implements Serializable {
    private String accessoryid; //	String	管理员图片id
    private String designation; //	String	管理员昵称
    private String insertDate; //	String	管理员创建时间
    /**
     * Stored as a primitive int, so an administrator whose status was never set reads as 0 rather
     * than null.
     */
    private int managerStatus; //	int	管理员状态
    private String managerTelnum; //	String	管理员手机号
    private String managerUserId; //	String	管理员id
    private String shopId; //	String	店铺id

    /**
     * Leaves every field at its default, so an instance can be created first and filled through
     * the setters.
     */
    public StoresAdminModel() {
    }

    /**
     * Sets only the nickname and phone number; the other strings stay null and managerStatus stays
     * 0 until set.
     */
    public StoresAdminModel(String designation,  String managerTelnum ) {
        this.designation = designation;
        this.managerTelnum = managerTelnum;
    }

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getDesignation() {
        return designation;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public int getManagerStatus() {
        return managerStatus;
    }

    public String getManagerTelnum() {
        return managerTelnum;
    }

    public String getManagerUserId() {
        return managerUserId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setManagerStatus(int managerStatus) {
        this.managerStatus = managerStatus;
    }

    public void setManagerTelnum(String managerTelnum) {
        this.managerTelnum = managerTelnum;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
