/*
 * Carries the option flags for a selection popup from the screen that opens it to the popup. Each
 * field starts from a declared default: all flags are true except isSearchCome, which is false,
 * and countType is null. Each constructor overwrites only the fields it takes, so the rest keep
 * those defaults. Implementing Serializable lets an instance be written out whole with Java
 * serialization, which works here because every field is a boolean or a String.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

/**
 * 点击地区弹窗的配置参数
 */
public class SelectFunctionBean implements Serializable{
    /**
     * PostSelectPop 职位列表
     */
    private boolean isPost = true;
    private boolean isShowAnyFunction = true;//是否显示不限功能
    private boolean isShowAllFunction = true;//是否显示全国功能
    private boolean isShowCount = true;//是否显示职位数量
    private boolean isSearchCome = false;//是否是列表检索跳转过来的
    /**
     * 是否可以多选地区，PostSelectPop
     */
    private boolean isSelectMore = true;
    /**
     * 显示职位数量的内容PostSelectPop
     */
    private String countType;

    /**
     * Leaves every field at its declared default; change them afterwards through the setters.
     */
    public SelectFunctionBean() {
    }

    /**
     *
     * @param isPost 是否是民生招聘
     * @param isSearchCome 是否是列表检索跳转过来的
     */
    public SelectFunctionBean(boolean isPost, boolean isSearchCome) {
        // Only isPost and isSearchCome change; isShowCount, isShowAnyFunction, isShowAllFunction
        // and isSelectMore stay true and countType stays null.
        this.isPost = isPost;
        this.isSearchCome = isSearchCome;
    }

    /**
     *
     * @param isShowCount 是否显示职位数量
     * @param isSearchCome 是否是列表检索跳转过来的
     */
    public SelectFunctionBean(boolean isPost, boolean isShowCount, boolean isSearchCome) {
        // Here isShowAnyFunction, isShowAllFunction and isSelectMore keep their default of true
        // and countType stays null.
        this.isPost = isPost;
        this.isShowCount = isShowCount;
        this.isSearchCome = isSearchCome;
    }

    /**
     * The parameter order differs from the field order: isPost comes fourth and countType fifth,
     * so swapping two boolean arguments still compiles but sets different flags.
     */
    public SelectFunctionBean(boolean isShowAnyFunction, boolean isShowAllFunction, boolean isShowCount, boolean isPost, String countType, boolean isSearchCome, boolean isSelectMore) {
        this.isShowAnyFunction = isShowAnyFunction;
        this.isShowAllFunction = isShowAllFunction;
        this.isShowCount = isShowCount;
        this.isPost = isPost;
        this.countType = countType;
        this.isSearchCome = isSearchCome;
        this.isSelectMore = isSelectMore;
    }

    public String getCountType() {
        return countType;
    }

    public boolean isPost() {
        return isPost;
    }

    public boolean isSearchCome() {
        return isSearchCome;
    }

    public boolean isSelectMore() {
        return isSelectMore;
    }

    public boolean isShowAllFunction() {
        return isShowAllFunction;
    }

    public boolean isShowAnyFunction() {
        return isShowAnyFunction;
    }

    public boolean isShowCount() {
        return isShowCount;
    }

    public void setCountType(String countType) {
        this.countType = countType;
    }

    public void setPost(boolean post) {
        isPost = post;
    }

    public void setSearchCome(boolean searchCome) {
        isSearchCome = searchCome;
    }

    public void setSelectMore(boolean selectMore) {
        isSelectMore = selectMore;
    }

    public void setShowAllFunction(boolean showAllFunction) {
        isShowAllFunction = showAllFunction;
    }

    public void setShowAnyFunction(boolean showAnyFunction) {
        isShowAnyFunction = showAnyFunction;
    }

    public void setShowCount(boolean showCount) {
        isShowCount = showCount;
    }
}
