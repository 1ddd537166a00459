/*
 * Serializable holder for one record with a contract id and date range, a dimission id, a
 * signatory id, a linkMan name, a status and a type. Fields are set and read independently, with
 * no validation and no call order. Contract dates are Strings while createtime and dimissiondate
 * are longs, so the two kinds of date are kept in different forms.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

public class DepartureRecordModel implements Serializable {
    private String contractenddate;
    private String contractid;
    private String contractstartdate;
    /**
     * createtime and dimissiondate are long, not String as in ContractDetailModel; unset they read
     * back as 0, which cannot be told apart from an explicit 0.
     */
    private long createtime;
    private long dimissiondate;
    private String dimissionid;
    private String linkMan;
    private String signatoryid;
    /**
     * status and type default to 0 here, whereas ContractDetailModel starts status at -1.
     */
    private int status;
    private int type;

    public String getContractenddate() {
        return contractenddate;
    }

    public String getContractid() {
        return contractid;
    }

    public String getContractstartdate() {
        return contractstartdate;
    }

    public long getCreatetime() {
        return createtime;
    }

    public long getDimissiondate() {
        return dimissiondate;
    }

    public String getDimissionid() {
        return dimissionid;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getSignatoryid() {
        return signatoryid;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setContractenddate(String contractenddate) {
        this.contractenddate = contractenddate;
    }

    public void setContractid(String contractid) {
        this.contractid = contractid;
    }

    public void setContractstartdate(String contractstartdate) {
        this.contractstartdate = contractstartdate;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setDimissiondate(long dimissiondate) {
        this.dimissiondate = dimissiondate;
    }

    public void setDimissionid(String dimissionid) {
        this.dimissionid = dimissionid;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setSignatoryid(String signatoryid) {
        this.signatoryid = signatoryid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
