/*
 * Holds one training-experience entry of a resume preview as text fields: dates, certificate,
 * courses, description, post and school. It implements MultiItemEntity so a multi-type list
 * adapter can place it among other resume rows, and Serializable so it can be passed as a
 * Serializable extra.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TrainlistBean implements MultiItemEntity,Serializable {
    /**
     * Begin and end times are plain strings, so no date parsing is done and their order is never
     * checked.
     */
    private String begintime; //开始时间

    private String certificate; //所获证书

    private String courses; //课程

    private String description; //培训描述

    private String endtime; //结束时间

    private String trainid;

    private String trainpost; //职业

    private String trainschool; //培训机构

    public String getBegintime() {
        return begintime;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCourses() {
        return courses;
    }

    public String getDescription() {
        return description;
    }

    public String getEndtime() {
        return endtime;
    }

    /**
     * Returns the constant 7 (RESUME_CONTENT_ITEM_TRAINING_EXPERIENCE) for every instance,
     * whatever the fields hold, so every training entry maps to the same view type in a multi-item
     * adapter.
     */
    @Override
    public int getItemType(){
        return ResumePreviewConstants.RESUME_CONTENT_ITEM_TRAINING_EXPERIENCE;
    }

    public String getTrainid() {
        return trainid;
    }

    public String getTrainpost() {
        return trainpost;
    }

    public String getTrainschool() {
        return trainschool;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCourses(String courses) {
        this.courses = courses;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setTrainid(String trainid) {
        this.trainid = trainid;
    }

    public void setTrainpost(String trainpost) {
        this.trainpost = trainpost;
    }

    public void setTrainschool(String trainschool) {
        this.trainschool = trainschool;
    }
}
