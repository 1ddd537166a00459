/*
 * Carries one club entry as a Serializable object: id, name, introduction, a region code in
 * identification, creation and update times kept as plain strings, and a banner. No field is
 * checked or converted, and any field not set stays null.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;
import java.util.List;

public class ClubListModel implements Serializable {


    /**
     * confinementId : string  //主键
     * confinementName : string //会所名称
     * confinementIntroduce : string//会所简介
     * identification : string //行政区划
     * createTime : string
     * updateTime : string
     */
    private Object banner;
    private String confinementId;
    private String confinementName;
    private String confinementIntroduce;
    private String identification;
    private String createTime;
    private String updateTime;

    /**
     * The banner is typed Object even though its setter only accepts List<String>, so callers must
     * cast the result back to a list before using it. It returns null until setBanner runs.
     */
    public Object getBanner() {
        return banner;
    }

    public String getConfinementId() {
        return confinementId;
    }

    public String getConfinementIntroduce() {
        return confinementIntroduce;
    }

    public String getConfinementName() {
        return confinementName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIdentification() {
        return identification;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Stores the list reference as given. Passing null clears the banner.
     */
    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public void setConfinementId(String confinementId) {
        this.confinementId = confinementId;
    }

    public void setConfinementIntroduce(String confinementIntroduce) {
        this.confinementIntroduce = confinementIntroduce;
    }

    public void setConfinementName(String confinementName) {
        this.confinementName = confinementName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
