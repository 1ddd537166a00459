/*
 * A selectable trade entry, chosen with setSelected. Its identity for equals and hashCode is its
 * tradeid when that is non-empty, and the object itself otherwise. Wage type and pay type default
 * to "1".
 */
package com.talnolin.quancai.moudle.myresume.bean;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 添加培训经历类
 */
public class TrainBean implements Serializable {
    private String tradeid;
    private String talenttype;//人才类型
    private String tradename;
    private String position;

    private String wagetype = "1";//	string	薪酬类型 1 按月 2 按年 3小时 4天
    private String paytype = "1";//	string	支付方式 1：现金；2：银行转账
    private boolean isSelected = false;// 是否选中

    /**
     * With a non-empty tradeid, only ids are compared. For example, ("7","Welding") equals
     * ("7","Other"), so a HashSet keeps just one of them, and isSelected and the other fields are
     * ignored. With a null or empty tradeid it falls back to identity, so two fresh TrainBean()
     * objects are unequal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrainBean trainBean = (TrainBean) o;

        if (!TextUtils.isEmpty(tradeid))
            return tradeid.equals(trainBean.tradeid);

        return super.equals(o);
    }

    /**
     * Matches equals: beans that are equal by tradeid get the same value, tradeid.hashCode()*31,
     * and the identity hash is used otherwise. Changing tradeid while the bean sits in a hash set
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {

        if (!TextUtils.isEmpty(tradeid))
            return tradeid.hashCode() * 31;

        return super.hashCode();
    }

    public TrainBean() {
    }

    public TrainBean(String tradeid) {
        this.tradeid = tradeid;
    }

    public TrainBean(String tradeid, String tradename) {
        this.tradeid = tradeid;
        this.tradename = tradename;
    }

    public TrainBean(String tradeid, String tradename, String talenttype) {
        this.tradeid = tradeid;
        this.tradename = tradename;
        this.talenttype = talenttype;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getPosition() {
        return position;
    }


    public String getTalenttype() {
        return talenttype;
    }

    public String getTradeid() {
        return tradeid;
    }

    public String getTradename() {
        return tradename;
    }

    public String getWagetype() {
        return wagetype;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTalenttype(String talenttype) {
        this.talenttype = talenttype;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public void setWagetype(String wagetype) {
        this.wagetype = wagetype;
    }

    /**
     * Prints only tradeid, talenttype, tradename and position; the other fields do not appear.
     */
    @Override
    public String toString() {
        return "TrainBean{" +
                "tradeid='" + tradeid + '\'' +
                ", talenttype='" + talenttype + '\'' +
                ", tradename='" + tradename + '\'' +
                ", position='" + position + '\'' +
                '}';
    }
}
