/*
 * Extends BaseJobBean with a record for a hire who has left: interview and employee ids, entry,
 * interview and leave dates, a note and a status. All seven values are Strings held exactly as set
 * and null until set, and no date order, such as entry before leaving, is checked here.
 */
package com.talnolin.quancai.model.entity;

/**
 * 已离职
 */

public class InterviewLeaveOfficeBean extends BaseJobBean{

    private String interviewid;
    private String employeeid;
    private String entrydate;
    private String note;
    private String status;
    /**
     * Leave date kept as text; this class never compares it with entrydate.
     */
    private String offdate;
    private String interviewdate;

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
