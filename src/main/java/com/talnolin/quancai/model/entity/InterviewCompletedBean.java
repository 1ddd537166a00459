/*
 * Extends BaseJobBean with fields for a finished interview record: activation date, employee id,
 * entry and interview dates, interview id and status. Each value is a String stored as given, and
 * dates are not parsed, so their format and order are up to whoever sets them. Each getter returns
 * null until its setter runs.
 */
package com.talnolin.quancai.model.entity;

/**
 * 已结束
 */

public class InterviewCompletedBean extends BaseJobBean{

    /**
     * activedate : 给员工信息激活
     * employeeid : 员工id
     * entrydate : 入职日期
     * interviewdate : 面试日期
     * interviewid : 面试id
     * status : 状态
     */

    private String activedate;
    private String employeeid;
    private String entrydate;
    private String interviewdate;
    private String interviewid;
    /**
     * Plain text; this class enforces no fixed set of values.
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

    public void setStatus(String status) {
        this.status = status;
    }
}
