package com.talnolin.quancai.model.entity;

public class NotificationNotRead {

    /**
     * 公司消息总数量
     */
    private int companyTotal;
    /**
     * 个人消息总数量
     */
    private int personalTotal;

    /**
     * 个人/公司未读系统消息数量
     */
    private String systemNoreadCount;

    /**
     * 反馈建议
     */
    private String notreadcount;
    /**
     * 反馈未读
     */
    private String opinionnotreadcount;

    public int getCompanyTotal() {
        return companyTotal;
    }

    public String getNotreadcount() {
        return notreadcount;
    }

    public String getOpinionnotreadcount() {
        return opinionnotreadcount;
    }

    public int getPersonalTotal() {
        return personalTotal;
    }

    public String getSystemNoreadCount() {
        return systemNoreadCount;
    }

    public void setCompanyTotal(int companyTotal) {
        this.companyTotal = companyTotal;
    }

    public void setNotreadcount(String notreadcount) {
        this.notreadcount = notreadcount;
    }

    public void setOpinionnotreadcount(String opinionnotreadcount) {
        this.opinionnotreadcount = opinionnotreadcount;
    }

    public void setPersonalTotal(int personalTotal) {
        this.personalTotal = personalTotal;
    }

    public void setSystemNoreadCount(String systemNoreadCount) {
        this.systemNoreadCount = systemNoreadCount;
    }
}
