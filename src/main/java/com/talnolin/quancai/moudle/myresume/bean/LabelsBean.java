/*
 * A tag with a server code, a display alias and a sort rank. The LitePal library can store it in
 * the local database because the class extends LitePalSupport, and it can also be passed around
 * through Java serialization.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 标签类
 */
public class LabelsBean extends LitePalSupport implements Serializable {
    private String name;// 标签
    private int code;// 服务器对应的code
    private int rank;// 标签排序,值越小,排序更靠前
    /**
     * No constructor sets this, so every new label starts unselected and is toggled later through
     * setSelected.
     */
    private boolean isSelected = false;
    private String aliasName;//别名,某些情况下为了显示(与服务器)不同的值而设  -- 具体说名,大部分情况下,name值==aliasName,使用aliasName

    public LabelsBean() {
    }

    /**
     * rank is left at 0 here. With ascending rank, these labels come before any label given a
     * positive rank by the four-argument constructor.
     */
    public LabelsBean(String aliasName, String name, int code) {
        this.aliasName = aliasName;
        this.name = name;
        this.code = code;
    }

    public LabelsBean(String aliasName, String name, int code, int rank) {
        this.aliasName = aliasName;
        this.name = name;
        this.code = code;
        this.rank = rank;
    }

    public String getAliasName() {
        return aliasName;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "LabelsBean{" +
                "name='" + name + '\'' +
                ", code=" + code +
                ", rank=" + rank +
                ", isSelected=" + isSelected +
                ", aliasName='" + aliasName + '\'' +
                '}';
    }
}
