/*
 * Serializable bean for one staffing-demand row, such as a row in the ProjectsFragment list, which
 * reads demandId, applyId, applycooperation and applyPostscript from a tapped row. Besides company
 * and project data it carries paging values (pageNum 1, pageSize 20), payments and type starting
 * at 0, and isApply and selected flags starting false. The class changes none of these by itself.
 * Its only logic is toString, which builds a one-line text of the fields.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.model;

import java.io.Serializable;

public class StaffingInfoModel implements Serializable {
    private String applyId;
    private String applyPostscript;
    private String arrange;
    private String businessmanId;
    private String companyAddCity;
    private String companyAddCounty;
    private String companyAddPro;
    private String companyName;
    private String companyid;
    private String contentStandard;
    private String demandId;
    private String detailedAddress;
    private String license;
    private String personnelStandard;
    private String projectIntroduction;
    private String projectName;
    private String serviceCharge;
    private String status;
    private String telnum;
    private String userId;
    private int payments = 0;
    private int type = 0;
    /**
     * The accessors are named isApply() and setApply(), so tools that go through bean accessors
     * see a property called apply, while tools that read fields directly see isApply.
     */
    private boolean isApply = false;
    /**
     * -1 until set; ProjectsFragment copies this value unchanged into BusinessInfoModel.
     */
    private int applycooperation = -1;
    /**
     * Starts at 1 with pageSize 20, and nothing in this class advances it, so a caller paging with
     * this object must set it for each page.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Separate from isApply; setting one never changes the other.
     */
    private boolean selected = false;

    /**
     * Leaves every String null and the numeric and boolean fields at their declared defaults.
     */
    public StaffingInfoModel() {

    }

    /**
     * Sets only the user and company address fields. demandId stays null, and ProjectsFragment
     * ignores taps on a row with no demandId.
     */
    public StaffingInfoModel(String userId, String companyName, String companyAddPro, String companyAddCity, String companyAddCounty, String detailedAddress) {
        this.userId = userId;
        this.companyName = companyName;
        this.companyAddPro = companyAddPro;
        this.companyAddCity = companyAddCity;
        this.companyAddCounty = companyAddCounty;
        this.detailedAddress = detailedAddress;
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

    public String getArrange() {
        return arrange;
    }

    public String getBusinessmanId() {
        return businessmanId;
    }

    public String getCompanyAddCity() {
        return companyAddCity;
    }

    public String getCompanyAddCounty() {
        return companyAddCounty;
    }

    public String getCompanyAddPro() {
        return companyAddPro;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getContentStandard() {
        return contentStandard;
    }

    /**
     * Can be null or empty; ProjectsFragment checks it with TextUtils.isEmpty before opening
     * details.
     */
    public String getDemandId() {
        return demandId;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getLicense() {
        return license;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPayments() {
        return payments;
    }

    public String getPersonnelStandard() {
        return personnelStandard;
    }

    public String getProjectIntroduction() {
        return projectIntroduction;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getStatus() {
        return status;
    }

    public String getTelnum() {
        return telnum;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isApply() {
        return isApply;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplyPostscript(String applyPostscript) {
        this.applyPostscript = applyPostscript;
    }

    public void setApplycooperation(int applycooperation) {
        this.applycooperation = applycooperation;
    }

    public void setArrange(String arrange) {
        this.arrange = arrange;
    }

    public void setBusinessmanId(String businessmanId) {
        this.businessmanId = businessmanId;
    }

    public void setCompanyAddCity(String companyAddCity) {
        this.companyAddCity = companyAddCity;
    }

    public void setCompanyAddCounty(String companyAddCounty) {
        this.companyAddCounty = companyAddCounty;
    }

    public void setCompanyAddPro(String companyAddPro) {
        this.companyAddPro = companyAddPro;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setContentStandard(String contentStandard) {
        this.contentStandard = contentStandard;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayments(int payments) {
        this.payments = payments;
    }

    public void setPersonnelStandard(String personnelStandard) {
        this.personnelStandard = personnelStandard;
    }

    public void setProjectIntroduction(String projectIntroduction) {
        this.projectIntroduction = projectIntroduction;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints the fields in its own order rather than declaration order. The first fifteen values
     * are wrapped in single quotes and the rest are not. For example, userId "7" prints as
     * userId='7' but businessmanId "7" prints as businessmanId=7, and a null userId prints as
     * userId='null'.
     */
    @Override
    public String toString() {
        return "StaffingInfoModel{" +
                "userId='" + userId + '\'' +
                ", demandId='" + demandId + '\'' +
                ", companyid='" + companyid + '\'' +
                ", license='" + license + '\'' +
                ", telnum='" + telnum + '\'' +
                ", companyName='" + companyName + '\'' +
                ", projectName='" + projectName + '\'' +
                ", companyAddPro='" + companyAddPro + '\'' +
                ", companyAddCity='" + companyAddCity + '\'' +
                ", companyAddCounty='" + companyAddCounty + '\'' +
                ", detailedAddress='" + detailedAddress + '\'' +
                ", projectIntroduction='" + projectIntroduction + '\'' +
                ", contentStandard='" + contentStandard + '\'' +
                ", personnelStandard='" + personnelStandard + '\'' +
                ", serviceCharge='" + serviceCharge + '\'' +
                ", payments=" + payments +
                ", arrange=" + arrange +
                ", status=" + status +
                ", isApply=" + isApply +
                ", businessmanId=" + businessmanId +
                ", applyPostscript=" + applyPostscript +
                ", applyId=" + applyId +
                ", applycooperation=" + applycooperation +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", selected=" + selected +
                '}';
    }
}
