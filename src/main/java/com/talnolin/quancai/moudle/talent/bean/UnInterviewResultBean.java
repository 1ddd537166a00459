/*
 * Holds one interview record for the pending and no-show lists. Apart from select, every field has
 * only a getter, so the data reaches the object through field access rather than setters.
 * PersonDetailActivity takes employeeuserid for the resume preview, and telnum, name and
 * interviewid for a video interview.
 */
package com.talnolin.quancai.moudle.talent.bean;

import java.io.Serializable;

/**
 * 待面试 / 爽约人员实体类
 */
public class UnInterviewResultBean implements Serializable {
    /**
     * Sent along with a video interview started from the detail screen.
     */
    private String interviewid;
    private String positionid;
    private String positionname;
    private String employeeuserid;//求职者id
    private String name;
    private String age;
    private String qualification;
    /**
     * Used with name to build the call target of a video interview.
     */
    private String telnum;
    private String interviewdate;//面试时间
    private String status;
    private String operatortelnum;//发布人手机号
    /**
     * The only writable field. It is a local selection flag that starts false for each new object.
     */
    private boolean select;

    public String getInterviewid() {
        return interviewid;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getEmployeeuserid() {
        return employeeuserid;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getQualification() {
        return qualification;
    }

    public String getTelnum() {
        return telnum;
    }

    public String getInterviewdate() {
        return interviewdate;
    }

    public String getStatus() {
        return status;
    }

    public String getOperatortelnum() {
        return operatortelnum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
