package com.talnolin.quancai.model.entity;

import java.util.List;

public class NotificationListDetails {
    private String groupid;
    private List<NotificationBean> list;
    private String pagecount;
    private String pagenum;

    public String getGroupid() {
        return groupid;
    }

    public List<NotificationBean> getList() {
        return list;
    }

    public String getPagecount() {
        return pagecount;
    }

    public String getPagenum() {
        return pagenum;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setList(List<NotificationBean> list) {
        this.list = list;
    }

    public void setPagecount(String pagecount) {
        this.pagecount = pagecount;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }
}
