/*
 * Carries one push message: the sender and receiver, the IDs of the position, resume, interview,
 * HR user and interviewer it concerns, and a title, content and time. flag names the scenario and
 * jumptype names the screen to open. remark1 and remark2 change meaning with flag, so readers
 * should branch on flag before using them. Every field is a String with a getter and setter and no
 * checks, so any field may be null.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

public class PushMessage implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8191122922171983472L;

    private String agreetype;		//约定金额
    private String context;			//消息内容
    /**
     * Scenario codes arrive as strings, so compare them with equals against "1", "2" or "3"; an
     * unknown or null flag matches none of them.
     */
    private String flag;			//场景编号				场景1：HR-邀约面试，场景2：HR-推荐人才，场景3：求职者-投递简历
    private String groupid;			//职位编号
    private String hruserid;		//HR编号
    private String id;				//消息唯一编号
    private String inserttime;		//制作时间
    private String interviewerid;	//面试官编号
    /**
     * Like flag, this is a string, so code that picks a screen from it must handle null and values
     * outside 1 to 4.
     */
    private String jumptype;		//跳转类型				1:面试详情 2:系统消息 3:邀请面试界面 4:推荐人才界面
    private String nickname;		//求职者姓名
    private String positionid;		//招聘职位编号
    private String recvid;			//接收人编号
    /**
     * remark1 and remark2 have no fixed meaning on their own; read flag first to know what each
     * one holds.
     */
    private String remark1;			//备注1(根据场景存储不同信息)
    private String remark2;			//备注2(根据场景存储不同信息)
    private String resumeid;		//简历编号
    private String resumeuserid;	//求职者编号
    /**
     * Only relevant in the one-to-many HR confirmation case that its field comment describes, so
     * other messages can leave it null.
     */
    private String sendaccessoryid;	//HR确认的时候是一对多时消息编号
    private String sendid;			//发送人编号
    private String title;			//标题
    private String type;			//类型         1-聊天 2-部门
    private String vitaeid;			//邀请面试/推荐人才编号
    /**
     * operatortelnum and wagetype have no field comment and no checks; they are stored and
     * returned as given.
     */
    private String operatortelnum;
    private String wagetype;


    public String getAgreetype() {
        return agreetype;
    }

    public String getContext() {
        return context;
    }

    public String getFlag() {
        return flag;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getHruserid() {
        return hruserid;
    }

    public String getId() {
        return id;
    }

    public String getInserttime() {
        return inserttime;
    }

    public String getInterviewerid() {
        return interviewerid;
    }

    public String getJumptype() {
        return jumptype;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOperatortelnum() {
        return operatortelnum;
    }

    public String getPositionid() {
        return positionid;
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

    public String getSendid() {
        return sendid;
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

    public void setContext(String context) {
        this.context = context;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setHruserid(String hruserid) {
        this.hruserid = hruserid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInserttime(String inserttime) {
        this.inserttime = inserttime;
    }

    public void setInterviewerid(String interviewerid) {
        this.interviewerid = interviewerid;
    }

    public void setJumptype(String jumptype) {
        this.jumptype = jumptype;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOperatortelnum(String operatortelnum) {
        this.operatortelnum = operatortelnum;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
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

    public void setSendid(String sendid) {
        this.sendid = sendid;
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
}
