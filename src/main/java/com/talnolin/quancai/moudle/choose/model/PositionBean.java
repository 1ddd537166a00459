/*
 * Node of the job-function and industry trees parsed from the JSON assets: a code, name and rank,
 * an optional child list, and a parent link filled in while the tree is flattened.
 */
package com.talnolin.quancai.moudle.choose.model;

import java.io.Serializable;
import java.util.List;

public class PositionBean implements Serializable {

    public PositionBean() {
    }

    /**
     * Leaves the child list and parent null.
     */
    public PositionBean(String name, String code, int rank) {
        this.name = name;
        this.code = code;
        this.rank = rank;
    }

    private String code;
    private String name;
    private int rank;
    /**
     * Null for leaves; the function flattening treats null and empty alike.
     */
    private List<PositionBean> subLevelModelList;
    /**
     * Assigned by positionBeanFunction during flattening.
     */
    private PositionBean parent;
    /**
     * Two separate selection flags: sel and isSelected never affect each other.
     */
    private boolean sel = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }



    public PositionBean getParent() {
        return parent;
    }

    public void setParent(PositionBean parent) {
        this.parent = parent;
    }



    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<PositionBean> getSubLevelModelList() {
        return subLevelModelList;
    }

    public void setSubLevelModelList(List<PositionBean> subLevelModelList) {
        this.subLevelModelList = subLevelModelList;
    }
}
