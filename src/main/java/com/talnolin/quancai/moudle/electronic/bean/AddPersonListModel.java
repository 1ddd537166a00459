/*
 * Serializable bean for one signatory row: contact, job and pay details, plus the company and
 * audit contact it is tied to and a selection flag. The six-argument constructor fills only the
 * signatory and job fields, so company and audit data must be set afterwards through setters. No
 * serialVersionUID is declared, so the runtime derives one from the class structure, and adding,
 * removing or renaming a field makes previously serialized instances unreadable.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

public class AddPersonListModel implements Serializable {
    @Override
    public String toString() {
        // All eleven fields are printed in declaration order, each wrapped in single quotes,
        // including the boolean. A null field appears as the literal text inside the quotes, e.g.
        // a fresh instance built with the no-argument constructor prints signatoryphone='null' and
        // isSelect='false'.
        return "AddPersonListModel{" +
                "signatoryphone='" + signatoryphone + '\'' +
                ", signatoryname='" + signatoryname + '\'' +
                ", registerNature='" + registerNature + '\'' +
                ", department='" + department + '\'' +
                ", position='" + position + '\'' +
                ", pay='" + pay + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", auditName='" + auditName + '\'' +
                ", auditTelnum='" + auditTelnum + '\'' +
                ", isSelect='" + isSelect+ '\'' +
                '}';
    }

    private String signatoryphone;           //签约人手机号
    private String signatoryname;           //签约人名字
    private String registerNature ;         // 性质
    private String department ;             // 部门
    private String position ;               // 职位
    /**
     * Held as text rather than a number, so no formatting or arithmetic happens here and any
     * string is accepted.
     */
    private String pay ;                    // 工资
    private String companyId ;              // 公司Id
    private String companyName ;            // 公司名称
    private String auditName ;              // 法务名字
    private String auditTelnum ;            // 法务电话
    /**
     * Defaults to false, and neither constructor changes it, so only setSelect can mark a row as
     * selected.
     */
    private boolean isSelect =false ;               // 是否选中
    public AddPersonListModel() {
    }

    /**
     * Company id, company name and both audit fields stay null after this constructor, and
     * isSelect stays false.
     */
    public AddPersonListModel(String signatoryphone, String signatoryname, String registerNature, String department, String position, String pay) {
        this.signatoryphone = signatoryphone;
        this.signatoryname = signatoryname;
        this.registerNature = registerNature;
        this.department = department;
        this.position = position;
        this.pay = pay;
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

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartment() {
        return department;
    }

    public String getPay() {
        return pay;
    }

    public String getPosition() {
        return position;
    }

    public String getRegisterNature() {
        return registerNature;
    }

    public String getSignatoryname() {
        return signatoryname;
    }

    public String getSignatoryphone() {
        return signatoryphone;
    }

    /**
     * The isSelect/setSelect accessor pair follows the JavaBean boolean pattern for a property
     * named select, not isSelect, which matters to any name-based mapping.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public void setAuditTelnum(String auditTelnum) {
        this.auditTelnum = auditTelnum;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRegisterNature(String registerNature) {
        this.registerNature = registerNature;
    }

    /**
     * Assigns the field directly without side effects; the selection state lives only in this
     * instance.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSignatoryname(String signatoryname) {
        this.signatoryname = signatoryname;
    }

    public void setSignatoryphone(String signatoryphone) {
        this.signatoryphone = signatoryphone;
    }

}
