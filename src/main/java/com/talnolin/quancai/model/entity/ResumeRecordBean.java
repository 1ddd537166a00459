/*
 * Extends BaseJobBean with the resume id and submission date of one delivery record, both stored
 * as Strings exactly as given.
 */
package com.talnolin.quancai.model.entity;

/**
 * 投递记录信息
 */
public class ResumeRecordBean extends BaseJobBean {

    /**
     * resumeid : 111
     * submitdate : 2017-03-21
     */

    private String resumeid;
    /**
     * The date is kept as text, so sorting records by it compares characters, not calendar order.
     */
    private String submitdate;

    public String getResumeid() {
        return resumeid;
    }

    public String getSubmitdate() {
        return submitdate;
    }

    public void setResumeid(String resumeid) {
        this.resumeid = resumeid;
    }

    public void setSubmitdate(String submitdate) {
        this.submitdate = submitdate;
    }
}
