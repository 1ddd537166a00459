/*
 * Extends BaseJobBean with every field found in the backlog, completed, invite and leave-office
 * interview beans: activation date, employee id, entry, interview and leave dates, interview id,
 * note and status. Each is a String returned exactly as set and null otherwise, so a record from
 * any stage can fill only the fields that apply and leave the rest null.
 */
package com.talnolin.quancai.model.entity;

/**
 * 面试记录tab
 */

public class InterviewTabsBean extends BaseJobBean{

    /**
     * activedate : 给员工信息激活
     * employeeid : 入职后员工id
     * entrydate : 入职日期
     * interviewdate : 面试日期
     * interviewid : 面试id
     * note : 描述
     * offdate : 离职日期
     * status : 面试状态
     */

    private String activedate;
    private String employeeid;
    private String entrydate;
    private String interviewdate;
    private String interviewid;
    private String note;
    private String offdate;
    /**
     * Free text; no allowed set of values is enforced, and no code in this class branches on it.
     */
    private String status;

    public String getActivedate() {
        return activedate;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public String getEntrydate() {
        return entrydate;
    }

    public String getInterviewdate() {
        return interviewdate;
    }

    public String getInterviewid() {
        return interviewid;
    }

    public String getNote() {
        return note;
    }

    public String getOffdate() {
        return offdate;
    }

    public String getStatus() {
        return status;
    }

    public void setActivedate(String activedate) {
        this.activedate = activedate;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public void setEntrydate(String entrydate) {
        this.entrydate = entrydate;
    }

    public void setInterviewdate(String interviewdate) {
        this.interviewdate = interviewdate;
    }

    public void setInterviewid(String interviewid) {
        this.interviewid = interviewid;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOffdate(String offdate) {
        this.offdate = offdate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
