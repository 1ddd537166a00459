/*
 * Serializable holder of four text values, data, bid, status and cause, each with a plain getter
 * and setter and no logic.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

public class BonusSubModel implements Serializable {

    private String data;
    private String bid;
    /**
     * Status stays as text; the code defines no set of allowed values.
     */
    private String status;
    /**
     * Nothing links cause to status, so it may be set or null whatever the status holds.
     */
    private String cause;

    public String getData() {
        return data;
    }

    public String getBid() {
        return bid;
    }

    public String getStatus() {
        return status;
    }

    public String getCause() {
        return cause;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
