/*
 * Mutable serializable holder for one contract record: contract identity and dates, company,
 * signatory identity and card images, departure and audit details, contact and job fields,
 * template permissions as TypeModel entries, fee settings and three upload groups. It has no
 * behaviour beyond getters, setters and toString, so fields are read and written independently, no
 * call order is required and no field is checked against another. Values stay exactly as given:
 * dates and flags such as deleted are Strings that are never parsed here, and lists are kept by
 * reference rather than copied.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field changes that value, and an instance serialized before the
 * change will fail to deserialize afterwards.
 */
public class ContractDetailModel implements Serializable {
    private String address;
    private String companyid;
    private String companyname;
    private String contractcontents;
    /**
     * Start and end dates are free-form Strings; nothing here parses them or checks that the end
     * follows the start, so any text, an empty string or null is accepted.
     */
    private String contractenddate;
    private String contractid;
    private String contractname;
    private String contractstartdate;
    private String contracttemplate;
    /**
     * createtime is a String here, while DepartureRecordModel keeps its createtime and
     * dimissiondate as long values, so the same name carries different types across these beans.
     */
    private String createtime;
    /**
     * deleted is a String rather than a boolean, and this class gives no meaning to its value.
     */
    private String deleted;
    private String probation;
    private String userid;
    /**
     * status starts at -1 instead of int's default 0, so a fresh instance reports getStatus() as
     * -1 while getType() returns 0 until their setters are called.
     */
    private int status = -1;
    private int type;
    /**
     * auditStatus is a String, unlike the int status above, and toString prints it without quotes.
     */
    private String auditStatus;
    private String contractdate;
    private String contractdateInSignatory;
    private String folderid;
    private String entrydate;
    private String dimissiondate;
    private String signatoryname;
    private String signatoryphone;
    private String signatoryid;
    private String contractimage;
    /**
     * videoauthentication, contractimage, cardfront and cardreverse are plain Strings with no
     * format check in this class.
     */
    private String videoauthentication;
    private String cardfront;
    private String cardreverse;
    private String idcard;
    private String cardaddress;
    private String temporaryaddress;
    /**
     * dimissionid through cause print without quotes in toString, unlike most String fields, so
     * null shows as dimissionid=null and an empty string as a bare dimissionid=.
     */
    private String dimissionid;
    private String dimissionName;//离职人姓名
    private String dimissExplain;//离职说明
    private String rejectCause;//审核驳回原因
    /**
     * causeArray is stored and returned as the same List reference, so changes made through the
     * caller's list show up here; it stays null until set.
     */
    private List<String> causeArray;//离职事由
    private String auditorSignatoryId;//审核人user_id
    private String auditorName;//审核人姓名
    private String initiatorName;//发起人姓名
    /**
     * cause is a single String kept apart from the causeArray list; nothing here keeps the two in
     * step.
     */
    private String cause;
    private String text;
    /**
     * auditorCaseList follows the same by-reference rule; toString wraps whatever the list's own
     * toString yields in single quotes, so a null list prints as auditorCaseList='null'.
     */
    private List<String> auditorCaseList;
    /**
     * isEdit starts true; its accessors are isEdit() and setEdit(), so accessor-based tools see a
     * property named edit while field-based ones see isEdit, and toString leaves this field out.
     */
    private boolean isEdit = true;
    private String linkMan;
    private String linkManPhone;
    private String urgencyName;
    private String urgencyPhone;
    private String registerNature;
    /**
     * department, pay and position are Strings; pay is not parsed as a number here.
     */
    private String department;
    private String pay;
    private String position;
    /**
     * contractType defaults to 1 rather than 0 and toString prints it quoted, as contractType='1'
     * on a fresh instance.
     */
    private int contractType = 1;
    private List<TypeModel> appContractTemplateJurisdictions;
    /**
     * charge defaults to false and fee is an independent String: nothing ties the two together or
     * parses fee as a number, so a non-empty fee with charge false can be stored.
     */
    private boolean charge;
    private String fee;
    private String authstatus;
    /**
     * isSelect starts false and, like isEdit, has accessors isSelect() and setSelect(), giving the
     * bean property name select.
     */
    private boolean isSelect = false;

