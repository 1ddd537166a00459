/*
 * Holds one log line of a registration as six strings: a date, position name, remark, shop name,
 * status and user name. Every getter returns the last value set, or null, and nothing is parsed or
 * checked.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;

public class RegistrationLogBean implements Serializable {

    private String insertdate;
    private String positionname;
    private String remark;
    private String shopName;
    /**
     * status is text, so equality needs equals. A null status makes status.equals(...) throw
     * NullPointerException, while "x".equals(status) just returns false.
     */
    private String status;
    private String username;

    public String getInsertdate() {
        return insertdate;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public String getPositionname() {
        return positionname;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
