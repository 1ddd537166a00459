/*
 * Carries one talent record as a mutable Serializable bean. Each private field is reached through
 * a getter and setter that store and return the value unchanged. Every data field is a String,
 * including bonusPoints and birthdate, so any numeric or date handling is left to callers. Three
 * fields have starting values, select false, inviteStatus -1 and working 1, and a fresh instance
 * reports these until their setters run. Unlike HWPostListModel, it has no from field, so a talent
 * entry carries no source value of its own.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

public class HWTalentListModel implements Serializable {

    private String accessoryId;
    private String activeTime;
    /**
     * Held as text, so comparing or sorting by it needs parsing first.
     */
    private String birthdate;
    /**
     * A String here but a float in HWPostListModel. Copying between them needs a parse, which
     * fails on null or non-numeric text.
     */
    private String bonusPoints;
    private String cause;
    private String companyName;

    private String confinementId;
    private String confinementName;
    private String content;
    private String deliverId;
    private String deliverTime;
    private String dimissionTime;
    /**
     * Named education here, while HWPostListModel uses educational for its matching field.
     */
    private String education;
    private String entryTime;
    private String expectedSalary;
    private String interviewTime;

    private String inviteId;
    private String jobTitle;
    private String name;
    private String positionId;
    private String salaryPackage;
    private String timeQuantum;
    private String userId;
    private String workDay;
    private String workExperience;

    /**
     * Starts false, and only setSelect changes it.
     */
    private boolean select = false;
    /**
     * Starts at -1 instead of 0, so an instance whose status was never set is distinct from one
     * set to 0.
     */
    private int inviteStatus = -1;

    /**
     * Starts at 1, not 0, so getWorking returns 1 until setWorking is called.
     */
    private int working = 1;

    public String getAccessoryId() {
        return accessoryId;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getBonusPoints() {
        return bonusPoints;
    }

    public String getCause() {
        return cause;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getConfinementId() {
        return confinementId;
    }

    public String getConfinementName() {
        return confinementName;
    }

    public String getContent() {
        return content;
    }

    public String getDeliverId() {
        return deliverId;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public String getDimissionTime() {
        return dimissionTime;
    }

    public String getEducation() {
        return education;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getExpectedSalary() {
        return expectedSalary;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public String getInviteId() {
        return inviteId;
    }

    /**
     * Returns -1 until setInviteStatus runs.
     */
    public int getInviteStatus() {
        return inviteStatus;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getName() {
        return name;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSalaryPackage() {
        return salaryPackage;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkDay() {
        return workDay;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    /**
     * Returns 1 on a fresh instance.
     */
    public int getWorking() {
        return working;
    }

    /**
     * Uses the is prefix following bean naming for a boolean, so the property name is select.
     */
    public boolean isSelect() {
        return select;
    }

    public void setAccessoryId(String accessoryId) {
        this.accessoryId = accessoryId;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * Stores the text as given, with no check that it holds a number.
     */
    public void setBonusPoints(String bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConfinementId(String confinementId) {
        this.confinementId = confinementId;
    }

    public void setConfinementName(String confinementName) {
        this.confinementName = confinementName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeliverId(String deliverId) {
        this.deliverId = deliverId;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setDimissionTime(String dimissionTime) {
        this.dimissionTime = dimissionTime;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setExpectedSalary(String expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    /**
     * Accepts any int, including -1, which makes the status read as unset again.
     */
    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setSalaryPackage(String salaryPackage) {
        this.salaryPackage = salaryPackage;
    }

    /**
     * The only way select changes, and no other method in the class reads it.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    /**
     * Replaces the starting 1. Any int is accepted.
     */
    public void setWorking(int working) {
        this.working = working;
    }
}
