/*
 * Groups a list of PositionBean entries with a description string and a numeric version, exposed
 * only through getters and setters.
 */
package com.talnolin.quancai.moudle.post.bean;

import com.talnolin.quancai.moudle.choose.model.PositionBean;

import java.io.Serializable;
import java.util.List;

public class PositionBeanResponse implements Serializable {
    /**
     * Null until setPosition runs; the setter keeps the caller's list itself, so later changes to
     * it show here.
     */
    private List<PositionBean> position;
    private String positionDescribe;
    /**
     * A double, so it reads 0.0 until set.
     */
    private double positionVersion;

    public List<PositionBean> getPosition() {
        return position;
    }

    public String getPositionDescribe() {
        return positionDescribe;
    }

    public double getPositionVersion() {
        return positionVersion;
    }

    public void setPosition(List<PositionBean> position) {
        this.position = position;
    }

    public void setPositionDescribe(String positionDescribe) {
        this.positionDescribe = positionDescribe;
    }

    public void setPositionVersion(double positionVersion) {
        this.positionVersion = positionVersion;
    }
}
