/*
 * Extends BaseJobBean with the fields of an interview invitation: interview id, note, status and
 * interview date, all Strings stored and returned unchanged and null until set.
 */
package com.talnolin.quancai.model.entity;

public class InterviewInviteBean extends BaseJobBean {
    private String interviewid;
    private String note;
    private String status;
    /**
     * Kept as text; nothing here parses or validates it.
     */
    private String interviewdate;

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
