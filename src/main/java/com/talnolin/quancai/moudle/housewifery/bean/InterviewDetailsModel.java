/*
 * Holds the details of one interview invitation as a mutable Serializable bean, with private
 * fields and a getter and setter for each that store and return the value as given. Two parties
 * appear side by side, an employer group and an invitation group, each with image, name, phone and
 * user id fields, along with the interview place, times, job and pay. The status fields are ints:
 * from and inviteStatus start at -1, while employerUserType, employersOfferStatus and
 * receiveInvitationStatus start at 0. No method links the fields, so keeping the statuses
 * consistent is up to the code that sets them.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

public class InterviewDetailsModel implements Serializable {

    // 备注
    private String backups;
    // 辞职时间
    private String dimissionTime;
    // 招聘企业图片
    private String employerImage;
    // 招聘企业名字
    private String employerName;
    // 招聘企业电话
    private String employerTel;
    // 招聘企业id
    private String employerUserId;
    // 招聘企业用户类型
    private int employerUserType;
    // 招聘机构状态
    private int employersOfferStatus;
    // 入职时间
    private String entryTime;
    // 面试时间
    private String interviewTime;

    // 医院或者邀请人图片
    private String invitationImage;
    // 学校或者邀请人姓名
    private String invitationName;
    // 学校或者邀请人电话
    private String invitationTel;
    // 学校或者邀请人id
    private String invitationUserId;

    // 面试地址
    private String inviteCity;
    /**
     * County, province and region sit beside the city as separate strings with no combined form. A
     * caller building a full address must join them itself and allow for any of them being null.
     */
    private String inviteCounty;
    /**
     * Stays null until set. Nothing here ties it to positionId.
     */
    private String inviteId;
    private String inviteProvince;
    private String inviteRegion;
    private String jobTitle;

    /**
     * from and inviteStatus start at -1, unlike the other int statuses, so for these two only an
     * unset value is distinct from 0.
     */
    private int from = -1;
    private int inviteStatus = -1;
    // 薪酬待遇
    private String salaryPackage;
    /**
     * Stored as text like the user ids, and independent of inviteId and jobTitle.
     */
    private String positionId;

    // 受邀方状态
    private int receiveInvitationStatus;

    public String getBackups() {
        return backups;
    }

    public String getDimissionTime() {
        return dimissionTime;
    }

    public String getEmployerImage() {
        return employerImage;
    }

    public String getEmployerName() {
        return employerName;
    }

    public String getEmployerTel() {
        return employerTel;
    }

    public String getEmployerUserId() {
        return employerUserId;
    }

    /**
     * Returns 0, the int default, when the value was never set.
     */
    public int getEmployerUserType() {
        return employerUserType;
    }

    public int getEmployersOfferStatus() {
        return employersOfferStatus;
    }

    public String getEntryTime() {
        return entryTime;
    }

    /**
     * Returns -1 until setFrom runs.
     */
    public int getFrom() {
        return from;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public String getInvitationImage() {
        return invitationImage;
    }

    public String getInvitationName() {
        return invitationName;
    }

    public String getInvitationTel() {
        return invitationTel;
    }

    public String getInvitationUserId() {
        return invitationUserId;
    }

    public String getInviteCity() {
        return inviteCity;
    }

    public String getInviteCounty() {
        return inviteCounty;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getInviteProvince() {
        return inviteProvince;
    }

    public String getInviteRegion() {
        return inviteRegion;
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

    public String getPositionId() {
        return positionId;
    }

    /**
     * Defaults to 0 like the employer statuses. Only from and inviteStatus default to -1.
     */
    public int getReceiveInvitationStatus() {
        return receiveInvitationStatus;
    }

    public String getSalaryPackage() {
        return salaryPackage;
    }

    /**
     * Stores the note as given, including null.
     */
    public void setBackups(String backups) {
        this.backups = backups;
    }

    public void setDimissionTime(String dimissionTime) {
        this.dimissionTime = dimissionTime;
    }

    public void setEmployerImage(String employerImage) {
        this.employerImage = employerImage;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setEmployerTel(String employerTel) {
        this.employerTel = employerTel;
    }

    public void setEmployerUserId(String employerUserId) {
        this.employerUserId = employerUserId;
    }

    /**
     * Accepts any int, since no set of allowed user types is checked.
     */
    public void setEmployerUserType(int employerUserType) {
        this.employerUserType = employerUserType;
    }

    /**
     * Stores the status as given. Nothing keeps it in step with receiveInvitationStatus.
     */
    public void setEmployersOfferStatus(int employersOfferStatus) {
        this.employersOfferStatus = employersOfferStatus;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    /**
     * Replaces the starting -1.
     */
    public void setFrom(int from) {
        this.from = from;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public void setInvitationImage(String invitationImage) {
        this.invitationImage = invitationImage;
    }

    public void setInvitationName(String invitationName) {
        this.invitationName = invitationName;
    }

    public void setInvitationTel(String invitationTel) {
        this.invitationTel = invitationTel;
    }

    public void setInvitationUserId(String invitationUserId) {
        this.invitationUserId = invitationUserId;
    }

    public void setInviteCity(String inviteCity) {
        this.inviteCity = inviteCity;
    }

    public void setInviteCounty(String inviteCounty) {
        this.inviteCounty = inviteCounty;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setInviteProvince(String inviteProvince) {
        this.inviteProvince = inviteProvince;
    }

    /**
     * Sets only the region part. The city, county and province keep their values.
     */
    public void setInviteRegion(String inviteRegion) {
        this.inviteRegion = inviteRegion;
    }

    /**
     * Passing -1 returns the object to its unset starting value.
     */
    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Each of the three status setters changes only its own field, so this one leaves
     * employersOfferStatus and inviteStatus untouched.
     */
    public void setReceiveInvitationStatus(int receiveInvitationStatus) {
        this.receiveInvitationStatus = receiveInvitationStatus;
    }

    /**
     * Stores the text as given, with no format check.
     */
    public void setSalaryPackage(String salaryPackage) {
        this.salaryPackage = salaryPackage;
    }
}
