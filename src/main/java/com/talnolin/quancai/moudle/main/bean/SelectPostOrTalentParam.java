/*
 * Serializable bundle of filter and paging values for a post or talent query, almost all held as
 * strings that stay null unless set. All four constructors start paging at page 1 with 30 per page
 * and set type to 5. Those given a user id copy it into userId, userid and hruserid. Everything
 * else is filled in afterwards through setters.
 */
package com.talnolin.quancai.moudle.main.bean;

import java.io.Serializable;

public class SelectPostOrTalentParam implements Serializable {
    /**
     * Latitude and longitude are kept as strings, so a caller converting a double must format it
     * before setting.
     */
    private String latitude;
    private String longitude;
    /**
     * userid, userId and hruserid get the same value from the constructors, but each setter
     * changes only its own field, so changing one later leaves the others unchanged.
     */
    private String userid;
    private String area;
    private String city;
    private String companyid;
    private String companytype;
    private String distance;
    /**
     * Stays 0 when a constructor without a from argument is used.
     */
    private int from;
    private String intensionid;
    private String isAnnouncementPosition;//是否参与抢单
    private String matchWay;
    private String maxwage;
    private String miniwage;
    private String positionid;
    private String qualification;
    private String releasedate;
    private String searchkey;
    private String sortType;
    private String status;
    private String talenttype;
    private String tradeid;
    /**
     * Every constructor sets this to 5, and only setType changes it.
     */
    private int type;
    private String userId;
    private String worklife;
    private String worktype;
    /**
     * Pages count from 1, so the first request uses pageNum 1, and the next page is pageNum + 1.
     */
    private int pageNum;
    /**
     * Starts at 30 in every constructor, so with the defaults page 2 covers items 31 to 60.
     */
    private int pageSize;
    private String hruserid;
    private String companysize;
    private String province;

    /**
     * Only paging and type get values here, so from is 0 and all id fields are null.
     */
    public SelectPostOrTalentParam() {
        this.pageNum = 1;
        this.pageSize = 30;
        this.type = 5;
    }

    /**
     * The single id is copied into all three user id fields, and from stays 0.
     */
    public SelectPostOrTalentParam(String userId) {
        this.pageNum = 1;
        this.pageSize = 30;
        this.type = 5;
        this.userId = userId;
        this.userid = userId;
        this.hruserid=userId;
    }

    /**
     * Same as the one-argument user constructor, but from is also taken from the caller.
     */
    public SelectPostOrTalentParam(int from, String userId) {
        this.pageNum = 1;
        this.pageSize = 30;
        this.type = 5;
        this.from = from;
        this.userId = userId;
        this.userid = userId;
        this.hruserid=userId;
    }

    /**
     * Sets from but no user id, so userId, userid and hruserid stay null.
     */
    public SelectPostOrTalentParam(int from) {
        this.pageNum = 1;
        this.pageSize = 30;
        this.type = 5;
        this.from = from;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyid() {
        return companyid;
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

    public int getFrom() {
        return from;
    }

    public String getIntensionid() {
        return intensionid;
    }

    public String getIsAnnouncementPosition() {
        return isAnnouncementPosition;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMatchWay() {
        return matchWay;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public String getMiniwage() {
        return miniwage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getProvince() {
        return province;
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

    public String getSortType() {
        return sortType;
    }

    public String getStatus() {
        return status;
    }

    public String getTalenttype() {
        return talenttype;
    }

    public String getTradeid() {
        return tradeid;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserid() {
        return userid;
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

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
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

    public void setFrom(int from) {
        this.from = from;
    }

    public void setIntensionid(String intensionid) {
        this.intensionid = intensionid;
    }

    public void setIsAnnouncementPosition(String isAnnouncementPosition) {
        this.isAnnouncementPosition = isAnnouncementPosition;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMatchWay(String matchWay) {
        this.matchWay = matchWay;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    /**
     * No bounds check, so 0 or a negative page number is stored as given.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Any int is accepted, including 0.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTalenttype(String talenttype) {
        this.talenttype = talenttype;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Changes only userId, so userid and hruserid keep their earlier value.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Changes only userid, so userId and hruserid are not updated to match.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWorklife(String worklife) {
        this.worklife = worklife;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }
}