    //上传资料
    private int residenceBookletSet = 1;
    /**
     * residenceBookletImgMsgList, bankImgMsgList and employmentExplainImgMsgList are null until
     * set and are held by reference like the other lists.
     */
    private List<String> residenceBookletImgMsgList;
    private String openingAddressMsg;
    private String creditNumbersMsg;
    /**
     * bankCardSet, residenceBookletSet and employmentCertificateSet each start at 1 rather than 0;
     * their setters take any int without a range check.
     */
    private int bankCardSet = 1;
    private String openingBankMsg;
    private List<String> bankImgMsgList;
    private int employmentCertificateSet = 1;
    private String employmentExplainMsg;
    private List<String> employmentExplainImgMsgList;

    /**
     * The upload-group getters below return fields as stored; none of these fields appears in
     * toString, so two instances that differ only in upload data print identically.
     */
    public int getResidenceBookletSet() {
        return residenceBookletSet;
    }

    public List<String> getResidenceBookletImgMsgList() {
        return residenceBookletImgMsgList;
    }

    public String getOpeningAddressMsg() {
        return openingAddressMsg;
    }

    public String getCreditNumbersMsg() {
        return creditNumbersMsg;
    }

    public int getBankCardSet() {
        return bankCardSet;
    }

    public String getOpeningBankMsg() {
        return openingBankMsg;
    }

    public List<String> getBankImgMsgList() {
        return bankImgMsgList;
    }

    public int getEmploymentCertificateSet() {
        return employmentCertificateSet;
    }

    public String getEmploymentExplainMsg() {
        return employmentExplainMsg;
    }

