/*
 * Carries one notice or banner entry as a row for a multi-type list adapter. Three constructors
 * fill different subsets of fields: a notice title with an attachment id, a title with srcID, or
 * srcID with text and num; the no-arg form sets nothing. Every other field is stored and returned
 * as given, with no validation.
 */
package com.talnolin.quancai.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 通知
 */
public class HomeBannerResultBean implements Serializable,MultiItemEntity {

    /**
     * Returns 0 whatever the fields hold, so all instances share one adapter view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    private String accessoryid; //附件id
    private String noticetitle; //标题
    private String noticeid;
    private String url;
    /**
     * The -1 default remains after the no-arg and (noticetitle, accessoryid) constructors; new
     * HomeBannerResultBean("t", 3) replaces it with 3.
     */
    private int srcID = -1;
    private String actionid;
    private String text;
    private int num;//未提示条数
    private String title;
    private String insertdate;
    private String noteId;
    private int views; //通知浏览次数

    /**
     * Overloads are chosen by the type of the second argument: a String picks this form and sets
     * noticetitle, while an int picks the (title, srcID) form and sets title instead.
     */
    public HomeBannerResultBean(String noticetitle, String accessoryid) {
        this.noticetitle = noticetitle;
        this.accessoryid = accessoryid;
    }

    public HomeBannerResultBean() {
    }

    public HomeBannerResultBean(String title, int srcID) {
        this.title = title;
        this.srcID = srcID;
    }

    /**
     * Example: new HomeBannerResultBean(2, "text", 5) sets srcID to 2, text to "text" and num to
     * 5, and leaves every String field other than text null.
     */
    public HomeBannerResultBean(int srcID, String text, int num) {
        this.srcID = srcID;
        this.text = text;
        this.num = num;
    }

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getActionid() {
        return actionid;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getNoteId() {
        return noteId;
    }

    public String getNoticeid() {
        return noticeid;
    }

    public String getNoticetitle() {
        return noticetitle;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getViews() {
        return views;
    }

    public int getNum() {
        return num;
    }

    public int getSrcID() {
        return srcID;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setActionid(String actionid) {
        this.actionid = actionid;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setNoticeid(String noticeid) {
        this.noticeid = noticeid;
    }

    public void setNoticetitle(String noticetitle) {
        this.noticetitle = noticetitle;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSrcID(int srcID) {
        this.srcID = srcID;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViews(int views) {
        this.views = views;
    }

    /**
     * num and views are ints but are printed inside single quotes like the String fields, as in
     * num='5', while text is printed without quotes.
     */
    @Override
    public String toString() {
        return "HomeBannerResultBean{" +
                "noticetitle='" + noticetitle + '\'' +
                ", accessoryid='" + accessoryid + '\'' +
                ", noticeid='" + noticeid + '\'' +
                ", url='" + url + '\'' +
                ", srcID=" + srcID +
                ", text=" + text +
                ", actionid='" + actionid + '\'' +
                ", num='" + num + '\'' +
                ", title='" + title + '\'' +
                ", insertdate='" + insertdate + '\'' +
                ", noteId='" + noteId + '\'' +
                ", views='" + views + '\'' +
                '}';
    }


}
