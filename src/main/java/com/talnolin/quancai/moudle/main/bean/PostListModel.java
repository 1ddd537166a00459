/*
 * Serializable data holder for one row of a post list. Its text fields keep whatever strings were
 * assigned, and a few int, boolean and string fields carry defaults. No serialVersionUID is
 * declared, so the computed one follows the class shape, and adding or removing fields changes
 * which stored instances can still be read.
 */
package com.talnolin.quancai.moudle.main.bean;

import java.io.Serializable;

public class PostListModel implements Serializable {
    private String aggregateScore;
    private String bonusPointsCostStr;
    private String bossUserId;
    private String branchId;
    private String cutOffDay;
    private String educationalRequirements;
    private String employeeuserId;
    /**
     * Stays -1 until setFrom is called, which lets a reader tell "not set" apart from the two
     * listed sources.
     */
    private int from = -1;//来源(0:推荐，1:邀约面试)
    /**
     * Starts false and only changes through setSelect. It is not derived from any other field.
     */
    private boolean select = false;
    private String hourlyState;
    private String interviewId;
    private String jobTitle;
    /**
     * maxwage, payFloor and payUpper are strings, so any numeric use needs parsing that tolerates
     * null or non-numeric text.
     */
    private String maxwage;
    private String name;
    private String payFloor;
    private String payUpper;
    private String poStatus;
    private String positionId;
    private String remark1;
    private String remarkContent;
    private String resumeId;
    /**
     * The default is the string "-1", not a number, so compare with equals, for example
     * "-1".equals(getStatus()).
     */
    private String status = "-1";
    private int shelvesType = -1;//  是否是 上架(0:上架 1:下架 -1:没有此属性)
    private String submitdate;
    private String timeQuantum;
    private String updateTime;
    private String wagePay;
    /**
     * Defaults to 0 until setWorkDay is called.
     */
    private int workDay = 0;//推荐的人员的推荐工作时长
    private String workExperience;

    /**
     * Each string getter returns null for a field that was never set. Only from, select, status,
     * shelvesType and workDay have defaults.
     */
    public String getAggregateScore() {
        return aggregateScore;
    }

    public String getBonusPointsCostStr() {
        return bonusPointsCostStr;
    }

    public String getBossUserId() {
        return bossUserId;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCutOffDay() {
        return cutOffDay;
    }

    public String getEducationalRequirements() {
        return educationalRequirements;
    }

    public String getEmployeeuserId() {
        return employeeuserId;
    }

    /**
     * Returns -1 unless setFrom assigned another value.
     */
    public int getFrom() {
        return from;
    }

    public String getHourlyState() {
        return hourlyState;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public String getName() {
        return name;
    }

    public String getPayFloor() {
        return payFloor;
    }

    public String getPayUpper() {
        return payUpper;
    }

    public String getPoStatus() {
        return poStatus;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public String getResumeId() {
        return resumeId;
    }

    public int getShelvesType() {
        return shelvesType;
    }

    /**
     * Returns "-1" unless setStatus replaced it, and it can be null after setStatus(null).
     */
    public String getStatus() {
        return status;
    }

    public String getSubmitdate() {
        return submitdate;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWagePay() {
        return wagePay;
    }

    public int getWorkDay() {
        return workDay;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    /**
     * Boolean getter in is-form for the select flag.
     */
    public boolean isSelect() {
        return select;
    }

    /**
     * Every setter here is a plain assignment with no validation, so null and any text are
     * accepted.
     */
    public void setAggregateScore(String aggregateScore) {
        this.aggregateScore = aggregateScore;
    }

    public void setBonusPointsCostStr(String bonusPointsCostStr) {
        this.bonusPointsCostStr = bonusPointsCostStr;
    }

    public void setBossUserId(String bossUserId) {
        this.bossUserId = bossUserId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCutOffDay(String cutOffDay) {
        this.cutOffDay = cutOffDay;
    }

    public void setEducationalRequirements(String educationalRequirements) {
        this.educationalRequirements = educationalRequirements;
    }

    public void setEmployeeuserId(String employeeuserId) {
        this.employeeuserId = employeeuserId;
    }

    /**
     * Accepts any int, and nothing limits it to the values named in the field comment.
     */
    public void setFrom(int from) {
        this.from = from;
    }

    public void setHourlyState(String hourlyState) {
        this.hourlyState = hourlyState;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayFloor(String payFloor) {
        this.payFloor = payFloor;
    }

    public void setPayUpper(String payUpper) {
        this.payUpper = payUpper;
    }

    public void setPoStatus(String poStatus) {
        this.poStatus = poStatus;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Like setFrom, this accepts any int without checking it against the documented values.
     */
    public void setShelvesType(int shelvesType) {
        this.shelvesType = shelvesType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitdate(String submitdate) {
        this.submitdate = submitdate;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWagePay(String wagePay) {
        this.wagePay = wagePay;
    }

    /**
     * No range check, so a negative or zero value is stored as given.
     */
    public void setWorkDay(int workDay) {
        this.workDay = workDay;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }
}
