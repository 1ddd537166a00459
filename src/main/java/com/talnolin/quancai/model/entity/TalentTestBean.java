/*
 * Holds one test result record: twenty-six String fields and one boolean, each with its own getter
 * and setter and no logic between them. Several values appear twice under different spellings,
 * such as pass_ip and passip, pass_time and passtime, and total_spend_time and totalspendtime.
 * Each spelling is a separate field, so nothing keeps the two in step. The class does not
 * implement Serializable, so Java object serialization rejects it.
 */
package com.talnolin.quancai.model.entity;

/**
 * 测试结果
 */
public class TalentTestBean {

    /**
     * Time values such as addtime, created_at and insertdate are held as raw strings; no parsing
     * or format check happens here, so any conversion is left to the caller.
     */
    private String addtime;
    private String assesscode;
    private String assessid;
    private String assesstype;
    private String assessuserid;
    /**
     * begin_at, finish_at and timefinish are separate strings; nothing here relates a finish time
     * to a start time or checks their order.
     */
    private String begin_at;
    private String code;
    private String created_at;
    private String finish_at;
    private String insertdate;
    private String module;

    /**
     * pass is a String, not a boolean, so it holds whatever text was supplied.
     */
    private String pass;

    /**
     * 未支付:返回字段 payment，值为true
     */
    private boolean payment=true;

    /**
     * pass_ip and passip are independent fields; a value set through setPass_ip is not visible
     * through getPassip, so read whichever spelling was filled.
     */
    private String pass_ip;
    private String pass_time;
    private String passip;
    private String passtime;
    /**
     * personal_orderid and personal_paidtime are kept apart from the payment flag, and setting
     * either does not change isPayment().
     */
    private String personal_orderid;
    private String personal_paidtime;
    private String questionid;
    private String status;
    private String timefinish;
    /**
     * total_spend_time and totalspendtime, like the pass pairs above, are stored separately and
     * may differ.
     */
    private String total_spend_time;
    private String totalspendtime;
    private String updated_at;
    private String userid;
    private String version;

    public String getAddtime() {
        return addtime;
    }

    public String getAssesscode() {
        return assesscode;
    }

    public String getAssessid() {
        return assessid;
    }

    public String getAssesstype() {
        return assesstype;
    }

    public String getAssessuserid() {
        return assessuserid;
    }

    public String getBegin_at() {
        return begin_at;
    }

    public String getCode() {
        return code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFinish_at() {
        return finish_at;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getModule() {
        return module;
    }

    public String getPass() {
        return pass;
    }

    public String getPass_ip() {
        return pass_ip;
    }

    public String getPass_time() {
        return pass_time;
    }

    public String getPassip() {
        return passip;
    }

    public String getPasstime() {
        return passtime;
    }

    public String getPersonal_orderid() {
        return personal_orderid;
    }

    public String getPersonal_paidtime() {
        return personal_paidtime;
    }

    public String getQuestionid() {
        return questionid;
    }

    public String getStatus() {
        return status;
    }

    public String getTimefinish() {
        return timefinish;
    }

    public String getTotal_spend_time() {
        return total_spend_time;
    }

    public String getTotalspendtime() {
        return totalspendtime;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUserid() {
        return userid;
    }

    public String getVersion() {
        return version;
    }

    /**
     * A freshly built instance returns true; it returns false only after setPayment(false) or
     * another write to the field.
     */
    public boolean isPayment() {
        return payment;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAssesscode(String assesscode) {
        this.assesscode = assesscode;
    }

    public void setAssessid(String assessid) {
        this.assessid = assessid;
    }

    public void setAssesstype(String assesstype) {
        this.assesstype = assesstype;
    }

    public void setAssessuserid(String assessuserid) {
        this.assessuserid = assessuserid;
    }

    public void setBegin_at(String begin_at) {
        this.begin_at = begin_at;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFinish_at(String finish_at) {
        this.finish_at = finish_at;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPass_ip(String pass_ip) {
        this.pass_ip = pass_ip;
    }

    public void setPass_time(String pass_time) {
        this.pass_time = pass_time;
    }

    public void setPassip(String passip) {
        this.passip = passip;
    }

    public void setPasstime(String passtime) {
        this.passtime = passtime;
    }

    /**
     * Overwrites the true default; this is the only non-String value in the record.
     */
    public void setPayment(boolean payment) {
        this.payment = payment;
    }

    public void setPersonal_orderid(String personal_orderid) {
        this.personal_orderid = personal_orderid;
    }

    public void setPersonal_paidtime(String personal_paidtime) {
        this.personal_paidtime = personal_paidtime;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimefinish(String timefinish) {
        this.timefinish = timefinish;
    }

    public void setTotal_spend_time(String total_spend_time) {
        this.total_spend_time = total_spend_time;
    }

    public void setTotalspendtime(String totalspendtime) {
        this.totalspendtime = totalspendtime;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
