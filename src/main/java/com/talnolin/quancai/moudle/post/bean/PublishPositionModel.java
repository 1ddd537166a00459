/*
 * Holds only a positionid string with its getter and setter, and is Serializable.
 */
package com.talnolin.quancai.moudle.post.bean;

import java.io.Serializable;

public class PublishPositionModel implements Serializable {
    private String positionid;

    public String getPositionid() {
        return positionid;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }
}
