/*
 * Adds interview details to the fields inherited from BaseJobBean: an interview id, a free-form
 * date string, a note and a status. interviewdate keeps a day and a time span in one String, so
 * splitting it or sorting by time is up to the reader. status is a String code and is compared as
 * text.
 */
package com.talnolin.quancai.model.entity;

public class ReadyInterviewCompanyBean extends BaseJobBean {


    /**
     * interviewdate : 2016-07-12 13:00~14:00
     * interviewid : IN170622000022
     * note : 111
     * status : 0
     */

    private String interviewdate;
    private String interviewid;
    private String note;
    private String status;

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
