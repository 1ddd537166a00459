/*
 * Holds one listing record as plain mutable properties: twenty-seven String fields and one int,
 * each with its own getter and setter. There is no logic, validation or rule linking one field to
 * another. Nothing is set at construction, so every String reads null and code reads 0 until its
 * setter runs; callers fill the object field by field and then read it back. Instances implement
 * Serializable, and toString prints the listing fields but leaves out message and code.
 */
package com.talnolin.quancai.moudle.lease.databean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and bytes written under the old shape then fail to read
 * back.
 */
public class PrivateHousingBean implements Serializable {

    /**
     * userid and messageid are plain Strings with no format check; an empty string and null are
     * both accepted and kept as given.
     */
    private String userid;
    private String messageid;
    private String landlordname;
    private String telenum;
    private String province;
    private String city;
    private String county;
    private String status;
    private String communityname;
    private String building;
    private String element;
    private String room;
    /**
     * expectedrent, area and floor are kept as text, so nothing here parses or checks them; code
     * that treats them as numbers must parse first, because String comparison puts "900" after
     * "1000".
     */
    private String expectedrent;
    private String rentway;
    private String housetyperoom;
    private String housetypehall;
    private String housetypedefend;
    private String area;
    private String orientation;
    private String floor;
    private String decoration;
    private String business;
    private String leasetitlename;
    private String appoint;
    private String housingisintroduced;
    /**
     * pictureurls is a single String, not a list; this class does no splitting and returns the
     * text exactly as set.
     */
    private String pictureurls;
    /**
     * message and code sit next to the listing data but are left out of toString, so a logged bean
     * shows neither.
     */
    private String message;
    /**
     * code is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;

    public String getAppoint() {
        return appoint;
    }

    public String getArea() {
        return area;
    }

    public String getBuilding() {
        return building;
    }

    public String getBusiness() {
        return business;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns 0 when setCode was never called.
     */
    public int getCode() {
        return code;
    }

    public String getCommunityname() {
        return communityname;
    }

    public String getCounty() {
        return county;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getElement() {
        return element;
    }

    public String getExpectedrent() {
        return expectedrent;
    }

    public String getFloor() {
        return floor;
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

    public String getHousingisintroduced() {
        return housingisintroduced;
    }

    public String getLandlordname() {
        return landlordname;
    }

    public String getLeasetitlename() {
        return leasetitlename;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageid() {
        return messageid;
    }

    public String getOrientation() {
        return orientation;
    }

    /**
     * Returns the stored text unchanged, or null if setPictureurls was never called.
     */
    public String getPictureurls() {
        return pictureurls;
    }

    public String getProvince() {
        return province;
    }

    public String getRentway() {
        return rentway;
    }

    public String getRoom() {
        return room;
    }

    public String getStatus() {
        return status;
    }

    public String getTelenum() {
        return telenum;
    }

    public String getUserid() {
        return userid;
    }

    public void setAppoint(String appoint) {
        this.appoint = appoint;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public void setExpectedrent(String expectedrent) {
        this.expectedrent = expectedrent;
    }

    public void setFloor(String floor) {
        this.floor = floor;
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

    public void setHousingisintroduced(String housingisintroduced) {
        this.housingisintroduced = housingisintroduced;
    }

    public void setLandlordname(String landlordname) {
        this.landlordname = landlordname;
    }

    public void setLeasetitlename(String leasetitlename) {
        this.leasetitlename = leasetitlename;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * Stores the reference as is; passing null clears a previous value.
     */
    public void setPictureurls(String pictureurls) {
        this.pictureurls = pictureurls;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRentway(String rentway) {
        this.rentway = rentway;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelenum(String telenum) {
        this.telenum = telenum;
    }

    /**
     * Setters return void, so they cannot be chained, and each call replaces only its own field.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in declaration order, from userid to pictureurls. A
        // null field prints inside the quotes as the word null, so a fresh bean gives
        // userid='null', messageid='null', and so on. telenum and landlordname are included, so
        // those values appear wherever the output is logged.
        return "PrivateHousingBean{" +
                "userid='" + userid + '\'' +
                ", messageid='" + messageid + '\'' +
                ", landlordname='" + landlordname + '\'' +
                ", telenum='" + telenum + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", status='" + status + '\'' +
                ", communityname='" + communityname + '\'' +
                ", building='" + building + '\'' +
                ", element='" + element + '\'' +
                ", room='" + room + '\'' +
                ", expectedrent='" + expectedrent + '\'' +
                ", rentway='" + rentway + '\'' +
                ", housetyperoom='" + housetyperoom + '\'' +
                ", housetypehall='" + housetypehall + '\'' +
                ", housetypedefend='" + housetypedefend + '\'' +
                ", area='" + area + '\'' +
                ", orientation='" + orientation + '\'' +
                ", floor='" + floor + '\'' +
                ", decoration='" + decoration + '\'' +
                ", business='" + business + '\'' +
                ", leasetitlename='" + leasetitlename + '\'' +
                ", appoint='" + appoint + '\'' +
                ", housingisintroduced='" + housingisintroduced + '\'' +
                ", pictureurls='" + pictureurls + '\'' +
                '}';
    }
}
