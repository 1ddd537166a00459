/*
 * Holds one signed-contract record: identity-card data, contract ids and images, timestamps, job
 * details, the signatory's name and phone, a status, a video link, and a checked flag. It
 * implements Serializable and has only the implicit no-argument constructor, so every value
 * arrives through setters. The int and long fields start at Java's defaults, except status, which
 * starts at -1.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;
import java.util.List;

public class SignContractModel implements Serializable{

    /**
     * Null until set. setAuditorCaseList keeps the caller's list reference, so later changes to
     * that list are visible here.
     */
    private List<String> auditorCaseList;       // 审核pdf文件
    private String auditorSignatoryId;          // 审核人id
    /**
     * Starts at 0 as an ordinary int default, unlike status below, so a read of 0 cannot tell an
     * unset value from a set one.
     */
    private int authenticationStatus;
    private String cardaddress;                 // 地址
    private String cardenddate;                 // 证件结束时间
    private String cardfront;                   // 身份证正面照
    private String cardreverse;                 // 身份证背面照
    private String cardstartdate;               // 证件开始时间

    private String contractdate;                // 合同时间
    private String contractid;                  // 合同id
    private String contractimage;               // 合同图片
    /**
     * Stored as a long, while the contract and card dates are Strings; both createtime and
     * expiretime read 0 until they are set.
     */
    private long createtime;                    // 创建时间

    private String department;                  // 签约部门
    /**
     * A long here but a String in JpushContractBean, so the two need converting when values move
     * between them.
     */
    private long expiretime;                    // 到期时间
    private String folderid;
    private String idcard;                      // 身份证号
    private String pay;                         // 工资

    private String position;                    // 职位
    private String signatoryid;                 // 经纪人id
    private String signatoryname;               // 经纪人名字
    private String signatoryphone;              // 经纪人电话
    /**
     * Starts at -1, so a record that never had setStatus called can be told apart from one whose
     * status is 0.
     */
    private int status = -1;                    // 状态
    private String temporaryaddress;

    private String userid;
    private String videoauthentication;         // 视频链接

    /**
     * The only field not paired with a plain get/set; it defaults to false and is read with
     * isChecked and written with setChecked.
     */
    private boolean isChecked = false;

    public List<String> getAuditorCaseList() {
        return auditorCaseList;
    }

    public String getAuditorSignatoryId() {
        return auditorSignatoryId;
    }

    public int getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getCardaddress() {
        return cardaddress;
    }

    public String getCardenddate() {
        return cardenddate;
    }

    public String getCardfront() {
        return cardfront;
    }

    public String getCardreverse() {
        return cardreverse;
    }

    public String getCardstartdate() {
        return cardstartdate;
    }

    public String getContractdate() {
        return contractdate;
    }

    public String getContractid() {
        return contractid;
    }

    public String getContractimage() {
        return contractimage;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getDepartment() {
        return department;
    }

    public long getExpiretime() {
        return expiretime;
    }

    public String getFolderid() {
        return folderid;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getPay() {
        return pay;
    }

    public String getPosition() {
        return position;
    }

    public String getSignatoryid() {
        return signatoryid;
    }

    public String getSignatoryname() {
        return signatoryname;
    }

    public String getSignatoryphone() {
        return signatoryphone;
    }

    public int getStatus() {
        return status;
    }

    public String getTemporaryaddress() {
        return temporaryaddress;
    }

    public String getUserid() {
        return userid;
    }

    public String getVideoauthentication() {
        return videoauthentication;
    }

    /**
     * Returns the isChecked field; the method and the field share the name isChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setAuditorCaseList(List<String> auditorCaseList) {
        this.auditorCaseList = auditorCaseList;
    }

    public void setAuditorSignatoryId(String auditorSignatoryId) {
        this.auditorSignatoryId = auditorSignatoryId;
    }

    public void setAuthenticationStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setCardaddress(String cardaddress) {
        this.cardaddress = cardaddress;
    }

    public void setCardenddate(String cardenddate) {
        this.cardenddate = cardenddate;
    }

    public void setCardfront(String cardfront) {
        this.cardfront = cardfront;
    }

    public void setCardreverse(String cardreverse) {
        this.cardreverse = cardreverse;
    }

    public void setCardstartdate(String cardstartdate) {
        this.cardstartdate = cardstartdate;
    }

    /**
     * The parameter is named checked, so the field can be assigned without this.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContractdate(String contractdate) {
        this.contractdate = contractdate;
    }

    public void setContractid(String contractid) {
        this.contractid = contractid;
    }

    public void setContractimage(String contractimage) {
        this.contractimage = contractimage;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * Takes a long, matching the field; a caller holding the String form from JpushContractBean
     * must parse it first.
     */
    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public void setFolderid(String folderid) {
        this.folderid = folderid;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSignatoryid(String signatoryid) {
        this.signatoryid = signatoryid;
    }

    public void setSignatoryname(String signatoryname) {
        this.signatoryname = signatoryname;
    }

    public void setSignatoryphone(String signatoryphone) {
        this.signatoryphone = signatoryphone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemporaryaddress(String temporaryaddress) {
        this.temporaryaddress = temporaryaddress;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVideoauthentication(String videoauthentication) {
        this.videoauthentication = videoauthentication;
    }

}
