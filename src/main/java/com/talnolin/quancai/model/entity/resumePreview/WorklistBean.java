/*
 * Holds one work-experience entry of a resume preview, all as strings: company, department,
 * position, dates, company nature and size, trade and working years. MultiItemEntity gives it a
 * fixed view type for a multi-type list adapter, and Serializable lets it be passed as a
 * Serializable extra. Setters store the given value as is, with no checks.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class WorklistBean implements MultiItemEntity,Serializable {
    /**
     * begintime, endtime and worktime are separate strings; worktime is not computed from the two
     * dates here, so the three can disagree.
     */
    private String begintime; //开始时间

    private String company; //企业名称

    private String department; //部门

    private String description; //工作描述

    private String endtime; //结束时间

    private String experid;

    private String position; //职位名称

    private String property; //企业性质

    private String size; //公司规模

    /**
     * tradeid and tradename are stored independently, so setting one never updates the other.
     */
    private String tradeid;

    private String tradename; //所属行业

    private String worktime; //工作年限

    public String getBegintime() {
        return begintime;
    }

    public String getCompany() {
        return company;
    }

    public String getDepartment() {
        return department;
    }

    public String getDescription() {
        return description;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getExperid() {
        return experid;
    }

    /**
     * Always returns 4 (RESUME_CONTENT_ITEM_WORK_EXPERIENCE), the same view type for every
     * instance regardless of its fields.
     */
    @Override
    public int getItemType() {
        return ResumePreviewConstants.RESUME_CONTENT_ITEM_WORK_EXPERIENCE;
    }

    public String getPosition() {
        return position;
    }

    public String getProperty() {
        return property;
    }

    public String getSize() {
        return size;
    }

    public String getTradeid() {
        return tradeid;
    }

    public String getTradename() {
        return tradename;
    }

    public String getWorktime() {
        return worktime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setExperid(String experid) {
        this.experid = experid;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }
}
