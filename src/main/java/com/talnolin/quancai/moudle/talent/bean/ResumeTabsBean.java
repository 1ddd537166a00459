/*
 * Carries one count, unread interviews, which has no setter and defaults to 0.
 */
package com.talnolin.quancai.moudle.talent.bean;

/**
 * 简历栏位数量
 */
public class ResumeTabsBean {
    private int unreadinterviewsnum;//未读面试数

    public int getUnreadinterviewsnum() {
        return unreadinterviewsnum;
    }
}
