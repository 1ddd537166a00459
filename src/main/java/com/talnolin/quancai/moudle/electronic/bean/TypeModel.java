/*
 * Holds the result of an authorization-letter request: the signer and auditor letter URLs, an
 * agent id, a status, a rejection cause, and an application form URL. It also carries an audit
 * name, company id and HR user id, which only the three-argument constructor fills. It implements
 * Serializable; from starts at -1 and every other field starts null.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

/**
 * 申请授权书，返回数据实体类
 * */
public class TypeModel implements Serializable{

    private String authorizationUrl;        // 授权书地址，签约人
    private String auditorAuthorizationUrl; // 授权书地址，审核人
    private String agentId;                 // 类型
    /**
     * A String here, while ContractListItem and SignContractModel use an int status, so
     * comparisons across these types need a conversion.
     */
    private String status;                  // 状态
    /**
     * Stays -1 unless setFrom is called, because neither constructor sets it.
     */
    private int from = -1;
    private String auditName;
    private String companyid;
    private String hruserid;
    private String cause;                   // 驳回原因
    private String applicationFormUrl;

    /**
     * Leaves every field null except from, which stays -1.
     */
    public TypeModel(){}

    /**
     * Sets only the three audit-related fields; the URL, status and cause fields stay null until
     * their setters run.
     */
    public TypeModel(String auditName, String companyid, String hruserid){
        this.auditName = auditName;
        this.companyid = companyid;
        this.hruserid = hruserid;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getApplicationFormUrl() {
        return applicationFormUrl;
    }

    public String getAuditName() {
        return auditName;
    }

    public String getAuditorAuthorizationUrl() {
        return auditorAuthorizationUrl;
    }

    public String getAuthorizationUrl() {
        return authorizationUrl;
    }

    public String getCause() {
        return cause;
    }

    public String getCompanyid() {
        return companyid;
    }

    public int getFrom() {
        return from;
    }

    public String getHruserid() {
        return hruserid;
    }

    public String getStatus() {
        return status;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setApplicationFormUrl(String applicationFormUrl) {
        this.applicationFormUrl = applicationFormUrl;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public void setAuditorAuthorizationUrl(String auditorAuthorizationUrl) {
        this.auditorAuthorizationUrl = auditorAuthorizationUrl;
    }

    public void setAuthorizationUrl(String authorizationUrl) {
        this.authorizationUrl = authorizationUrl;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setHruserid(String hruserid) {
        this.hruserid = hruserid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
