/*
 * Holds the contract fields carried by a push message: contract and signatory ids, contract and
 * company names, and an expiry time. Every field is a String filled through setters, and the class
 * has only the implicit no-argument constructor.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

public class JpushContractBean implements Serializable {

    private String contractid;          // 合同id
    private String signatoryid;         // 签约人id
    private String contractname;            // 合同名称
    private String companyname;         // 公司名称
    /**
     * Kept as a String here, while SignContractModel stores expiretime as a long, so moving a
     * value between the two needs a conversion.
     */
    private String expiretime;          // 到期时间


    public String getCompanyname() {
        return companyname;
    }

    public String getContractid() {
        return contractid;
    }

    public String getContractname() {
        return contractname;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public String getSignatoryid() {
        return signatoryid;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setContractid(String contractid) {
        this.contractid = contractid;
    }

    public void setContractname(String contractname) {
        this.contractname = contractname;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public void setSignatoryid(String signatoryid) {
        this.signatoryid = signatoryid;
    }
}
