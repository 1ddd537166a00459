/*
 * Holds the text blocks describing one position, keyed by positionid.
 */
package com.talnolin.quancai.moudle.post.bean;

import java.io.Serializable;

public class PositionDescriptionBean implements Serializable {
    /**
     * Starts as "" like the three fields below it, so getters return an empty string rather than
     * null until a setter passes null.
     */
    private String jobcontent = "";
    /**
     * The only field with no default; it reads null until set.
     */
    private String positionid;
    private String requirements = "",welfare = "",workduty = "";

    public String getJobcontent() {
        return jobcontent;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getRequirements() {
        return requirements;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getWorkduty() {
        return workduty;
    }

    public void setJobcontent(String jobcontent) {
        this.jobcontent = jobcontent;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    /**
     * Stores whatever is passed, null included.
     */
    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public void setWorkduty(String workduty) {
        this.workduty = workduty;
    }
}
