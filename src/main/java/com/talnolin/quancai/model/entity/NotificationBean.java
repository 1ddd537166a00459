package com.talnolin.quancai.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.utils.CalendarUtils;

import java.io.Serializable;

public class NotificationBean implements MultiItemEntity , Serializable {

    //item 类型
    private int itemtype;

    private String insertdate;
    /**内容*/
    private String content;
    /**HRuserid,hr用户id*/
    private String hruserid;
    /**面试邀请（职位）id*/
    private String interviewerid;
    /**岗位id*/
    private String positionid;
    /**公司id*/
    private String companyid;
    /**组id*/
    private String groupid;
    /**发送消息用户id*/
    private String senduserid;
    /**当前登录用户id*/
    private String currentuserid;
    /**当前登录用户简历id*/
    private String currentaccessoryid;
    /**当前登录用户姓名*/
    private String currentusername;
    /**其他人用户id*/
    private String otheruserid;
    /**简历id*/
    private String otheraccessoryid;
    /**名片（昵称）*/
    private String otherusername;
    /**相对于otheraccessoryid, 我们自己的简历的accessoryid(用户id)*/
    private String sendaccessoryid;
    /**公司名*/
    private String othercompanyname;
    /**标题*/
    private String title;
    /**未读条数*/
    private String notreadcount;

    /**其他人简历面试状态*/
    private String otherjobstatus;
    /**类型 */
    private String type;
    /**评估类型*/
    private String assesstype;
    /**评估码*/
    private String assesscode;

    private String note;
    private String responseurl;
    private String remark1;
    private String messageid;
    /**是否已读 0 未读 1 已读*/
    private String isread;

    /**后台状态通知消息背景*/
    private String pictures;

    /**区分JD和APP站内通知  0APP站内通知 1JD*/
    private String groupType;

    public NotificationBean() {
    }

    public NotificationBean(int itemtype, String content) {
        this.itemtype = itemtype;
        this.content = content;
        this.insertdate = CalendarUtils.getCurTimeToDate("yyyy-MM-dd HH:mm:ss");
    }

    public NotificationBean(String content, String remark1, String senduserid, String sendaccessoryid) {
        this.content = content;
        this.remark1 = remark1;
        this.senduserid = senduserid;
        this.sendaccessoryid = sendaccessoryid;
    }

    public NotificationBean(int itemtype, String positionid, String content, String remark1, String senduserid, String sendaccessoryid) {
        this.itemtype = itemtype;
        this.positionid = positionid;
        this.content = content;
        this.remark1 = remark1;
        this.senduserid = senduserid;
        this.sendaccessoryid = sendaccessoryid;
    }

    public String getAssesscode() {
        return assesscode;
    }

    public String getAssesstype() {
        return assesstype;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getContent() {
        return content;
    }

    public String getCurrentaccessoryid() {
        return currentaccessoryid;
    }

    public String getCurrentuserid() {
        return currentuserid;
    }

    public String getCurrentusername() {
        return currentusername;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getHruserid() {
        return hruserid;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getInterviewerid() {
        return interviewerid;
    }

    public String getIsread() {
        return isread;
    }

    @Override
    public int getItemType() {
        return itemtype;
    }

    public int getItemtype() {
        return itemtype;
    }

    public String getMessageid() {
        return messageid;
    }

    public String getNote() {
        return note;
    }

    public String getNotreadcount() {
        return notreadcount;
    }

    public String getOtheraccessoryid() {
        return otheraccessoryid;
    }

    public String getOthercompanyname() {
        return othercompanyname;
    }

    public String getOtherjobstatus() {
        return otherjobstatus;
    }

    public String getOtheruserid() {
        return otheruserid;
    }

    public String getOtherusername() {
        return otherusername;
    }

    public String getPictures() {
        return pictures;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getResponseurl() {
        return responseurl;
    }

    public String getSendaccessoryid() {
        return sendaccessoryid;
    }

    public String getSenduserid() {
        return senduserid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAssesscode(String assesscode) {
        this.assesscode = assesscode;
    }

    public void setAssesstype(String assesstype) {
        this.assesstype = assesstype;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentaccessoryid(String currentaccessoryid) {
        this.currentaccessoryid = currentaccessoryid;
    }

    public void setCurrentuserid(String currentuserid) {
        this.currentuserid = currentuserid;
    }

    public void setCurrentusername(String currentusername) {
        this.currentusername = currentusername;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setHruserid(String hruserid) {
        this.hruserid = hruserid;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setInterviewerid(String interviewerid) {
        this.interviewerid = interviewerid;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotreadcount(String notreadcount) {
        this.notreadcount = notreadcount;
    }

    public void setOtheraccessoryid(String otheraccessoryid) {
        this.otheraccessoryid = otheraccessoryid;
    }

    public void setOthercompanyname(String othercompanyname) {
        this.othercompanyname = othercompanyname;
    }

    public void setOtherjobstatus(String otherjobstatus) {
        this.otherjobstatus = otherjobstatus;
    }

    public void setOtheruserid(String otheruserid) {
        this.otheruserid = otheruserid;
    }

    public void setOtherusername(String otherusername) {
        this.otherusername = otherusername;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setResponseurl(String responseurl) {
        this.responseurl = responseurl;
    }

    public void setSendaccessoryid(String sendaccessoryid) {
        this.sendaccessoryid = sendaccessoryid;
    }

    public void setSenduserid(String senduserid) {
        this.senduserid = senduserid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "NotificationBean{" +
                "insertdate='" + insertdate + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", hruserid='" + hruserid + '\'' +
                ", interviewerid='" + interviewerid + '\'' +
                ", positionid='" + positionid + '\'' +
                ", companyid='" + companyid + '\'' +
                ", groupid='" + groupid + '\'' +
                ", senduserid='" + senduserid + '\'' +
                ", currentuserid='" + currentuserid + '\'' +
                ", currentaccessoryid='" + currentaccessoryid + '\'' +
                ", currentusername='" + currentusername + '\'' +
                ", otheruserid='" + otheruserid + '\'' +
                ", otheraccessoryid='" + otheraccessoryid + '\'' +
                ", otherusername='" + otherusername + '\'' +
                ", sendaccessoryid='" + sendaccessoryid + '\'' +
                ", notreadcount='" + notreadcount + '\'' +
                ", othercompanyname='" + othercompanyname + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", otherjobstatus='" + otherjobstatus + '\'' +
                ", note='" + note + '\'' +
                ", responseurl='" + responseurl + '\'' +
                ", assesstype='" + assesstype + '\'' +
                ", assesscode='" + assesscode + '\'' +
                ", messageid='" + messageid + '\'' +
                ", isread='" + isread + '\'' +
                ", pictures='" + pictures + '\'' +
                ", itemtype=" + itemtype +
                '}';
    }
}
