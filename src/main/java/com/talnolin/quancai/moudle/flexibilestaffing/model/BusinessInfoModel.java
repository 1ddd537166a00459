/*
 * Serializable holder for a business manager's project, bank and application data that screens
 * pass in a Bundle. ProjectsFragment reads it from its "model" argument, takes businessmanId as
 * its query key and hands the object to the detail screen. It has no logic beyond plain getters
 * and setters, so each field holds whatever the last setter or constructor left. Three fields
 * start with non-null defaults: idNumberStatus 1, organizational "2" and applycooperation -1. All
 * others start null.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.model;

import java.io.Serializable;

/**
 * All fields are String or int, so the whole object can be written into a Bundle; a field of a
 * non-serializable type would make that write fail at runtime.
 */
public class BusinessInfoModel implements Serializable {
    private String businessmanId;
    private String projectName;
    private String administrative;
    private String industry;
    private String serviceCharge;
    private String personnelStandard;
    private String createTime;
    private String status;
    /**
     * Starts at 1, not 0, so a fresh object reports 1 until setIdNumberStatus changes it.
     */
    private int idNumberStatus = 1;
    /**
     * Stored as text, so any comparison must use the string "2", not the number 2.
     */
    private String organizational = "2";
    private String declareTime;
    private String postscript;
    private String applicantCompany;//申请企业
    private String identitya;
    private String identityb;
    private String shroffAccount;
    private String paymentAccount;
    private String banktype;//银行账户类型
    private String dueBank;
    private String openingBank;
    private String demandId;//需求数据ID
    private String applyId;//申请报名ID
    /**
     * -1 until a value is copied in. ProjectsFragment overwrites it from the tapped row, whose own
     * default is also -1, so a row without a value still leaves -1 here.
     */
    private int applycooperation = -1;//申请合作状态
    private String applyPostscript;//申请注释
    private String userId;
    private String userName;
    private String idcardNumber;
    private String telenum;

    /**
     * Leaves every field null except the three with declared defaults; all other values must come
     * through setters.
     */
    public BusinessInfoModel() {

    }

    /**
     * Fills only these four fields. ProjectsFragment uses this constructor when no model was
     * passed and puts its account argument into telenum.
     */
    public BusinessInfoModel(String userId, String userName, String telenum, String idcardNumber) {
        this.userId = userId;
        this.userName = userName;
        this.telenum = telenum;
        this.idcardNumber = idcardNumber;
    }

    public String getAdministrative() {
        return administrative;
    }

    public String getApplicantCompany() {
        return applicantCompany;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getApplyPostscript() {
        return applyPostscript;
    }

    public int getApplycooperation() {
        return applycooperation;
    }

    public String getBanktype() {
        return banktype;
    }

    /**
     * Objects built with the four-argument constructor return null here, and ProjectsFragment then
     * sends null as its query key.
     */
    public String getBusinessmanId() {
        return businessmanId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeclareTime() {
        return declareTime;
    }

    public String getDemandId() {
        return demandId;
    }

    public String getDueBank() {
        return dueBank;
    }

    public int getIdNumberStatus() {
        return idNumberStatus;
    }

    public String getIdcardNumber() {
        return idcardNumber;
    }

    public String getIdentitya() {
        return identitya;
    }

    public String getIdentityb() {
        return identityb;
    }

    public String getIndustry() {
        return industry;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getOrganizational() {
        return organizational;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public String getPersonnelStandard() {
        return personnelStandard;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getShroffAccount() {
        return shroffAccount;
    }

    public String getStatus() {
        return status;
    }

    public String getTelenum() {
        return telenum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAdministrative(String administrative) {
        this.administrative = administrative;
    }

    public void setApplicantCompany(String applicantCompany) {
        this.applicantCompany = applicantCompany;
    }

    /**
     * ProjectsFragment calls this on each row tap, together with setApplycooperation and
     * setApplyPostscript, overwriting the previous tap's values on the same shared instance.
     */
    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplyPostscript(String applyPostscript) {
        this.applyPostscript = applyPostscript;
    }

    public void setApplycooperation(int applycooperation) {
        this.applycooperation = applycooperation;
    }

    public void setBanktype(String banktype) {
        this.banktype = banktype;
    }

    public void setBusinessmanId(String businessmanId) {
        this.businessmanId = businessmanId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeclareTime(String declareTime) {
        this.declareTime = declareTime;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public void setDueBank(String dueBank) {
        this.dueBank = dueBank;
    }

    public void setIdNumberStatus(int idNumberStatus) {
        this.idNumberStatus = idNumberStatus;
    }

    public void setIdcardNumber(String idcardNumber) {
        this.idcardNumber = idcardNumber;
    }

    public void setIdentitya(String identitya) {
        this.identitya = identitya;
    }

    public void setIdentityb(String identityb) {
        this.identityb = identityb;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setOrganizational(String organizational) {
        this.organizational = organizational;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public void setPersonnelStandard(String personnelStandard) {
        this.personnelStandard = personnelStandard;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setShroffAccount(String shroffAccount) {
        this.shroffAccount = shroffAccount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelenum(String telenum) {
        this.telenum = telenum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
