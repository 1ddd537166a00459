/*
 * Carries one post record as a mutable Serializable bean. Every field is private and is reached
 * only through a getter and setter pair that store and return the value unchanged, with no checks
 * and no derived values. Most fields are Strings, including the times and coordinates, so any
 * parsing is left to callers. Four fields start with set values instead of Java defaults: from and
 * inviteStatus at -1, working at 1 and select at false. Serializing an instance also serializes
 * the abilityDemanded list, so its HWAppraisalModel elements must be serializable too.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;
import java.util.List;

public class HWPostListModel implements Serializable {
    /**
     * Held by reference. The setter stores the caller's list and the getter returns that same
     * list, so a change made through either is seen by both. It stays null until it is set.
     */
    private List<HWAppraisalModel> abilityDemanded;
    private String accessoryId;
    private String address;
    private String ageRange;
    /**
     * This is a float here, but HWTalentListModel keeps its bonusPoints as a String, so a value
     * copied between the two must be converted.
     */
    private float bonusPoints;
    private String cause;
    private String city;
    private String confinementId;
    private String confinementName;
    private String content;
    private String county;
    private String createTime;
    private String deliverTime;
    private String dimissionTime;
    private String educational;
    private String entryTime;
    /**
     * Defaults to 0 when it is never set, so an unset value cannot be told apart from an explicit
     * 0.
     */
    private int identityPublisher;
    private String interviewTime;
    private String inviteId;
    private String jobRequirements;
    private String jobTitle;
    /**
     * Latitude and longitude are kept as text. A caller that needs arithmetic must parse them and
     * handle null or non-numeric text itself.
     */
    private String latitude;
    private String longitude;
    private String nickName;
    private String positionId;
    private String positionName;
    /**
     * Like identityPublisher, this defaults to 0 until setPositionStatus runs.
     */
    private int positionStatus;
    private String province;
    /**
     * Defaults to 0, and nothing keeps the count non-negative.
     */
    private int recruitingNumbers;
    private String salaryPackage;
    private String socialBenefits;
    private String timeQuantum;
    private String userId;
    private String workDay;
    private String workExperience;

    /**
     * Starts at -1 instead of 0, so getFrom returns -1 until setFrom runs. A check for -1 can tell
     * that from was never assigned, as long as no caller passes -1 itself.
     */
    private int from = -1;
    /**
     * Starts false and changes only through setSelect. No other field depends on it.
     */
    private boolean select = false;
    /**
     * Starts at 1, not Java's default of 0, so an instance that is never given a working value
     * still reports 1.
     */
    private int working = 1;

    /**
     * Starts at -1 like from, so an unset invite status is distinct from a status of 0.
     */
    private int inviteStatus = -1;

    public List<HWAppraisalModel> getAbilityDemanded() {
        return abilityDemanded;
    }

    public String getAccessoryId() {
        return accessoryId;
    }

    public String getAddress() {
        return address;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public float getBonusPoints() {
        return bonusPoints;
    }

    public String getCause() {
        return cause;
    }

    public String getCity() {
        return city;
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

    public String getCounty() {
        return county;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public String getDimissionTime() {
        return dimissionTime;
    }

    public String getEducational() {
        return educational;
    }

    public String getEntryTime() {
        return entryTime;
    }

    /**
     * Returns -1 on a fresh instance.
     */
    public int getFrom() {
        return from;
    }

    public int getIdentityPublisher() {
        return identityPublisher;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public String getInviteId() {
        return inviteId;
    }

    /**
     * Returns -1 until setInviteStatus is called.
     */
    public int getInviteStatus() {
        return inviteStatus;
    }

    public String getJobRequirements() {
        return jobRequirements;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getPositionStatus() {
        return positionStatus;
    }

    public String getProvince() {
        return province;
    }

    public int getRecruitingNumbers() {
        return recruitingNumbers;
    }

    public String getSalaryPackage() {
        return salaryPackage;
    }

    public String getSocialBenefits() {
        return socialBenefits;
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
     * Returns 1 unless setWorking has replaced it.
     */
    public int getWorking() {
        return working;
    }

    /**
     * Uses the is prefix because the field is a boolean, so bean conventions name the property
     * select.
     */
    public boolean isSelect() {
        return select;
    }

    /**
     * Stores the reference as given. Passing null makes getAbilityDemanded return null afterwards.
     */
    public void setAbilityDemanded(List<HWAppraisalModel> abilityDemanded) {
        this.abilityDemanded = abilityDemanded;
    }

    public void setAccessoryId(String accessoryId) {
        this.accessoryId = accessoryId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    /**
     * Accepts any float, including negative values and NaN, with no range check.
     */
    public void setBonusPoints(float bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCity(String city) {
        this.city = city;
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

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setDimissionTime(String dimissionTime) {
        this.dimissionTime = dimissionTime;
    }

    public void setEducational(String educational) {
        this.educational = educational;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    /**
     * Overwrites the starting -1. Passing -1 makes the object read as unassigned again.
     */
    public void setFrom(int from) {
        this.from = from;
    }

    public void setIdentityPublisher(int identityPublisher) {
        this.identityPublisher = identityPublisher;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    /**
     * Replaces the starting -1. Any int is accepted, including -1.
     */
    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setJobRequirements(String jobRequirements) {
        this.jobRequirements = jobRequirements;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionStatus(int positionStatus) {
        this.positionStatus = positionStatus;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Stores the count as given, so a negative number passes through.
     */
    public void setRecruitingNumbers(int recruitingNumbers) {
        this.recruitingNumbers = recruitingNumbers;
    }

    public void setSalaryPackage(String salaryPackage) {
        this.salaryPackage = salaryPackage;
    }

    /**
     * The only way select changes after construction.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSocialBenefits(String socialBenefits) {
        this.socialBenefits = socialBenefits;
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
     * Replaces the starting value of 1. No limit is placed on the value accepted.
     */
    public void setWorking(int working) {
        this.working = working;
    }
}
