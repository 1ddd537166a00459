/*
 * Serializable holder of a contract id with a charge flag and a fee String; charge defaults to
 * false, and fee is never parsed or tied to charge here.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

public class CreateContractModel implements Serializable {
    private String contractId;
    private boolean charge;
    private String fee;

    public String getContractId() {
        return contractId;
    }

    public String getFee() {
        return fee;
    }

    public boolean isCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
