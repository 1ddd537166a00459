/*
 * Carries the parameters for sending an interview invitation. At top level it holds single resume,
 * position and vitae ids; it also holds a list of DataBean entries with the same three ids per
 * resume. Every field is a nullable string or list set through plain setters, so the caller
 * decides whether to fill the single ids, the list, or both.
 */
package com.talnolin.quancai.moudle.talent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发起邀约接口参数
 */
public class ApplicantInterviewInvitationRequest implements Serializable {
    private String resumeid;    //简历id
    private String hruserid;//hr用户id
    private String positionid;  //职位id
    private String vitaeid; //简历id
    /**
     * status and type are free strings with no default. Whatever the caller sets is sent
     * unchecked.
     */
    private String status;//状态
    private String type;
    private String note;//留言文字
    private String interviewdate;//面试时间
    /**
     * setList stores the caller's list reference as is. Later changes to that list also show up in
     * this request.
     */
    private List<DataBean> list;//简历列表

    public String getHruserid() {
        return hruserid;
    }

    public String getInterviewdate() {
        return interviewdate;
    }

    public List<DataBean> getList() {
        return list;
    }

    public String getNote() {
        return note;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getResumeid() {
        return resumeid;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getVitaeid() {
        return vitaeid;
    }

    public void setHruserid(String hruserid) {
        this.hruserid = hruserid;
    }

    public void setInterviewdate(String interviewdate) {
        this.interviewdate = interviewdate;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setResumeid(String resumeid) {
        this.resumeid = resumeid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }

    /**
     * A static nested class, so entries can be created and serialized without an enclosing
     * request. Each entry holds one resume's three ids and nothing else.
     */
    public static class DataBean implements Serializable {
        private String resumeid;    //简历id
        private String positionid;  //职位id
        private String vitaeid; //简历id

        public String getPositionid() {
            return positionid;
        }

        public String getResumeid() {
            return resumeid;
        }

        public String getVitaeid() {
            return vitaeid;
        }

        public void setPositionid(String positionid) {
            this.positionid = positionid;
        }

        public void setResumeid(String resumeid) {
            this.resumeid = resumeid;
        }

        public void setVitaeid(String vitaeid) {
            this.vitaeid = vitaeid;
        }
    }
}
