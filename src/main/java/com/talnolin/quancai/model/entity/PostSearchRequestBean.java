/*
 * Builds a paged position-search request from a page index, an optional QueryParams filter set,
 * and a bountyExit int that starts at -1. Callers fill QueryParams through its long constructor or
 * its setters, then pair it with a page index through one of the outer constructors or
 * setQueryParams. The outer object and QueryParams each own a separate bountyExit field, both
 * defaulting to -1, and setting one never changes the other. Every filter value is a String,
 * including wages, coordinates and distance, so any number formatting or range checks belong to
 * the code that fills it.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

public class PostSearchRequestBean implements Serializable{


    /**
     * pageindex : 1
     * queryparams : {"type":"0","talenttype":"1","tradeid":"1","city":"深圳","area":"a01","miniwage":"1","maxwage":"2","worklife":"3","releasedate":"4","qualification":"5","companytype":"3","companysize":"2","worktype":"5","searchkey":"url","longitude":"4","latitude":"5","distance":"6"}
     */

    private String pageindex;
    /**
     * Page index as text; no constructor checks it, so a null or non-numeric value is stored as
     * given.
     */
    private QueryParams queryparams;
    /**
     * Stays -1 until setBountyExit is called, and is independent of QueryParams.bountyExit.
     */
    private int bountyExit = -1;

    /**
     * Leaves queryparams null, so the request carries a page index with no filters.
     */
    public PostSearchRequestBean(String pageindex) {
        this.pageindex = pageindex;
    }

    public PostSearchRequestBean(String pageindex, QueryParams queryparams) {
        this.pageindex = pageindex;
        this.queryparams = queryparams;
    }

    /**
     * Leaves pageindex and queryparams null and bountyExit at -1, so code or a reflective parser
     * can create an empty request and fill it through the setters.
     */
    public PostSearchRequestBean() {
    }

    public int getBountyExit() {
        return bountyExit;
    }

    public String getPageindex() {
        return pageindex;
    }

    /**
     * Returns the stored filter object itself, so changes made through the returned reference
     * change this request.
     */
    public QueryParams getQueryParams() {
        return queryparams;
    }

    public void setBountyExit(int bountyExit) {
        this.bountyExit = bountyExit;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public void setQueryParams(QueryParams queryparams) {
        this.queryparams = queryparams;
    }

    /**
     * Filter set for one search; all seventeen text filters are plain Strings with no validation,
     * and any filter left unset stays null.
     */
    public static class QueryParams implements Serializable{
        /**
         * type : 0
         * talenttype : 1
         * tradeid : 1
         * city : 深圳
         * area : a01
         * miniwage : 1
         * maxwage : 2
         * worklife : 3
         * releasedate : 4
         * qualification : 5
         * companytype : 3
         * companysize : 2
         * worktype : 5
         * searchkey : url
         * longitude : 4
         * latitude : 5
         * distance : 6
         */
        private int bountyExit = -1;
        /**
         * The bountyExit field declared just above has its own -1 default; nothing copies it to or
         * from the outer request's field.
         */
        private String type;
        private String talenttype;
        private String tradeid;
        private String city;
        private String area;
        /**
         * miniwage and maxwage are separate strings; nothing here checks that either parses as a
         * number or that the minimum is not above the maximum.
         */
        private String miniwage;
        private String maxwage;
        private String worklife;
        private String releasedate;
        private String qualification;
        private String companytype;
        private String companysize;
        private String worktype;
        private String searchkey;
        /**
         * The three location filters can only be set through their setters, because the long
         * constructor does not take them.
         */
        private String longitude;
        private String latitude;
        private String distance;

        public QueryParams() {
        }

        /**
         * Sets the fourteen non-location filters in parameter order. longitude, latitude and
         * distance stay null and bountyExit stays -1, so a location search needs the three setters
         * afterwards. Every parameter is a String, so swapping two arguments still compiles, for
         * example passing maxwage in the miniwage slot.
         */
        public QueryParams(String type, String talenttype, String tradeid, String city, String area, String miniwage, String maxwage, String worklife, String releasedate, String qualification, String companytype, String companysize, String worktype, String searchkey) {
            this.type = type;
            this.talenttype = talenttype;
            this.tradeid = tradeid;
            this.city = city;
            this.area = area;
            this.miniwage = miniwage;
            this.maxwage = maxwage;
            this.worklife = worklife;
            this.releasedate = releasedate;
            this.qualification = qualification;
            this.companytype = companytype;
            this.companysize = companysize;
            this.worktype = worktype;
            this.searchkey = searchkey;
        }

        public String getArea() {
            return area;
        }

        public int getBountyExit() {
            return bountyExit;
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

        public String getDistance() {
            return distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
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

        public String getTradeid() {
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

        public void setBountyExit(int bountyExit) {
            this.bountyExit = bountyExit;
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

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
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
         * Writes the same tradeid field as setTradeid below, so either call has the same effect.
         */
        public void setTradedid(String tradeid) {
            this.tradeid = tradeid;
        }

        public void setTradeid(String tradeid) {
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

        /**
         * Prints all seventeen string filters but not bountyExit, so that value never shows in
         * logs.
         */
        @Override
        public String toString() {
            return "QueryParams{" +
                    "type='" + type + '\'' +
                    ", talenttype='" + talenttype + '\'' +
                    ", tradeid='" + tradeid + '\'' +
                    ", city='" + city + '\'' +
                    ", area='" + area + '\'' +
                    ", miniwage='" + miniwage + '\'' +
                    ", maxwage='" + maxwage + '\'' +
                    ", worklife='" + worklife + '\'' +
                    ", releasedate='" + releasedate + '\'' +
                    ", qualification='" + qualification + '\'' +
                    ", companytype='" + companytype + '\'' +
                    ", companysize='" + companysize + '\'' +
                    ", worktype='" + worktype + '\'' +
                    ", searchkey='" + searchkey + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", distance='" + distance + '\'' +
                    '}';
        }
    }
}
