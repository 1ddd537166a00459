/*
 * Groups a list of PositionnameListBean rows under one name string, with its own backlog count and
 * checked flag; all state is plain fields behind getters and setters, with no checks.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;
import java.util.List;

public class ApplicationListModel implements Serializable{
    private String replaceCompanyname;
    private int backlogCount;
    /**
     * Stored by reference, so changes to the list passed to the setter show up here; backlogCount
     * is set on its own and never summed from these rows.
     */
    private List<PositionnameListBean> positionnameList;
    private boolean isChecked = false;
    public int getBacklogCount() {
        return backlogCount;
    }

    public List<PositionnameListBean> getPositionnameList() {
        return positionnameList;
    }

    public String getReplaceCompanyname() {
        return replaceCompanyname;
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

    public void setPositionnameList(List<PositionnameListBean> positionnameList) {
        this.positionnameList = positionnameList;
    }

    public void setReplaceCompanyname(String replaceCompanyname) {
        this.replaceCompanyname = replaceCompanyname;
    }


}