    public List<String> getEmploymentExplainImgMsgList() {
        return employmentExplainImgMsgList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Only writes the flag; no other field depends on it.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAddress() {
        return address;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getContractcontents() {
        return contractcontents;
    }

    public String getContractenddate() {
        return contractenddate;
    }

    public String getContractid() {
        return contractid;
    }

    public String getContractname() {
        return contractname;
    }

    public String getContractstartdate() {
        return contractstartdate;
    }

    public String getContracttemplate() {
        return contracttemplate;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getProbation() {
        return probation;
    }

    public String getUserid() {
        return userid;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * contractdate and contractdateInSignatory are separate Strings with no link to
     * contractstartdate or contractenddate in this class.
     */
    public String getContractdate() {
        return contractdate;
    }

    public String getContractdateInSignatory() {
        return contractdateInSignatory;
    }

    public String getFolderid() {
        return folderid;
    }

    public String getEntrydate() {
        return entrydate;
    }

    public String getDimissiondate() {
        return dimissiondate;
    }

    public String getSignatoryname() {
        return signatoryname;
    }

    public String getSignatoryphone() {
        return signatoryphone;
    }

    public String getSignatoryid() {
        return signatoryid;
    }

    public String getContractimage() {
        return contractimage;
    }

    public String getVideoauthentication() {
        return videoauthentication;
    }

    public String getCardfront() {
        return cardfront;
    }

    public String getCardreverse() {
        return cardreverse;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getCardaddress() {
        return cardaddress;
    }

    public String getTemporaryaddress() {
        return temporaryaddress;
    }

    public String getDimissionid() {
        return dimissionid;
    }

    public String getDimissionName() {
        return dimissionName;
    }

    public String getDimissExplain() {
        return dimissExplain;
    }

    public String getRejectCause() {
        return rejectCause;
    }

    /**
     * Returns the live list, or null if setCauseArray was never called.
     */
    public List<String> getCauseArray() {
        return causeArray;
    }

    public String getAuditorSignatoryId() {
        return auditorSignatoryId;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public String getCause() {
        return cause;
    }

    public String getText() {
        return text;
    }

    public List<String> getAuditorCaseList() {
        return auditorCaseList;
    }

    /**
     * Returns true unless setEdit(false) has been called.
     */
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkManPhone() {
        return linkManPhone;
    }

    public String getUrgencyName() {
        return urgencyName;
    }

    public String getUrgencyPhone() {
        return urgencyPhone;
    }

    public String getRegisterNature() {
        return registerNature;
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

    public int getContractType() {
        return contractType;
    }

    public boolean isCharge() {
        return charge;
    }

    public String getFee() {
        return fee;
    }

    /**
     * Stores fee verbatim without touching charge.
     */
    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * Changes only charge; fee keeps its previous value.
     */
    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    /**
     * Returns the stored list itself or null, so edits to it change this object's state directly.
     */
    public List<TypeModel> getAppContractTemplateJurisdictions() {
        return appContractTemplateJurisdictions;
    }

    public String getAuthstatus() {
        return authstatus;
    }

    public void setAuthstatus(String authstatus) {
        this.authstatus = authstatus;
    }

    /**
     * Keeps the caller's list instance, so later changes by the caller are visible through the
     * getter.
     */
    public void setAppContractTemplateJurisdictions(List<TypeModel> appContractTemplateJurisdictions) {
        this.appContractTemplateJurisdictions = appContractTemplateJurisdictions;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setRegisterNature(String registerNature) {
        this.registerNature = registerNature;
    }

    public void setUrgencyPhone(String urgencyPhone) {
        this.urgencyPhone = urgencyPhone;
    }

    public void setUrgencyName(String urgencyName) {
        this.urgencyName = urgencyName;
    }

    public void setLinkManPhone(String linkManPhone) {
        this.linkManPhone = linkManPhone;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setAuditorCaseList(List<String> auditorCaseList) {
        this.auditorCaseList = auditorCaseList;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public void setAuditorSignatoryId(String auditorSignatoryId) {
        this.auditorSignatoryId = auditorSignatoryId;
    }

    /**
     * Stores the reference as given; passing null clears the list.
     */
    public void setCauseArray(List<String> causeArray) {
        this.causeArray = causeArray;
    }

    public void setRejectCause(String rejectCause) {
        this.rejectCause = rejectCause;
    }

    public void setDimissExplain(String dimissExplain) {
        this.dimissExplain = dimissExplain;
    }

    public void setDimissionName(String dimissionName) {
        this.dimissionName = dimissionName;
    }

    public void setDimissionid(String dimissionid) {
        this.dimissionid = dimissionid;
    }

    public void setTemporaryaddress(String temporaryaddress) {
        this.temporaryaddress = temporaryaddress;
    }

    public void setCardaddress(String cardaddress) {
        this.cardaddress = cardaddress;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setCardreverse(String cardreverse) {
        this.cardreverse = cardreverse;
    }

    public void setCardfront(String cardfront) {
        this.cardfront = cardfront;
    }

    public void setVideoauthentication(String videoauthentication) {
        this.videoauthentication = videoauthentication;
    }

    public void setContractimage(String contractimage) {
        this.contractimage = contractimage;
    }

    public void setSignatoryid(String signatoryid) {
        this.signatoryid = signatoryid;
    }

    public void setSignatoryphone(String signatoryphone) {
        this.signatoryphone = signatoryphone;
    }

    public void setSignatoryname(String signatoryname) {
        this.signatoryname = signatoryname;
    }

    public void setDimissiondate(String dimissiondate) {
        this.dimissiondate = dimissiondate;
    }

    public void setEntrydate(String entrydate) {
        this.entrydate = entrydate;
    }

    public void setFolderid(String folderid) {
        this.folderid = folderid;
    }

    public void setContractdateInSignatory(String contractdateInSignatory) {
        this.contractdateInSignatory = contractdateInSignatory;
    }

    public void setContractdate(String contractdate) {
        this.contractdate = contractdate;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Accepts any int, including -1, so after this call a status of -1 no longer separates an
     * unset instance from one set explicitly.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setProbation(String probation) {
        this.probation = probation;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setContracttemplate(String contracttemplate) {
        this.contracttemplate = contracttemplate;
    }

    public void setContractstartdate(String contractstartdate) {
        this.contractstartdate = contractstartdate;
    }

    public void setContractname(String contractname) {
        this.contractname = contractname;
    }

    public void setContractid(String contractid) {
        this.contractid = contractid;
    }

    public void setContractenddate(String contractenddate) {
        this.contractenddate = contractenddate;
    }

    public void setContractcontents(String contractcontents) {
        this.contractcontents = contractcontents;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * No validation: 0, negatives or values above 1 are stored as given.
     */
    public void setResidenceBookletSet(int residenceBookletSet) {
        this.residenceBookletSet = residenceBookletSet;
    }

    public void setResidenceBookletImgMsgList(List<String> residenceBookletImgMsgList) {
        this.residenceBookletImgMsgList = residenceBookletImgMsgList;
    }

    public void setOpeningAddressMsg(String openingAddressMsg) {
        this.openingAddressMsg = openingAddressMsg;
    }

    public void setCreditNumbersMsg(String creditNumbersMsg) {
        this.creditNumbersMsg = creditNumbersMsg;
    }

    public void setBankCardSet(int bankCardSet) {
        this.bankCardSet = bankCardSet;
    }

    public void setOpeningBankMsg(String openingBankMsg) {
        this.openingBankMsg = openingBankMsg;
    }

    public void setBankImgMsgList(List<String> bankImgMsgList) {
        this.bankImgMsgList = bankImgMsgList;
    }

    public void setEmploymentCertificateSet(int employmentCertificateSet) {
        this.employmentCertificateSet = employmentCertificateSet;
    }

    public void setEmploymentExplainMsg(String employmentExplainMsg) {
        this.employmentExplainMsg = employmentExplainMsg;
    }

    /**
     * Stores the caller's list reference as given, as do the other upload list setters.
     */
    public void setEmploymentExplainImgMsgList(List<String> employmentExplainImgMsgList) {
        this.employmentExplainImgMsgList = employmentExplainImgMsgList;
    }

    /**
     * toString lists most fields but omits isEdit, linkManPhone, pay, position and every upload
     * field.
     */
    @Override
    public String toString() {
        // String concatenation turns a null into the text null and quoted fields wrap it, so a
        // fresh instance begins ContractDetailModel{address='null', companyid='null' and shows
        // status=-1, type=0, auditStatus=null, contractType='1', charge='false', isSelect=false; a
        // null field and one holding the text null print the same.
        return "ContractDetailModel{" +
                "address='" + address + '\'' +
                ", companyid='" + companyid + '\'' +
                ", companyname='" + companyname + '\'' +
                ", contractcontents='" + contractcontents + '\'' +
                ", contractenddate='" + contractenddate + '\'' +
                ", contractid='" + contractid + '\'' +
                ", contractname='" + contractname + '\'' +
                ", contractstartdate='" + contractstartdate + '\'' +
                ", contracttemplate='" + contracttemplate + '\'' +
                ", createtime='" + createtime + '\'' +
                ", deleted='" + deleted + '\'' +
                ", probation='" + probation + '\'' +
                ", userid='" + userid + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", auditStatus=" + auditStatus +
                ", contractdate='" + contractdate + '\'' +
                ", contractdateInSignatory='" + contractdateInSignatory + '\'' +
                ", folderid='" + folderid + '\'' +
                ", entrydate='" + entrydate + '\'' +
                ", dimissiondate='" + dimissiondate + '\'' +
                ", signatoryname='" + signatoryname + '\'' +
                ", signatoryphone='" + signatoryphone + '\'' +
                ", signatoryid='" + signatoryid + '\'' +
                ", contractimage='" + contractimage + '\'' +
                ", videoauthentication='" + videoauthentication + '\'' +
                ", cardfront='" + cardfront + '\'' +
                ", cardreverse='" + cardreverse + '\'' +
                ", idcard='" + idcard + '\'' +
                ", cardaddress='" + cardaddress + '\'' +
                ", temporaryaddress='" + temporaryaddress + '\'' +
                ", dimissionid=" + dimissionid +
                ", dimissionName=" + dimissionName +
                ", dimissExplain=" + dimissExplain +
                ", rejectCause=" + rejectCause +
                ", causeArray=" + causeArray +
                ", auditorSignatoryId=" + auditorSignatoryId +
                ", auditorName=" + auditorName +
                ", initiatorName=" + initiatorName +
                ", cause=" + cause +
                ", text='" + text + '\'' +
                ", auditorCaseList='" + auditorCaseList + '\'' +
                ", linkMan='" + linkMan + '\'' +
                ", urgencyName='" + urgencyName + '\'' +
                ", urgencyPhone='" + urgencyPhone + '\'' +
                ", registerNature='" + registerNature + '\'' +
                ", department='" + department + '\'' +
                ", contractType='" + contractType + '\'' +
                ", appContractTemplateJurisdictions='" + appContractTemplateJurisdictions + '\'' +
                ", charge='" + charge + '\'' +
                ", fee='" + fee + '\'' +
                ", authstatus='" + authstatus + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
