package com.talnolin.quancai.model.entity;

import java.io.Serializable;

/**
 * 系统消息未读数量通知类
 */
public class NoReadCountBean implements Serializable {

    /**
     * 待回复
     */
    private int aggregateScore;

    /**
     * 上架中未处理
     */
    private int pendingPost;

    /**
     * 在面试 直接邀约
     */
    private int directInvite;

    /**
     * 下级专员带面 下级专员面试未开始数量
     */
    private int subordinateInvite;

    /**
     * 下架中未处理
     */
    private int positionOutCount;

    /**
     * 活动有新增改动,未报名
     */
    private int activityReward;

    /**
     * 门店
     */
    @Deprecated
    private int shopNoread;

    /**
     *  公司通知未读消息数量获取
     */
    private int companyTotal;

    /**
     * 公司消息-Hr通知未读
     */
    private int companyHRTotal;

    /**
     * 公司消息-招聘发布自主修改
     */
    private int companyAuditChangeCount;

    /**
     * 公司消息-意见反馈未读
     */
    private int comOpinionFeedbackCount;

    /**
     * 公司外部通知
     */
    private int companyOutsideTotal;

    /**
     * 人才通知未读消息数量获取
     */
    private int perTotal;

    /**
     * 人才消息-意见反馈未读
     */
    private int perOpinionFeedbackCount;

    /**
     *  人才消息-电子劳务合同
     */
    private int eleConPerNotReadCount;

    /**
     *  人才个人提现未读
     */
    private int personalWithdrawal;

    /**
     * 切换企业转发(待回复)
     */
    private int switchoverCompany;

    /**
     * 粉丝新增未读
     */
    private int fansCount;

    /**
     * 公司消息-电子劳务合同
     */
    private int eleConNotReadCount;

    /**
     * 待办事项（待回复）
     */
    private int toReply;

    public int getActivityReward() {
        return activityReward;
    }

    public int getAggregateScore() {
        return aggregateScore;
    }

    public int getComOpinionFeedbackCount() {
        return comOpinionFeedbackCount;
    }

    public int getCompanyAuditChangeCount() {
        return companyAuditChangeCount;
    }

    public int getCompanyHRTotal() {
        return companyHRTotal;
    }

    public int getCompanyOutsideTotal() {
        return companyOutsideTotal;
    }

    public int getCompanyTotal() {
        return companyTotal;
    }

    public int getDirectInvite() {
        return directInvite;
    }

    public int getEleConNotReadCount() {
        return eleConNotReadCount;
    }

    public int getEleConPerNotReadCount() {
        return eleConPerNotReadCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getPendingPost() {
        return pendingPost;
    }

    public int getPerOpinionFeedbackCount() {
        return perOpinionFeedbackCount;
    }

    public int getPerTotal() {
        return perTotal;
    }

    public int getPersonalWithdrawal() {
        return personalWithdrawal;
    }

    public int getPositionOutCount() {
        return positionOutCount;
    }

    public int getShopNoread() {
        return shopNoread;
    }

    public int getSubordinateInvite() {
        return subordinateInvite;
    }

    public int getSwitchoverCompany() {
        return switchoverCompany;
    }

    public int getToReply() {
        return toReply;
    }

    public void setActivityReward(int activityReward) {
        this.activityReward = activityReward;
    }

    public void setAggregateScore(int aggregateScore) {
        this.aggregateScore = aggregateScore;
    }

    public void setComOpinionFeedbackCount(int comOpinionFeedbackCount) {
        this.comOpinionFeedbackCount = comOpinionFeedbackCount;
    }

    public void setCompanyAuditChangeCount(int companyAuditChangeCount) {
        this.companyAuditChangeCount = companyAuditChangeCount;
    }

    public void setCompanyHRTotal(int companyHRTotal) {
        this.companyHRTotal = companyHRTotal;
    }

    public void setCompanyOutsideTotal(int companyOutsideTotal) {
        this.companyOutsideTotal = companyOutsideTotal;
    }

    public void setCompanyTotal(int companyTotal) {
        this.companyTotal = companyTotal;
    }

    public void setDirectInvite(int directInvite) {
        this.directInvite = directInvite;
    }

    public void setEleConNotReadCount(int eleConNotReadCount) {
        this.eleConNotReadCount = eleConNotReadCount;
    }

    public void setEleConPerNotReadCount(int eleConPerNotReadCount) {
        this.eleConPerNotReadCount = eleConPerNotReadCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setPendingPost(int pendingPost) {
        this.pendingPost = pendingPost;
    }

    public void setPerOpinionFeedbackCount(int perOpinionFeedbackCount) {
        this.perOpinionFeedbackCount = perOpinionFeedbackCount;
    }

    public void setPerTotal(int perTotal) {
        this.perTotal = perTotal;
    }

    public void setPersonalWithdrawal(int personalWithdrawal) {
        this.personalWithdrawal = personalWithdrawal;
    }

    public void setPositionOutCount(int positionOutCount) {
        this.positionOutCount = positionOutCount;
    }

    public void setShopNoread(int shopNoread) {
        this.shopNoread = shopNoread;
    }

    public void setSubordinateInvite(int subordinateInvite) {
        this.subordinateInvite = subordinateInvite;
    }

    public void setSwitchoverCompany(int switchoverCompany) {
        this.switchoverCompany = switchoverCompany;
    }

    public void setToReply(int toReply) {
        this.toReply = toReply;
    }
}
