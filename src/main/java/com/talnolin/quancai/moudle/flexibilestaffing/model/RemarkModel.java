/*
 * Serializable bean for one remark entry: a headline, three time values kept as text, two note
 * fields, an applyId, a content standard and an int from value. It has no logic beyond its
 * getters, setters and constructors.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.model;

import java.io.Serializable;

public class RemarkModel implements Serializable {
    /**
     * Stays -1 unless the two-argument constructor or setFrom supplies another value.
     */
    private int from = -1;
    private String headline;
    private String createTime;
    private String finishTime;
    private String notReachTime;
    private String postscript;//备注
    /**
     * Held apart from postscript with its own getter and setter, so the two notes never overwrite
     * each other.
     */
    private String finishPostscript;//备注
    private String contentStandard;
    private String applyId;

    /**
     * Leaves from at -1 and every String null.
     */
    public RemarkModel(){

    }
    /**
     * Sets only from and headline; the times, notes, content standard and applyId stay null.
     */
    public RemarkModel(int from,String headline){
        this.from=from;
        this.headline=headline;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getContentStandard() {
        return contentStandard;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishPostscript() {
        return finishPostscript;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getFrom() {
        return from;
    }

    public String getHeadline() {
        return headline;
    }

    public String getNotReachTime() {
        return notReachTime;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setContentStandard(String contentStandard) {
        this.contentStandard = contentStandard;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinishPostscript(String finishPostscript) {
        this.finishPostscript = finishPostscript;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setNotReachTime(String notReachTime) {
        this.notReachTime = notReachTime;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }
}
