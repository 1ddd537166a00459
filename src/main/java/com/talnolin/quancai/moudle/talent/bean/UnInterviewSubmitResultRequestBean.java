/*
 * Collects the fields of one interview result submission. Callers set only those that their action
 * needs. Since fastjson names each key after its getter, renaming a getter changes the key that is
 * sent. By default fastjson leaves null fields out, so an unset field does not appear in the
 * request.
 */
package com.talnolin.quancai.moudle.talent.bean;

/**
 * 面试结果提交请求（爽约、撤回、入职、复试时间）。InterviewPresenter 用 fastjson 按 getter 序列化，故每个字段都有 getter。
 */
public class UnInterviewSubmitResultRequestBean {
    private String userid;
    private String interviewid;
    /**
     * Set by the caller as text; this class does not check its values.
     */
    private String type;
    private String status;
    private String note;
    /**
     * Set to the new date when a second interview is scheduled, or left unset.
     */
    private String interviewdate;
    /**
     * Spelled as it stands. The key follows getEnterdade, so correcting the spelling would change
     * what is sent.
     */
    private String enterdade;//入职日期
    /**
     * Also follows its getter's spelling for the key sent.
     */
    private String reexaminationdade;//复试日期

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getInterviewid() {
        return interviewid;
    }

    public void setInterviewid(String interviewid) {
        this.interviewid = interviewid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getInterviewdate() {
        return interviewdate;
    }

    public void setInterviewdate(String interviewdate) {
        this.interviewdate = interviewdate;
    }

    public String getEnterdade() {
        return enterdade;
    }

    public void setEnterdade(String enterdade) {
        this.enterdade = enterdade;
    }

    public String getReexaminationdade() {
        return reexaminationdade;
    }

    public void setReexaminationdade(String reexaminationdade) {
        this.reexaminationdade = reexaminationdade;
    }
}
