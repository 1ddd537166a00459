/*
 * Holds four integer counts as a plain serializable bean, read and written only through its
 * getters and setters.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

public class ShareRecordModel implements Serializable{

    /**
     * The int fields default to 0, so an instance that was never filled reports zero for each
     * count rather than null.
     */
    private int appraisal;
    private int contract;
    private int cultivate;
    private int housing;

    public int getAppraisal() {
        return appraisal;
    }

    public int getContract() {
        return contract;
    }

    public int getCultivate() {
        return cultivate;
    }

    public int getHousing() {
        return housing;
    }

    public void setAppraisal(int appraisal) {
        this.appraisal = appraisal;
    }

    public void setContract(int contract) {
        this.contract = contract;
    }

    public void setCultivate(int cultivate) {
        this.cultivate = cultivate;
    }

    public void setHousing(int housing) {
        this.housing = housing;
    }
}
