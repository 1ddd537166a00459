/*
 * Holds one project entry as seven text fields behind plain getters and setters, is Serializable,
 * and reports item type 5 so the com.chad.library multi-item adapter can tell it apart from the
 * other item beans in this package. Unset fields read as null.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 项目经历
 */

public class ProjectlistBean implements MultiItemEntity,Serializable {

    /**
     * begintime and endtime stay raw strings; nothing checks their format or that one precedes the
     * other, so sorting or comparing entries means parsing them first.
     */
    private String begintime;
    private String company;
    private String description;
    /**
     * dutydesc and description are set independently, and neither falls back to the other when
     * null.
     */
    private String dutydesc;
    private String endtime;
    private String projectid;
    private String projectname;

    public String getBegintime() {
        return begintime;
    }

    public String getCompany() {
        return company;
    }

    public String getDescription() {
        return description;
    }

    public String getDutydesc() {
        return dutydesc;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDutydesc(String dutydesc) {
        this.dutydesc = dutydesc;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    /**
     * 5 must stay distinct from the 1, 3, 6 and 21 used by the other beans, or the adapter would
     * give two kinds of entry the same layout.
     */
    @Override
    public int getItemType() {
        return 5;
    }
}
