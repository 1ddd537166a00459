/*
 * Groups assessment report rows under one assesstype. Each ReportListItem holds an assessment
 * code, id, insert date and pass value, all as Strings. Neither class is Serializable, and both
 * only store what they are given.
 */
package com.talnolin.quancai.model.entity;

import java.util.List;

public class ReportListBean {


    /**
     * assesstype : 1
     * reportlist : [{"assesscode":"T20170526524","assessid":"A20170526000026","insertdate":"2017-06-01","pass":"2"}]
     */

    private String assesstype;
    private List<ReportListItem> reportlist;

    public String getAssesstype() {
        return assesstype;
    }

    public List<ReportListItem> getReportlist() {
        return reportlist;
    }

    public void setAssesstype(String assesstype) {
        this.assesstype = assesstype;
    }

    public void setReportlist(List<ReportListItem> reportlist) {
        this.reportlist = reportlist;
    }


    /**
     * A non-static inner class, so each item holds a reference to a ReportListBean, and creating
     * one directly needs an enclosing instance, as in bean.new ReportListItem().
     */
    public class ReportListItem {
        /**
         * assesscode : T20170526524
         * assessid : A20170526000026
         * insertdate : 2017-06-01
         * pass : 2
         */

        private String assesscode;
        private String assessid;
        private String insertdate;
        /**
         * pass is text, so it is compared with equals rather than as a number.
         */
        private String pass;


        public String getAssesscode() {
            return assesscode;
        }

        public String getAssessid() {
            return assessid;
        }

        public String getInsertdate() {
            return insertdate;
        }

        public String getPass() {
            return pass;
        }

        public void setAssesscode(String assesscode) {
            this.assesscode = assesscode;
        }

        public void setAssessid(String assessid) {
            this.assessid = assessid;
        }

        public void setInsertdate(String insertdate) {
            this.insertdate = insertdate;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }
    }
}
