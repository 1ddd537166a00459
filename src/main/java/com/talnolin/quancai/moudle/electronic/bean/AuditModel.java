/*
 * Serializable bean describing one audit or legal-affairs record for a user and company, with a
 * checked flag for selection. The two-argument constructor seeds only the user and company ids;
 * every other field starts null and must be filled through setters. Most fields are plain strings,
 * including isSure, so no parsing or validation happens here.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

public class AuditModel implements Serializable {
    /**
     * False by default, and neither constructor sets it; only setChecked changes it.
     */
    private  boolean checked =false ;   //是否选中
    private String userId  ;       // 用户Id
    private String companyId ;       // 公司Id
    /**
     * Lower-case spelling is shared by getAccessoryid and setAccessoryid, so the bean property is
     * accessoryid and renaming one side alone would break the pairing.
     */
    private String accessoryid  ;
    private String auditId  ;
    private String auditName  ;
    private String auditTelnum  ;
    /**
     * Spelled with a lower-case n, unlike companyId; the accessors getCompanyname and
     * setCompanyname keep that spelling.
     */
    private String companyname  ;
    /**
     * Stored as a string, not a boolean, so callers compare its text rather than a true or false
     * value.
     */
    private String isSure  ;
    private String legalAffairsId  ;
    private String legalAffairsName  ;
    private String legalAffairsPhone  ;
    private String remark  ;

    public AuditModel() {
    }

    /**
     * Leaves auditId, the legal-affairs fields, remark and the other strings null, and checked
     * stays false.
     */
    public AuditModel(String userId, String companyId) {
        this.userId = userId;
        this.companyId = companyId;
    }

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getAuditName() {
        return auditName;
    }

    public String getAuditTelnum() {
        return auditTelnum;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getIsSure() {
        return isSure;
    }

    public String getLegalAffairsId() {
        return legalAffairsId;
    }

    public String getLegalAffairsName() {
        return legalAffairsName;
    }

    public String getLegalAffairsPhone() {
        return legalAffairsPhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Exposes the checked property through the JavaBean boolean accessor form
     * isChecked/setChecked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public void setAuditTelnum(String auditTelnum) {
        this.auditTelnum = auditTelnum;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setIsSure(String isSure) {
        this.isSure = isSure;
    }

    public void setLegalAffairsId(String legalAffairsId) {
        this.legalAffairsId = legalAffairsId;
    }

    public void setLegalAffairsName(String legalAffairsName) {
        this.legalAffairsName = legalAffairsName;
    }

    public void setLegalAffairsPhone(String legalAffairsPhone) {
        this.legalAffairsPhone = legalAffairsPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
