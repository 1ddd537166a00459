/*
 * Holds one interviewed-candidate record as nullable strings with plain accessors. The
 * nine-argument constructor fills only the candidate, position-name and employment fields. It
 * leaves interviewid, interviewdate, activedate, note, offdate, positionid, name and
 * qualificationname null until they are set. The no-argument constructor leaves every field null.
 */
package com.talnolin.quancai.moudle.talent.bean;

import java.io.Serializable;

public class HasInterviewResultBean implements Serializable {
    private String activedate;
    private String interviewid;
    private String nickname;//求职者昵称
    private String positionname;//职位名称
    private String age;//年龄
    /**
     * Both the raw qualification and its display name are stored. The constructor sets only the
     * raw one, so qualificationname stays null unless its setter is called.
     */
    private String qualificationname;//学历名称
    private String qualification;//学历
    private String telnum;//电话
    private String entrydate;//入职日期
    /**
     * A free string with no default. Nothing here restricts or checks its values.
     */
    private String status;
    private String employeeid;
    private String employeeuserid;
    private String note;
    private String offdate;
    private String positionid;
    private String name;
    private String interviewdate;//面试时间


    public HasInterviewResultBean() {
    }

    /**
     * All nine parameters are strings, so swapping two compiles without warning. For example,
     * passing telnum where age is expected would store the phone number in age.
     */
    public HasInterviewResultBean(String nickname, String positionname, String age, String qualification, String telnum, String entrydate, String status, String employeeid, String employeeuserid) {
        this.nickname = nickname;
        this.positionname = positionname;
        this.age = age;
        this.qualification = qualification;
        this.telnum = telnum;
        this.entrydate = entrydate;
        this.status = status;
        this.employeeid = employeeid;
        this.employeeuserid = employeeuserid;
    }

    /**
     * Plain accessors only. No getter derives or formats a value, so callers see exactly what was
     * set, nulls included.
     */
    public String getActivedate() {
        return activedate;
    }

    public String getAge() {
        return age;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public String getEmployeeuserid() {
        return employeeuserid;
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

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNote() {
        return note;
    }

    public String getOffdate() {
        return offdate;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getQualification() {
        return qualification;
    }

    public String getQualificationname() {
        return qualificationname;
    }

    public String getStatus() {
        return status;
    }

    public String getTelnum() {
        return telnum;
    }

    public void setActivedate(String activedate) {
        this.activedate = activedate;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public void setEmployeeuserid(String employeeuserid) {
        this.employeeuserid = employeeuserid;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOffdate(String offdate) {
        this.offdate = offdate;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setQualificationname(String qualificationname) {
        this.qualificationname = qualificationname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }
}
