/*
 * Holds one notice record as seven strings: a user name, shop id, accessory id, insert date, type,
 * employee user id and content. Each has a plain getter and setter with no checks.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;

public class SelectAppShopInformBean implements Serializable {

    private String username;
    private String shopid;
    private String accessoryid;
    private String insertdate;
    /**
     * type is text, so branching on it uses equals or a switch on String, and a switch on a null
     * type throws NullPointerException.
     */
    private String type;
    private String employeeuserid;
    /**
     * content is stored as given, with no length limit or trimming, so empty and whitespace-only
     * text pass through unchanged.
     */
    private String content;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getAccessoryid() {
        return accessoryid;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEmployeeuserid() {
        return employeeuserid;
    }

    public void setEmployeeuserid(String employeeuserid) {
        this.employeeuserid = employeeuserid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
