package com.talnolin.quancai.model.entity;

public class JpushInfoBean {

    /**
     * 消息内容
     */
    private String context;

    /**
     * 关联ID
     */
    private String groupid;
    /**
     * 地点班型
     */
    private String positionid;

    /**
     * 面试Id
     */
    private String interviewid;

    /**
     * 面试日期
     */
    private String interviewdate;

    /**
     * 入职日期
     */
    private String entrydate;

    /**
     * 状态
     */
    private String status;

    /**
     * IOS 状态
     */
    private String remark1;

    /**
     * IOS 状态
     */
    private String remark2;

    /**
     * 预约人的Userid
     */
    private String sendid;
    /**
     * 消息类型
     */
    private String type;

    /**
     * 我方Userid
     */
    private String employeeid;

    /**
     * 离职日期
     */
    private String offdate;

    /**
     * 收集状态
     */
    private String colloectstatus;

    /**
     * 备注
     */
    private String note;

    /**
     * 公司拨打的手机号
     */
    private String operatortelnum;

    /**
     * 标题
     */
    private String title;

    /**
     * 跳转分类
     */
    private String jumptype;

    /**
     * 接收人站内ID
     */
    private String recvid;

    /**
     * 附件ID
     */
    private String sendaccessoryid;

    /**
     * 内部ID
     */
    private String resumeid;

    /**
     * 企业岗位ID
     */
    private String vitaeid;

    /**
     * 面试邀请ID
     */
    private String interviewerid;

    /**
     * HRID
     */
    private String hruserid;

    /**
     * 简历Userid(接收方Userid)
     */
    private String resumeuserid;

    /**
     * 插入日期
     */
    private String insertDate;

    /**
     * 接收人名片ID
     */
    private int receiverCard;

    /**
     * 发送人名片ID
     */
    private int senderCard;

    /**
     * 昵称
     */
    private String nickname;

    /**
     * 0 面议 1 计时 2 计件 3 提成
     */
    private String wagetype;

    /**
     * 0 含劳务费 1 不含劳务费
     */
    private String agreetype;

    /**
     * 结束日期
     */
    private String contractmsg;

    public String getAgreetype() {
        return agreetype;
    }

    public String getColloectstatus() {
        return colloectstatus;
    }

    public String getContext() {
        return context;
    }

    public String getContractmsg() {
        return contractmsg;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public String getEntrydate() {
        return entrydate;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getHruserid() {
        return hruserid;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public String getInterviewdate() {
        return interviewdate;
    }

    public String getInterviewerid() {
        return interviewerid;
    }

    public String getInterviewid() {
        return interviewid;
    }

    public String getJumptype() {
        return jumptype;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNote() {
        return note;
    }

    public String getOffdate() {
        return offdate;
    }

    public String getOperatortelnum() {
        return operatortelnum;
    }

    public String getPositionid() {
        return positionid;
    }

    public int getReceiverCard() {
        return receiverCard;
    }

    public String getRecvid() {
        return recvid;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getResumeid() {
        return resumeid;
    }

    public String getResumeuserid() {
        return resumeuserid;
    }

    public String getSendaccessoryid() {
        return sendaccessoryid;
    }

    public int getSenderCard() {
        return senderCard;
    }

    public String getSendid() {
        return sendid;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVitaeid() {
        return vitaeid;
    }

    public String getWagetype() {
        return wagetype;
    }

    public void setAgreetype(String agreetype) {
        this.agreetype = agreetype;
    }

    public void setColloectstatus(String colloectstatus) {
        this.colloectstatus = colloectstatus;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setContractmsg(String contractmsg) {
        this.contractmsg = contractmsg;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public void setEntrydate(String entrydate) {
        this.entrydate = entrydate;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setHruserid(String hruserid) {
        this.hruserid = hruserid;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setInterviewdate(String interviewdate) {
        this.interviewdate = interviewdate;
    }

    public void setInterviewerid(String interviewerid) {
        this.interviewerid = interviewerid;
    }

    public void setInterviewid(String interviewid) {
        this.interviewid = interviewid;
    }

    public void setJumptype(String jumptype) {
        this.jumptype = jumptype;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOffdate(String offdate) {
        this.offdate = offdate;
    }

    public void setOperatortelnum(String operatortelnum) {
        this.operatortelnum = operatortelnum;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setReceiverCard(int receiverCard) {
        this.receiverCard = receiverCard;
    }

    public void setRecvid(String recvid) {
        this.recvid = recvid;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setResumeid(String resumeid) {
        this.resumeid = resumeid;
    }

    public void setResumeuserid(String resumeuserid) {
        this.resumeuserid = resumeuserid;
    }

    public void setSendaccessoryid(String sendaccessoryid) {
        this.sendaccessoryid = sendaccessoryid;
    }

    public void setSenderCard(int senderCard) {
        this.senderCard = senderCard;
    }

    public void setSendid(String sendid) {
        this.sendid = sendid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }

    public void setWagetype(String wagetype) {
        this.wagetype = wagetype;
    }

    @Override
    public String toString() {
        return "JpushInfoBean{" +
                "context='" + context + '\'' +
                ", groupid='" + groupid + '\'' +
                ", positionid='" + positionid + '\'' +
                ", interviewid='" + interviewid + '\'' +
                ", interviewdate='" + interviewdate + '\'' +
                ", entrydate='" + entrydate + '\'' +
                ", status='" + status + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", remark2='" + remark2 + '\'' +
                ", sendid='" + sendid + '\'' +
                ", type='" + type + '\'' +
                ", employeeid='" + employeeid + '\'' +
                ", offdate='" + offdate + '\'' +
                ", colloectstatus='" + colloectstatus + '\'' +
                ", note='" + note + '\'' +
                ", operatortelnum='" + operatortelnum + '\'' +
                '}';
    }
}
