/*
 * Holds one record as plain fields, fourteen of them strings, each with a getter and setter and no
 * logic, so any value, null included, is stored and returned unchanged. The class declares no
 * constructor, so only the implicit no-argument one exists and every field starts as null. It is
 * Serializable without a declared serialVersionUID, so the runtime derives one from the class
 * shape, and adding, removing or retyping a field stops instances written before the change from
 * being read back.
 */
package com.talnolin.quancai.moudle.personal.bean;

import java.io.Serializable;
import java.util.List;

public class FeedBackInfo implements Serializable {
    private String clientversion;
    private String companyid;
    private String content;
    private String device;
    private String feedbacktype;
    /**
     * isread is kept as a String rather than a boolean, so callers compare its text instead of
     * testing a flag.
     */
    private String isread;
    /**
     * The only field that is not a String. setList keeps the caller's list object and getList
     * hands back that same object, so a change made through either reference shows up in this
     * bean. Serialization succeeds only if the list implementation stored here is itself
     * serializable.
     */
    private List<String> list;
    private String opinionid;
    private String replycontent;
    private String replytime;
    private String status;
    private String sysversion;
    private String time;
    private String type;
    private String userid;

    public String getClientversion() {
        return clientversion;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getContent() {
        return content;
    }

    public String getDevice() {
        return device;
    }

    public String getFeedbacktype() {
        return feedbacktype;
    }

    public String getIsread() {
        return isread;
    }

    public List<String> getList() {
        return list;
    }

    public String getOpinionid() {
        return opinionid;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public String getReplytime() {
        return replytime;
    }

    public String getStatus() {
        return status;
    }

    public String getSysversion() {
        return sysversion;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public void setClientversion(String clientversion) {
        this.clientversion = clientversion;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setFeedbacktype(String feedbacktype) {
        this.feedbacktype = feedbacktype;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setOpinionid(String opinionid) {
        this.opinionid = opinionid;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSysversion(String sysversion) {
        this.sysversion = sysversion;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
