/*
 * Serializable bean carrying the data of a company authentication request: the agent and auditor
 * contacts, image addresses of the submitted documents, the credit code, a status and a reason.
 * Separate now* and change* fields hold the current and the requested agent and auditor, so a
 * change request can carry both values side by side. No constructor is declared, so only the
 * implicit no-argument one exists and every field starts null until a setter fills it. All 26
 * fields are strings with no validation, and no serialVersionUID is declared, so the runtime
 * derives one from the class structure and any field change breaks reading earlier serialized
 * data.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

public class AuthMessageModel implements Serializable {

    /**
     * This and the other *Url fields hold image addresses as plain strings; nothing here checks
     * that they are present or well formed.
     */
    private  String agentIdCardUrl ; // 委托代理人身份证图片
    private String agentName  ; // 委托代理人姓名
    private  String agentTelnum ; // 委托代理人手机号
    private  String applicationFormUrl ;   // 开户申请表图片
    private String auditName  ; // 审计人姓名
    private  String auditTelnum ; // 审计人手机号
    private  String auditorId ; // 审计人Id
    private  String authorizationUrl ; //授权委托书图片
    private  String businessLicenseUrl ; // 营业执照
    /**
     * Free text; stays null unless setCause is called.
     */
    private  String cause ; // 申请原因
    /**
     * The accessor pair getChangeAagentName and setChangeAagentName uses this same spelling, so
     * the bean property is changeAagentName and any rename must change field, getter and setter
     * together.
     */
    private  String changeAagentName ; // 变更代理人名字
    private  String changeAgentTelnum ; //变更代理人手机号
    private  String changeAuditName ; // 变更审计人名字
    private  String changeAuditTelnum ; // 变更审计人手机号
    /**
     * Distinct from companyId: this one identifies the authentication record, the other the
     * company.
     */
    private  String companyAuthId ; //公司认证id
    private  String companyId ; // 公司Id
    /**
     * Paired with companyIdUserId below; both describe the applicant of the company
     * authentication.
     */
    private  String companyIdTelnum ; // 公司认证申请人手机号
    private  String companyIdUserId ; // 公司认证申请人Id
    private  String corporateIdentityCardUrl ; //  法人身份证
    private  String creditCode ; // 营业执照号
    /**
     * Same spelling is used by getNowAagentName and setNowAagentName, so renaming must be done on
     * all three together.
     */
    private  String nowAagentName ; // 当前代理人名字
    private  String nowAgentTelnum ; //当前代理人手机号
    private  String nowAuditName ; // 当前审计人名字
    private  String nowAuditTelnum ; //当前审计人手机号
    /**
     * Kept as a string, so status values are compared as text and no set of allowed values is
     * enforced here.
     */
    private  String status ; // 状态
    /**
     * Set independently of companyIdUserId; the two may hold different ids.
     */
    private  String userId ; // 需要关联的userId


    public String getAgentIdCardUrl() {
        return agentIdCardUrl;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentTelnum() {
        return agentTelnum;
    }

    public String getApplicationFormUrl() {
        return applicationFormUrl;
    }

    public String getAuditName() {
        return auditName;
    }

    public String getAuditTelnum() {
        return auditTelnum;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public String getAuthorizationUrl() {
        return authorizationUrl;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public String getCause() {
        return cause;
    }

    /**
     * Returns the requested agent name; compare with getNowAagentName for the current one.
     */
    public String getChangeAagentName() {
        return changeAagentName;
    }

    public String getChangeAgentTelnum() {
        return changeAgentTelnum;
    }

    public String getChangeAuditName() {
        return changeAuditName;
    }

    public String getChangeAuditTelnum() {
        return changeAuditTelnum;
    }

    public String getCompanyAuthId() {
        return companyAuthId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyIdTelnum() {
        return companyIdTelnum;
    }

    public String getCompanyIdUserId() {
        return companyIdUserId;
    }

    public String getCorporateIdentityCardUrl() {
        return corporateIdentityCardUrl;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /**
     * Returns the current agent name, null until setNowAagentName is called.
     */
    public String getNowAagentName() {
        return nowAagentName;
    }

    public String getNowAgentTelnum() {
        return nowAgentTelnum;
    }

    public String getNowAuditName() {
        return nowAuditName;
    }

    public String getNowAuditTelnum() {
        return nowAuditTelnum;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setAgentIdCardUrl(String agentIdCardUrl) {
        this.agentIdCardUrl = agentIdCardUrl;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentTelnum(String agentTelnum) {
        this.agentTelnum = agentTelnum;
    }

    public void setApplicationFormUrl(String applicationFormUrl) {
        this.applicationFormUrl = applicationFormUrl;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public void setAuditTelnum(String auditTelnum) {
        this.auditTelnum = auditTelnum;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public void setAuthorizationUrl(String authorizationUrl) {
        this.authorizationUrl = authorizationUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setChangeAagentName(String changeAagentName) {
        this.changeAagentName = changeAagentName;
    }

    public void setChangeAgentTelnum(String changeAgentTelnum) {
        this.changeAgentTelnum = changeAgentTelnum;
    }

    public void setChangeAuditName(String changeAuditName) {
        this.changeAuditName = changeAuditName;
    }

    public void setChangeAuditTelnum(String changeAuditTelnum) {
        this.changeAuditTelnum = changeAuditTelnum;
    }

    public void setCompanyAuthId(String companyAuthId) {
        this.companyAuthId = companyAuthId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyIdTelnum(String companyIdTelnum) {
        this.companyIdTelnum = companyIdTelnum;
    }

    public void setCompanyIdUserId(String companyIdUserId) {
        this.companyIdUserId = companyIdUserId;
    }

    public void setCorporateIdentityCardUrl(String corporateIdentityCardUrl) {
        this.corporateIdentityCardUrl = corporateIdentityCardUrl;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setNowAagentName(String nowAagentName) {
        this.nowAagentName = nowAagentName;
    }

    public void setNowAgentTelnum(String nowAgentTelnum) {
        this.nowAgentTelnum = nowAgentTelnum;
    }

    public void setNowAuditName(String nowAuditName) {
        this.nowAuditName = nowAuditName;
    }

    public void setNowAuditTelnum(String nowAuditTelnum) {
        this.nowAuditTelnum = nowAuditTelnum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
