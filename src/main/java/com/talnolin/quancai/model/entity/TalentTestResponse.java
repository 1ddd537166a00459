/*
 * Serializable holder for a test response. It holds text fields about the test taker, the test
 * link, a check result and a report link. It also declares an inner TalentTestList type that
 * describes one test entry and carries a drawable resource id. The outer class holds no field of
 * the inner type, so the two are filled separately.
 */
package com.talnolin.quancai.model.entity;

import android.support.annotation.DrawableRes;

import java.io.Serializable;

public class TalentTestResponse implements Serializable {

    private String assessemail;
    private String assessmobile;
    private String assessrealname;
    private String assessurl;
    private String assessuserid;

    /**
     * checkresult and reporturl are plain strings with no format check here.
     */
    private String checkresult;
    private String reporturl;

    /**
     * Declared as an inner, non-static class, so every instance needs an enclosing
     * TalentTestResponse and is created as outer.new TalentTestList(); serializing it also writes
     * that enclosing object.
     */
    public class TalentTestList implements Serializable{
        private String assesstype;
        private String authority;
        private String desc;
        /**
         * Defaults to 0 when unset, like resId.
         */
        private int id;
        private String name;
        @DrawableRes private int resId;
        /**
         * status and authority are free text; nothing in this class interprets their values.
         */
        private String status;

        public String getAssesstype() {
            return assesstype;
        }

        public String getAuthority() {
            return authority;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getResId() {
            return resId;
        }

        public String getStatus() {
            return status;
        }

        public void setAssesstype(String assesstype) {
            this.assesstype = assesstype;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResId(@DrawableRes int resId) {
            this.resId = resId;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }


    public String getAssessemail() {
        return assessemail;
    }

    public String getAssessmobile() {
        return assessmobile;
    }

    public String getAssessrealname() {
        return assessrealname;
    }

    public String getAssessurl() {
        return assessurl;
    }

    public String getAssessuserid() {
        return assessuserid;
    }

    public String getCheckresult() {
        return checkresult;
    }

    public String getReporturl() {
        return reporturl;
    }

    public void setAssessemail(String assessemail) {
        this.assessemail = assessemail;
    }

    public void setAssessmobile(String assessmobile) {
        this.assessmobile = assessmobile;
    }

    public void setAssessrealname(String assessrealname) {
        this.assessrealname = assessrealname;
    }

    public void setAssessurl(String assessurl) {
        this.assessurl = assessurl;
    }

    public void setAssessuserid(String assessuserid) {
        this.assessuserid = assessuserid;
    }

    public void setCheckresult(String checkresult) {
        this.checkresult = checkresult;
    }

    public void setReporturl(String reporturl) {
        this.reporturl = reporturl;
    }
}
