/*
 * Holds nine int counters, three per source, and adds them up for a personal-centre badge.
 * getMeCount, getMessageCount and getConveyCount each add up one group of three. getCounts packs
 * those three sums into a new array, and the getId_ methods subtract one counter from another
 * within a single source. The counters start at 0 and the setters store any int, so every total is
 * plain int arithmetic.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

public class HWRedModel implements Serializable {

    private int practitionerRed; // 首页来源
    private int empRed; // 雇佣搜索来源
    private int shopRed; // 单位俱乐部来源

    private int preMessageCenterRed; // 首页来源
    private int empMessageCenterRed; // 雇佣搜索来源
    private int shopMessageCenterRed; // 单位俱乐部来源

    private int praInformationRed; // 首页来源
    private int empInformationRed; // 雇佣搜索来源
    private int shopInformationRed; // 单位俱乐部来源

    /**
     * 获取个人中心总数(我的+消息+通知)
     * 0, 个人中心
     * 1, 消息
     * 2, 通知
     */
    public int[] getCounts() {
        // Each call builds a new array from the current counters, so later setter calls do not
        // change an array that was already returned. For example, me counters 1, 2, 3, message
        // counters 0, 4, 0 and convey counters 1, 1, 1 give {6, 4, 3}.
        int[] msgs = {getMeCount(), getMessageCount(), getConveyCount()};
        return msgs;

    }

    /**
     * @return 我的+通知（全部）
     */
    @Deprecated
    public int getAll() {
        // Leaves out getMessageCount. With the counters above it returns 6 + 3 = 9, not 13.
        return getMeCount() + getConveyCount();
    }

    /**
     * @return 我的（全部）
     */
    public int getMeCount() {
        // Uses int addition, so very large counters wrap around silently instead of failing.
        return practitionerRed + empRed + shopRed;
    }

    /**
     * @return 消息（全部）
     */
    public int getMessageCount() {
        return preMessageCenterRed + empMessageCenterRed + shopMessageCenterRed;
    }

    /**
     * @return 通知（全部）
     */
    public int getConveyCount() {
        return praInformationRed + empInformationRed + shopInformationRed;
    }

    public int getEmpInformationRed() {
        return empInformationRed;
    }

    public int getEmpMessageCenterRed() {
        return empMessageCenterRed;
    }

    public int getEmpRed() {
        return empRed;
    }

    public int getId_1_count_me() {
        // Subtracts within the first source group, and the result is not clamped: practitionerRed
        // 5 with preMessageCenterRed 2 gives 3, while 2 and 5 give -3.
        return practitionerRed - preMessageCenterRed;
    }

    public int getId_1_count_sys() {
        // Follows the same pattern one level down: preMessageCenterRed 4 minus praInformationRed 1
        // gives 3.
        return preMessageCenterRed - praInformationRed;
    }

    public int getId_2_count_me() {
        // Does the same subtraction as getId_1_count_me, using the emp counters.
        return empRed - empMessageCenterRed;
    }

    public int getId_2_count_sys() {
        return empMessageCenterRed - empInformationRed;
    }

    public int getId_3_count_me() {
        // Does the same subtraction for the shop counters. It can also be negative.
        return shopRed - shopMessageCenterRed;
    }

    public int getId_3_count_sys() {
        return shopMessageCenterRed - shopInformationRed;
    }

    public int getPraInformationRed() {
        return praInformationRed;
    }

    public int getPractitionerRed() {
        return practitionerRed;
    }

    public int getPreMessageCenterRed() {
        return preMessageCenterRed;
    }

    public int getShopInformationRed() {
        return shopInformationRed;
    }

    public int getShopMessageCenterRed() {
        return shopMessageCenterRed;
    }

    public int getShopRed() {
        return shopRed;
    }

    public void setEmpInformationRed(int empInformationRed) {
        this.empInformationRed = empInformationRed;
    }

    public void setEmpMessageCenterRed(int empMessageCenterRed) {
        this.empMessageCenterRed = empMessageCenterRed;
    }

    public void setEmpRed(int empRed) {
        this.empRed = empRed;
    }

    public void setPraInformationRed(int praInformationRed) {
        this.praInformationRed = praInformationRed;
    }

    public void setPractitionerRed(int practitionerRed) {
        this.practitionerRed = practitionerRed;
    }

    public void setPreMessageCenterRed(int preMessageCenterRed) {
        this.preMessageCenterRed = preMessageCenterRed;
    }

    public void setShopInformationRed(int shopInformationRed) {
        this.shopInformationRed = shopInformationRed;
    }

    public void setShopMessageCenterRed(int shopMessageCenterRed) {
        this.shopMessageCenterRed = shopMessageCenterRed;
    }

    public void setShopRed(int shopRed) {
        this.shopRed = shopRed;
    }

    @Override
    public String toString() {
        return "HWRedModel{" +
                "practitionerRed=" + practitionerRed +
                ", empRed=" + empRed +
                ", shopRed=" + shopRed +
                ", preMessageCenterRed=" + preMessageCenterRed +
                ", empMessageCenterRed=" + empMessageCenterRed +
                ", shopMessageCenterRed=" + shopMessageCenterRed +
                ", praInformationRed=" + praInformationRed +
                ", empInformationRed=" + empInformationRed +
                ", shopInformationRed=" + shopInformationRed +
                '}';
    }
}
