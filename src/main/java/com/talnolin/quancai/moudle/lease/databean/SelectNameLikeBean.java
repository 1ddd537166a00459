/*
 * Holds one listing record with the same field names as RoomInformationBean, minus the min/max
 * pairs and pagenum. Each field has a plain getter and setter with no logic or validation. Strings
 * start null and code starts at 0 until set. Here lng and lat are Strings, while
 * RoomInformationBean types them as Object, so moving values between the two needs an explicit
 * conversion. With no toString override, printing an instance shows Object's default form.
 */
package com.talnolin.quancai.moudle.lease.databean;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so the JVM derives one from the forty-two
 * fields; changing the field list changes it.
 */
public class SelectNameLikeBean implements Serializable{

    /**
     * createtime and updatetime are text, so ordering by them depends on the String format the
     * caller supplies; nothing here parses them.
     */
    private String createtime;
    private String updatetime;
    private String userid;
    private String messageid;
    private String province;
    private String city;
    private String county;
    private String status;
    private String communityname;
    private String building;
    private String element;
    private String room;
    /**
     * expectedrent and area are single values here, with no min or max companions, and the class
     * does not parse them.
     */
    private String expectedrent;
    private String telenum;
    private String landlordname;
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
     * lng and lat are Strings, so a number must be turned into text before setLng or setLat and
     * parsed before any arithmetic. Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on non-numeric text.
     */
    private String lng;
    private String lat;
    /**
     * remark1 and remark2 stay Object, so they accept any type, and for serialization they must
     * hold a Serializable value or null.
     */
    private Object remark1;
    private Object remark2;
    private String message;
    /**
     * code is a primitive int defaulting to 0, which cannot be told apart from a 0 set on purpose.
     */
    private int code;
    /**
     * image1 to image9 are nine independent slots with no count field, so a reader can find how
     * many are filled only by checking each for null.
     */
    private String image1;
    private String image2;
    private String image3;
    private String image4;
    private String image5;
    private String image6;
    private String image7;
    private String image8;
    private String image9;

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
     * Returns 0 if setCode was never called.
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

    public String getCreatetime() {
        return createtime;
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

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getImage4() {
        return image4;
    }

    public String getImage5() {
        return image5;
    }

    public String getImage6() {
        return image6;
    }

    public String getImage7() {
        return image7;
    }

    public String getImage8() {
        return image8;
    }

    public String getImage9() {
        return image9;
    }

    public String getLandlordname() {
        return landlordname;
    }

    /**
     * Returns lat exactly as set, or null; no numeric check was done when it was stored.
     */
    public String getLat() {
        return lat;
    }

    public String getLeasetitlename() {
        return leasetitlename;
    }

    public String getLng() {
        return lng;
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

    public String getProvince() {
        return province;
    }

    public Object getRemark1() {
        return remark1;
    }

    public Object getRemark2() {
        return remark2;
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

    public String getUpdatetime() {
        return updatetime;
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
     * Accepts any int, including negative values.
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

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public void setImage5(String image5) {
        this.image5 = image5;
    }

    public void setImage6(String image6) {
        this.image6 = image6;
    }

    public void setImage7(String image7) {
        this.image7 = image7;
    }

    public void setImage8(String image8) {
        this.image8 = image8;
    }

    public void setImage9(String image9) {
        this.image9 = image9;
    }

    public void setLandlordname(String landlordname) {
        this.landlordname = landlordname;
    }

    /**
     * Takes a String, so a caller holding a number must convert it first; for example,
     * String.valueOf(31.2) gives "31.2".
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLeasetitlename(String leasetitlename) {
        this.leasetitlename = leasetitlename;
    }

    public void setLng(String lng) {
        this.lng = lng;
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

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Stores any object reference, including one whose type is not Serializable; that only fails
     * when the bean is serialized.
     */
    public void setRemark1(Object remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(Object remark2) {
        this.remark2 = remark2;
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

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Like the other setters, returns void and stores the value without checking it, so null or
     * empty text is kept as given.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }
}
