package com.talnolin.quancai.moudle.talent.bean;

/**
 * 面试结果提交请求（爽约、撤回、入职、复试时间）
 */
public class UnInterviewSubmitResultRequestBean {
    private String userid;
    private String interviewid;
    private String type;
    private String status;
    private String note;
    private String interviewdate;
    private String enterdade;//入职日期
    private String reexaminationdade;//复试日期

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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setInterviewdate(String interviewdate) {
        this.interviewdate = interviewdate;
    }

    public void setEnterdade(String enterdade) {
        this.enterdade = enterdade;
    }

    public void setReexaminationdade(String reexaminationdade) {
        this.reexaminationdade = reexaminationdade;
    }
}
