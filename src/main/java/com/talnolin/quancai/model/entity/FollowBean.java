/*
 * Holds a set of follow-up tallies for one list row, each kept as a String exactly as set, with no
 * parsing or range check; fields never set stay null, so display code must handle null. As a
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library, it is a row whose view type the
 * adapter reads through getItemType. An empty constructor sets nothing, and a second one fills
 * only the interview-flow counts. Plain getters and setters carry every other value, and the pair
 * getInterviewum and setInterviewum works on the same interviewnum field as getInterviewnum and
 * setInterviewnum.
 */
package com.talnolin.quancai.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * The class declares no serialVersionUID, so the serialization runtime derives one from the class
 * shape; adding, removing or retyping a field changes that id, and copies serialized before the
 * change will no longer read back.
 */
public class FollowBean implements MultiItemEntity, Serializable {
    private String registernum; //已注册
    private String invitationnum; //已邀约
    private String interviewnum; //面试
    private String tointerviewnum; //待面试
    private String interviewednum; //已面试
    private String notAccepted;
    private String toBeHired;
    private String confirmnum; //已确认/待入职
    private String notpassnum; //未通过
    private String leavenum; /*离职*/
    private String refusedToPersonnel; //人员拒绝
    private String platformToRecommend; //平台推荐
    private String periodOfWorking; //工作期
    private String guaranteePeriod; //保证期
    private String afterLeaving; //离职后
    private String afterWorking; //在职中
    private String noEntry; //未入职
    private String breakInterviewCount; //爽约人次
    private String dayWageCount; //日薪人数
    private String hourWageNum; //时薪人数
    private String periodOfLeave;//离职
    private String recommendByPersonel; //人员推荐

    /**
     * Plain int that stays 0 when never set; getItemType does not read it, so changing it does not
     * change the adapter view type.
     */
    private int type;

    public FollowBean() {
    }

    /**
     * Parameter order differs from field order: confirmnum comes third, before tointerviewnum and
     * interviewednum, so passing values in field order would put the confirmed count into the
     * to-interview slot. Every other String field stays null and type stays 0; for example, new
     * FollowBean("3","2","1","1","1") leaves registernum and leavenum null.
     */
    public FollowBean(String invitationnum, String interviewnum, String confirmnum, String tointerviewnum, String interviewednum) {
        this.invitationnum = invitationnum;
        this.interviewnum = interviewnum;
        this.confirmnum = confirmnum;
        this.tointerviewnum = tointerviewnum;
        this.interviewednum = interviewednum;
    }

    public String getAfterLeaving() {
        return afterLeaving;
    }

    public String getAfterWorking() {
        return afterWorking;
    }

    public String getBreakInterviewCount() {
        return breakInterviewCount;
    }

    public String getConfirmnum() {
        return confirmnum;
    }

    public String getDayWageCount() {
        return dayWageCount;
    }

    public String getGuaranteePeriod() {
        return guaranteePeriod;
    }

    public String getHourWageNum() {
        return hourWageNum;
    }

    public String getInterviewednum() {
        return interviewednum;
    }

    public String getInterviewnum() {
        return interviewnum;
    }

    /**
     * Both getter names return the interviewnum field, so code may use either and will always get
     * the same value.
     */
    public String getInterviewum() {
        return interviewnum;
    }

    public String getInvitationnum() {
        return invitationnum;
    }

    /**
     * Returns the constant 5 whatever the fields hold, so every FollowBean is drawn with whichever
     * layout the adapter registers for view type 5.
     */
    @Override
    public int getItemType() {
        return 5;
    }

    public String getLeavenum() {
        return leavenum;
    }

    public String getNoEntry() {
        return noEntry;
    }

    public String getNotAccepted() {
        return notAccepted;
    }

    public String getNotpassnum() {
        return notpassnum;
    }

    public String getPeriodOfLeave() {
        return periodOfLeave;
    }

    public String getPeriodOfWorking() {
        return periodOfWorking;
    }

    public String getPlatformToRecommend() {
        return platformToRecommend;
    }

    public String getRecommendByPersonel() {
        return recommendByPersonel;
    }

    public String getRefusedToPersonnel() {
        return refusedToPersonnel;
    }

    public String getRegisternum() {
        return registernum;
    }

    public String getToBeHired() {
        return toBeHired;
    }

    public String getTointerviewnum() {
        return tointerviewnum;
    }

    public int getType() {
        return type;
    }

    public void setAfterLeaving(String afterLeaving) {
        this.afterLeaving = afterLeaving;
    }

    public void setAfterWorking(String afterWorking) {
        this.afterWorking = afterWorking;
    }

    public void setBreakInterviewCount(String breakInterviewCount) {
        this.breakInterviewCount = breakInterviewCount;
    }

    public void setConfirmnum(String confirmnum) {
        this.confirmnum = confirmnum;
    }

    public void setDayWageCount(String dayWageCount) {
        this.dayWageCount = dayWageCount;
    }

    public void setGuaranteePeriod(String guaranteePeriod) {
        this.guaranteePeriod = guaranteePeriod;
    }

    public void setHourWageNum(String hourWageNum) {
        this.hourWageNum = hourWageNum;
    }

    public void setInterviewednum(String interviewednum) {
        this.interviewednum = interviewednum;
    }

    public void setInterviewnum(String interviewnum) {
        this.interviewnum = interviewnum;
    }

    /**
     * Writes the same field as setInterviewnum, so a call to either one overwrites the value
     * stored by the other.
     */
    public void setInterviewum(String interviewnum) {
        this.interviewnum = interviewnum;
    }

    public void setInvitationnum(String invitationnum) {
        this.invitationnum = invitationnum;
    }

    public void setLeavenum(String leavenum) {
        this.leavenum = leavenum;
    }

    public void setNoEntry(String noEntry) {
        this.noEntry = noEntry;
    }

    public void setNotAccepted(String notAccepted) {
        this.notAccepted = notAccepted;
    }

    public void setNotpassnum(String notpassnum) {
        this.notpassnum = notpassnum;
    }

    public void setPeriodOfLeave(String periodOfLeave) {
        this.periodOfLeave = periodOfLeave;
    }

    public void setPeriodOfWorking(String periodOfWorking) {
        this.periodOfWorking = periodOfWorking;
    }

    public void setPlatformToRecommend(String platformToRecommend) {
        this.platformToRecommend = platformToRecommend;
    }

    public void setRecommendByPersonel(String recommendByPersonel) {
        this.recommendByPersonel = recommendByPersonel;
    }

    public void setRefusedToPersonnel(String refusedToPersonnel) {
        this.refusedToPersonnel = refusedToPersonnel;
    }

    public void setRegisternum(String registernum) {
        this.registernum = registernum;
    }

    public void setToBeHired(String toBeHired) {
        this.toBeHired = toBeHired;
    }

    public void setTointerviewnum(String tointerviewnum) {
        this.tointerviewnum = tointerviewnum;
    }

    /**
     * Only changes what getType returns; the view type reported by getItemType stays 5.
     */
    public void setType(int type) {
        this.type = type;
    }
}
