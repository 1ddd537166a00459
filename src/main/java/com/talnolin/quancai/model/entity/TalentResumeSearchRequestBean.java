/*
 * Wraps a page index and a nested QueryParams object into one serializable search request. Callers
 * build QueryParams either through its ten-argument constructor or field by field with setters.
 * They then pass it with the page index to the outer constructor or setters. Both classes override
 * toString, so the whole request, including every filter, prints as a single line.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

/**
 * 关键词检索:检索条件
 *
 * worktype	    求职类型
 * companysize	目前单位规模
 * companytype	目前单位性质
 * releasedate	发布时间/更新时间
 */
public class TalentResumeSearchRequestBean implements Serializable {

    /**
     * Kept as a String rather than a number, so the caller formats the page value itself and no
     * range is checked here.
     */
    private String pageindex;
    /**
     * Null until set through the constructor or setQueryparams; toString then prints
     * queryparams=null.
     */
    private QueryParams queryparams;

    public TalentResumeSearchRequestBean() {
    }

    public TalentResumeSearchRequestBean(String pageindex, QueryParams queryparams) {
        this.pageindex = pageindex;
        this.queryparams = queryparams;
    }

    public String getPageindex() {
        return pageindex;
    }

    public QueryParams getQueryparams() {
        return queryparams;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public void setQueryparams(QueryParams queryparams) {
        this.queryparams = queryparams;
    }

    @Override
    public String toString() {
        // String concatenation calls QueryParams.toString, so the output nests the full filter
        // list, for example TalentResumeSearchRequestBean{pageindex='1',
        // queryparams=QueryParams{type='...', ...}}.
        return "TalentResumeSearchRequestBean{" +
                "pageindex='" + pageindex + '\'' +
                ", queryparams=" + queryparams +
                '}';
    }

    /**
     * Static nested class, so it can be created without an outer request and reused across pages
     * by changing only pageindex.
     */
    public static class QueryParams implements Serializable {

        private String type;
        private String talenttype;
        private String tradeid;
        private String city;
        private String area;
        private String miniwage;
        private String maxwage;
        private String worklife;
        private String qualification;
        private String searchkey;

        /**
         * These four filters are not covered by the ten-argument constructor and stay null unless
         * their setters are called.
         */
        private String worktype;
        private String companysize;
        private String companytype;
        private String releasedate;

        public QueryParams() {
        }

        /**
         * Assigns the first ten filters in declaration order; worktype, companysize, companytype
         * and releasedate remain null.
         */
        public QueryParams(String type, String talenttype, String tradeid, String city, String area, String miniwage, String maxwage, String worklife, String qualification, String searchkey) {
            this.type = type;
            this.talenttype = talenttype;
            this.tradeid = tradeid;
            this.city = city;
            this.area = area;
            this.miniwage = miniwage;
            this.maxwage = maxwage;
            this.worklife = worklife;
            this.qualification = qualification;
            this.searchkey = searchkey;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getCompanysize() {
            return companysize;
        }

        public String getCompanytype() {
            return companytype;
        }

        public String getMaxwage() {
            return maxwage;
        }

        public String getMiniwage() {
            return miniwage;
        }

        public String getQualification() {
            return qualification;
        }

        public String getReleasedate() {
            return releasedate;
        }

        public String getSearchkey() {
            return searchkey;
        }

        public String getTalenttype() {
            return talenttype;
        }

        /**
         * The accessor pair getTradedid and setTradedid is the only way to read or write the
         * tradeid field.
         */
        public String getTradedid() {
            return tradeid;
        }

        public String getType() {
            return type;
        }

        public String getWorklife() {
            return worklife;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCompanysize(String companysize) {
            this.companysize = companysize;
        }

        public void setCompanytype(String companytype) {
            this.companytype = companytype;
        }

        public void setMaxwage(String maxwage) {
            this.maxwage = maxwage;
        }

        public void setMiniwage(String miniwage) {
            this.miniwage = miniwage;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public void setReleasedate(String releasedate) {
            this.releasedate = releasedate;
        }

        public void setSearchkey(String searchkey) {
            this.searchkey = searchkey;
        }

        public void setTalenttype(String talenttype) {
            this.talenttype = talenttype;
        }

        /**
         * Writes the same tradeid field that the ten-argument constructor fills from its third
         * argument.
         */
        public void setTradedid(String tradeid) {
            this.tradeid = tradeid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWorklife(String worklife) {
            this.worklife = worklife;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        @Override
        public String toString() {
            // Every field, set or not, appears in declaration order inside single quotes; an unset
            // one prints as 'null', which looks the same as a string holding those four letters.
            return "QueryParams{" +
                    "type='" + type + '\'' +
                    ", talenttype='" + talenttype + '\'' +
                    ", tradeid='" + tradeid + '\'' +
                    ", city='" + city + '\'' +
                    ", area='" + area + '\'' +
                    ", miniwage='" + miniwage + '\'' +
                    ", maxwage='" + maxwage + '\'' +
                    ", worklife='" + worklife + '\'' +
                    ", qualification='" + qualification + '\'' +
                    ", searchkey='" + searchkey + '\'' +
                    ", worktype='" + worktype + '\'' +
                    ", companysize='" + companysize + '\'' +
                    ", companytype='" + companytype + '\'' +
                    ", releasedate='" + releasedate + '\'' +
                    '}';
        }
    }
}
