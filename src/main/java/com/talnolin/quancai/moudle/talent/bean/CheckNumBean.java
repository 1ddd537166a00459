/*
 * Pairs a position id with a count that is kept as a string. The two-argument constructor fills
 * both fields; the empty one leaves them null for setters to fill.
 */
package com.talnolin.quancai.moudle.talent.bean;

import java.io.Serializable;

public class CheckNumBean implements Serializable {
    private String positionid;
    private String num;

    public CheckNumBean() {
    }

    public CheckNumBean(String positionid, String num) {
        this.positionid = positionid;
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public String getPositionid() {
        return positionid;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    @Override
    public String toString() {
        return "CheckNumBean{" +
                "positionid='" + positionid + '\'' +
                ", num='" + num + '\'' +
                '}';
    }
}
