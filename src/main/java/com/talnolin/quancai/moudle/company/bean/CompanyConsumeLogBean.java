/*
 * Serializable holder of twenty-three text fields describing one entry: employee and position
 * identifiers, pay and refund amounts, dates, audit and pay status values, bank details and the
 * balances recorded before an update. Every field is a String with a plain getter and setter.
 * Amounts, dates and status codes therefore go in and out as text with no parsing, validation or
 * default, and each starts null.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

public class CompanyConsumeLogBean implements Serializable {


    /**
     * refundid : 返还的id
     * refundnum : 返还金额
     * username : 员工用户名
     * paynum : 本次消费的积分或金额
     * auditdate : 审核日期  审核中显示已申请
     * status : 审核状态  2通过   其他审核中
     * remark1 : 驳回原因
     * banktype : 银行类
     * bankbranch ：银行支行
     * paystatus : 审核状态 1申请提现 0没有
     * recordnum : 更新前账户余额
     * recordintegral ：更新前积分
     */

    private String refundid;
    /**
     * Fields that have no note above, such as usenum and restorenum, are stored as text like the
     * rest, with no format imposed.
     */
    private String usenum;
    private String paydate;
    /**
     * The refund amount is text, so any sum or comparison needs a parse first; an empty or null
     * value is passed through unchanged.
     */
    private String refundnum;
    private String restorenum;
    private String insertdate;
    private String positionid;
    private String positionname;
    private String type;
    private String note;
    private String employeeid;
    private String username;
    private String paynum;
    private String auditdate;
    /**
     * Compared as text, the approved value is the string 2. Any other content, including null,
     * falls under the in-review case in the note above.
     */
    private String status;
    private String remark1;
    private String banktype;
    private String bankbranch;
    /**
     * This is a separate field from status. Per the note above, 1 marks a withdrawal request and 0
     * none, and nothing keeps the two status fields consistent with each other.
     */
    private String paystatus;
    private String companyid;
    /**
     * Together with recordintegral, this keeps a snapshot of values from before an update. It is
     * not recomputed when paynum or refundnum change.
     */
    private String recordnum;
    private String recordintegral;
    private String recorddate;



    public String getAuditdate() {
        return auditdate;
    }

    public String getBankbranch() {
        return bankbranch;
    }

    public String getBanktype() {
        return banktype;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getNote() {
        return note;
    }

    public String getPaydate() {
        return paydate;
    }

    public String getPaynum() {
        return paynum;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getRecorddate() {
        return recorddate;
    }

    public String getRecordintegral() {
        return recordintegral;
    }

    public String getRecordnum() {
        return recordnum;
    }

    public String getRefundid() {
        return refundid;
    }

    public String getRefundnum() {
        return refundnum;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRestorenum() {
        return restorenum;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUsenum() {
        return usenum;
    }

    public String getUsername() {
        return username;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate = auditdate;
    }

    public void setBankbranch(String bankbranch) {
        this.bankbranch = bankbranch;
    }

    public void setBanktype(String banktype) {
        this.banktype = banktype;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public void setPaynum(String paynum) {
        this.paynum = paynum;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setRecorddate(String recorddate) {
        this.recorddate = recorddate;
    }

    public void setRecordintegral(String recordintegral) {
        this.recordintegral = recordintegral;
    }

    public void setRecordnum(String recordnum) {
        this.recordnum = recordnum;
    }

    /**
     * Setters only assign their own field and never update another. Keeping status, paystatus and
     * the amounts consistent is left to whoever fills the bean.
     */
    public void setRefundid(String refundid) {
        this.refundid = refundid;
    }

    public void setRefundnum(String refundnum) {
        this.refundnum = refundnum;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRestorenum(String restorenum) {
        this.restorenum = restorenum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsenum(String usenum) {
        this.usenum = usenum;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
