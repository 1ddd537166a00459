/*
 * Holds one rental intention as a mutable bean: a tenant's contact details, location, rent, lease
 * way, room counts, area bounds and other preferences, plus a page number and two timestamps.
 * Every value except pagenum is a String that the setters store unchanged and the getters return
 * as the same reference, so nothing here parses, trims or validates input. An unset String stays
 * null and an unset pagenum stays 0. The class overrides no equals, hashCode or toString, so two
 * records with identical fields still compare by identity.
 */
package com.talnolin.quancai.moudle.lease.request;

public class IntentionRecord {
    /**
     * A primitive int, so a record that never had setPagenum called reads back 0 rather than null.
     */
    private int pagenum;
    private String userid;
    private  String intentionid;
    /**
     * accessoryid, pagenum and the two timestamps have no counterpart in IntentionRegisterRequest,
     * so copying values between the two types must skip them.
     */
    private String accessoryid;
    private  String tenantname;
    private String tenanttelenum;
    private  String province;
    private  String city;
    private  String county;
    private String community;
    /**
     * Kept as text: a value such as "3500" or "3500.00" is stored exactly as passed, and any
     * numeric comparison has to parse it elsewhere.
     */
    private String expectedrent;
    private  String leaseway;
    private  String housetyperoom;
    private String housetypehall;
    private String housetypedefend;
    /**
     * The lower and upper area bounds are independent strings; nothing checks that houseareamin is
     * below houseareamax, so "120" and "80" are accepted together.
     */
    private String houseareamin;
    private String houseareamax;
    private String orientation;
    private  String floor;
    private  String decoration;
    private  String status;
    private String elevator;
    /**
     * The timestamps are plain strings with no enforced format, and nothing here fills them in;
     * they stay null until a caller sets them.
     */
    private String createtime;
    private String updatetime;

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getCity() {
        return city;
    }

    public String getCommunity() {
        return community;
    }

    public String getCounty() {
        return county;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getElevator() {
        return elevator;
    }

    public String getExpectedrent() {
        return expectedrent;
    }

    public String getFloor() {
        return floor;
    }

    public String getHouseareamax() {
        return houseareamax;
    }

    public String getHouseareamin() {
        return houseareamin;
    }

    public String getHousetypedefend() {
        return housetypedefend;
    }

    public String getHousetypehall() {
        return housetypehall;
    }

    public String getHousetyperoom() {
        return housetyperoom;
    }

    public String getIntentionid() {
        return intentionid;
    }

    public String getLeaseway() {
        return leaseway;
    }

    public String getOrientation() {
        return orientation;
    }

    public int getPagenum() {
        return pagenum;
    }

    public String getProvince() {
        return province;
    }

    public String getStatus() {
        return status;
    }

    public String getTenantname() {
        return tenantname;
    }

    public String getTenanttelenum() {
        return tenanttelenum;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUserid() {
        return userid;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public void setExpectedrent(String expectedrent) {
        this.expectedrent = expectedrent;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHouseareamax(String houseareamax) {
        this.houseareamax = houseareamax;
    }

    public void setHouseareamin(String houseareamin) {
        this.houseareamin = houseareamin;
    }

    public void setHousetypedefend(String housetypedefend) {
        this.housetypedefend = housetypedefend;
    }

    public void setHousetypehall(String housetypehall) {
        this.housetypehall = housetypehall;
    }

    public void setHousetyperoom(String housetyperoom) {
        this.housetyperoom = housetyperoom;
    }

    public void setIntentionid(String intentionid) {
        this.intentionid = intentionid;
    }

    public void setLeaseway(String leaseway) {
        this.leaseway = leaseway;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * Stores the value directly with no lower bound, so 0 and negative page numbers pass through
     * unchanged.
     */
    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenantname(String tenantname) {
        this.tenantname = tenantname;
    }

    public void setTenanttelenum(String tenanttelenum) {
        this.tenanttelenum = tenanttelenum;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
