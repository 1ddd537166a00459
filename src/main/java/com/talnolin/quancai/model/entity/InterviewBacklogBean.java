/*
 * Adds pending-interview fields to BaseJobBean: an interview id, entry and interview dates, a note
 * and a status, all plain Strings with no parsing or checks. Each getter returns its field
 * unchanged, and the value is null until the matching setter is called.
 */
package com.talnolin.quancai.model.entity;

/**
 * 待处理
 */

public class InterviewBacklogBean extends BaseJobBean {
    private String interviewid;
    private String entrydate;
    private String note;
    /**
     * Free text; this class enforces no fixed set of values.
     */
    private String status;
    private String interviewdate;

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

    public String getStatus() {
        return status;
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

    public void setStatus(String status) {
        this.status = status;
    }
}
