/*
 * Serializable holder of four text values, a date range plus a total and a pending amount, each
 * with a plain getter and setter.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

public class BonusNumModel implements Serializable {

    // 开始日期
    private String begin ;
    // 结束日期
    private String end ;
    // 总奖励额度
    private String Bounty ;
    // 待领取额度
    private String integralnum ;

    public String getBegin() {
        return begin;
    }

    /**
     * Returns the amount as stored text with no parsing or default, so it is null until set.
     */
    public String getBounty() {
        return Bounty;
    }

    public String getEnd() {
        return end;
    }

    /**
     * The pending amount is set independently of Bounty; nothing here checks that it stays within
     * the total.
     */
    public String getIntegralnum() {
        return integralnum;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setBounty(String bounty) {
        Bounty = bounty;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setIntegralnum(String integralnum) {
        this.integralnum = integralnum;
    }
}
