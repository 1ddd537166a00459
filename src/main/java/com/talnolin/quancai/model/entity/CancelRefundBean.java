/*
 * Carries what a cancellation returns for one position, the credit and cash amounts, as
 * Serializable strings with plain accessors.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

public class CancelRefundBean implements Serializable {

    /**
     * 职位id
     */
    private String positionid;

    /**
     * 退回区财
     */
    private String restoreintegral;

    /**
     * 退回现金
     */
    private String restoremoney;


    public String getPositionid() {
        return positionid;
    }

    /**
     * Returns the amount as text; callers must parse it, and null means it was never set.
     */
    public String getRestoreintegral() {
        return restoreintegral;
    }

    public String getRestoremoney() {
        return restoremoney;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setRestoreintegral(String restoreintegral) {
        this.restoreintegral = restoreintegral;
    }

    public void setRestoremoney(String restoremoney) {
        this.restoremoney = restoremoney;
    }
}
