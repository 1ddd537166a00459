/*
 * Carries the fields needed to register a rental intention: user and intention ids, tenant name
 * and phone, region down to community, rent, lease way, room counts, area bounds and preferences.
 * All twenty fields are Strings with pass-through getters and setters that keep the given
 * reference, so null and empty values are accepted and no validation or parsing happens here.
 * Unlike IntentionRecord it has no page number, accessory id or timestamps. It implements
 * Serializable, and toString renders the full field set as one string.
 */
package com.talnolin.quancai.moudle.lease.request;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and instances serialized earlier then fail to
 * deserialize with InvalidClassException.
 */
public class IntentionRegisterRequest implements Serializable {
    private String userid;
    /**
     * intentionid stays null unless a caller sets it; nothing in this class generates it.
     */
    private String intentionid;
    private  String tenantname;
    private String tenanttelenum;
    private  String province;
    private  String city;
    private  String county;
    private String community;
    /**
     * Rent is text, so "2800" and "2,800" are both stored exactly as given.
     */
    private String expectedrent;
    private  String leaseway;
    private  String housetyperoom;
    private String housetypehall;
    private String housetypedefend;
    /**
     * houseareamin and houseareamax are neither parsed nor checked against each other.
     */
    private String houseareamin;
    private String houseareamax;
    private String orientation;
    /**
     * floor is stored as a String, so "3" and "03" are distinct values.
     */
    private  String floor;
    private  String decoration;
    /**
     * status is a free-form string here; this class enforces no set of allowed values.
     */
    private  String status;
    private String elevator;

    public String getCity() {
        return city;
    }

    public String getCommunity() {
        return community;
    }

    public String getCounty() {
        return county;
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

    public String getUserid() {
        return userid;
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

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Lists every field in declaration order inside IntentionRegisterRequest{...}. String
     * concatenation turns a null field into the text null, so an unset city appears as
     * city='null'. The output includes the tenantname and tenanttelenum values as stored. A field
     * added to the class does not appear here until it is also added to this expression.
     */
    @Override
    public String toString() {
        return "IntentionRegisterRequest{" +
                "userid='" + userid + '\'' +
                ", intentionid='" + intentionid + '\'' +
                ", tenantname='" + tenantname + '\'' +
                ", tenanttelenum='" + tenanttelenum + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", community='" + community + '\'' +
                ", expectedrent='" + expectedrent + '\'' +
                ", leaseway='" + leaseway + '\'' +
                ", housetyperoom='" + housetyperoom + '\'' +
                ", housetypehall='" + housetypehall + '\'' +
                ", housetypedefend='" + housetypedefend + '\'' +
                ", houseareamin='" + houseareamin + '\'' +
                ", houseareamax='" + houseareamax + '\'' +
                ", orientation='" + orientation + '\'' +
                ", floor='" + floor + '\'' +
                ", decoration='" + decoration + '\'' +
                ", status='" + status + '\'' +
                ", elevator='" + elevator + '\'' +
                '}';
    }
}
