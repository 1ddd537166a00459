/*
 * Describes one position row: its name and id, four int counters and a checked flag. It is the
 * element type of ApplicationListModel's list. All members are plain accessors with no checks or
 * derived values.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;

public class PositionnameListBean implements Serializable{
    private String positionname;
    private String positionid;
    /**
     * The counters are ints that default to 0 and stand on their own. No method keeps backlogCount
     * equal to any sum of the others, and negative values are accepted as set.
     */
    private int backlogCount;

    private int enrollCount;
    private int notEnrollCount;
    private int noDesireCount;
    /**
     * Separate from ApplicationListModel's own isChecked; nothing here links the two, so checking
     * a group leaves its rows as they were.
     */
    private boolean isChecked = false;
    public int getBacklogCount() {
        return backlogCount;
    }

    public int getEnrollCount() {
        return enrollCount;
    }

    public int getNoDesireCount() {
        return noDesireCount;
    }

    public int getNotEnrollCount() {
        return notEnrollCount;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionname() {
        return positionname;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBacklogCount(int backlogCount) {
        this.backlogCount = backlogCount;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setEnrollCount(int enrollCount) {
        this.enrollCount = enrollCount;
    }

    public void setNoDesireCount(int noDesireCount) {
        this.noDesireCount = noDesireCount;
    }

    public void setNotEnrollCount(int notEnrollCount) {
        this.notEnrollCount = notEnrollCount;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }
}
