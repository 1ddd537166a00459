/*
 * Serializable holder of twelve int counters, each with a plain getter and setter. Being
 * primitives, they start at 0 and can never be null, so a counter that was never set reads the
 * same as a real zero. Nothing here sums them or checks that they are non-negative.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

public class CompanyNotReadBean implements Serializable {


    /**
     * affixSealAudit : 订单待电子审核
     * waitAuditByAffix : 订单待线下审核
     * companyAudit : 审核未通过
     * waitSign : 待对方签署
     * waitAuditCount : 审核未通过
     * waitMeSignCount : 待我签署   普通职位
     */

    private int renewRemind;
    private int affixSealAudit;
    private int waitAffirm;
    /**
     * Per the note above, this and affixSealAudit count the offline and electronic review of
     * orders as two separate values.
     */
    private int waitAuditByAffix;
    private int signOver;
    private int sponsorNotPass;
    /**
     * The note above gives companyAudit and waitAuditCount the same description, yet they are
     * separate fields set independently, so read the one that matches the count wanted.
     */
    private int companyAudit;
    private int personalSignOver;
    private int recycleCount;
    private int waitSign;
    private int waitAuditCount;
    /**
     * Per the note above, this counts items waiting on this side's signature, while waitSign
     * counts those waiting on the other party.
     */
    private int waitMeSignCount;

    public int getAffixSealAudit() {
        return affixSealAudit;
    }

    public int getCompanyAudit() {
        return companyAudit;
    }

    public int getPersonalSignOver() {
        return personalSignOver;
    }

    public int getRecycleCount() {
        return recycleCount;
    }

    public int getRenewRemind() {
        return renewRemind;
    }

    public int getSignOver() {
        return signOver;
    }

    public int getSponsorNotPass() {
        return sponsorNotPass;
    }

    public int getWaitAffirm() {
        return waitAffirm;
    }

    public int getWaitAuditByAffix() {
        return waitAuditByAffix;
    }

    public int getWaitAuditCount() {
        return waitAuditCount;
    }

    public int getWaitMeSignCount() {
        return waitMeSignCount;
    }

    public int getWaitSign() {
        return waitSign;
    }

    /**
     * Setters take any int, including negatives, and store it unchanged.
     */
    public void setAffixSealAudit(int affixSealAudit) {
        this.affixSealAudit = affixSealAudit;
    }

    public void setCompanyAudit(int companyAudit) {
        this.companyAudit = companyAudit;
    }

    public void setPersonalSignOver(int personalSignOver) {
        this.personalSignOver = personalSignOver;
    }

    public void setRecycleCount(int recycleCount) {
        this.recycleCount = recycleCount;
    }

    public void setRenewRemind(int renewRemind) {
        this.renewRemind = renewRemind;
    }

    public void setSignOver(int signOver) {
        this.signOver = signOver;
    }

    public void setSponsorNotPass(int sponsorNotPass) {
        this.sponsorNotPass = sponsorNotPass;
    }

    public void setWaitAffirm(int waitAffirm) {
        this.waitAffirm = waitAffirm;
    }

    public void setWaitAuditByAffix(int waitAuditByAffix) {
        this.waitAuditByAffix = waitAuditByAffix;
    }

    public void setWaitAuditCount(int waitAuditCount) {
        this.waitAuditCount = waitAuditCount;
    }

    public void setWaitMeSignCount(int waitMeSignCount) {
        this.waitMeSignCount = waitMeSignCount;
    }

    public void setWaitSign(int waitSign) {
        this.waitSign = waitSign;
    }
}
