/*
 * Holds one education entry as seven text fields behind plain getters and setters, and reports
 * item type 6 so the com.chad.library multi-item adapter can pick a view for it. Nothing is parsed
 * or validated, and unset fields read as null.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 教育经历
 */

public class EducationlistBean implements MultiItemEntity,Serializable {

    /**
     * begintime and endtime stay raw strings, so nothing checks their format or that one precedes
     * the other; callers parse them before comparing.
     */
    private String begintime;
    private String description;
    private String educationid;
    private String endtime;
    private String qualification;
    private String school;
    private String specialty;

    public String getBegintime() {
        return begintime;
    }

    public String getDescription() {
        return description;
    }

    public String getEducationid() {
        return educationid;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getQualification() {
        return qualification;
    }

    public String getSchool() {
        return school;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEducationid(String educationid) {
        this.educationid = educationid;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }


    /**
     * Type 6 must stay distinct from the 1, 3, 5 and 21 returned by the other item beans in this
     * package, since the adapter picks the layout by this value.
     */
    @Override
    public int getItemType() {
        return 6;
    }
}
