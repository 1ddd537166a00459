/*
 * Holds room listing data in one serializable bean that mixes listing fields (landlord contact,
 * address, layout, rent, area, description, pictures), search bounds (areamin, aremax,
 * expectedrentmin, expectedrentmax, pagenum) and result fields (message, code, remark1, remark2).
 * Getters and setters are paired per field and each simply reads or assigns, so no validation,
 * range check or conversion happens here. Numeric-looking values are strings, while lat, lng and
 * the two remarks are typed Object and accept any value. That mix of String, int and Object fields
 * decides what serialization and callers must handle.
 */
package com.talnolin.quancai.moudle.lease.request;

import java.io.Serializable;

/**
 * No serialVersionUID is declared; the computed id changes with any field edit, so instances
 * serialized earlier then fail to deserialize.
 */
public class RoomInformationRequest implements Serializable {
    private String userid;
    /**
     * createtime and updatetime are free-form strings set only by callers; no clock is read here.
     */
    private String createtime;
    private String updatetime;
    private String landlordname;
    private String telenum;
    private String province;
    private String city;
    private String county;
    private String communityname;
    private String room;
    private String element;
    private String floor;
    private String building;
    private String rentway;
    private String housetypehall;
    private String housetyperoom;
    private String housetypedefend;
    private String area;
    private String orientation;
    private String decoration;
    private String status;
    private String housingisintroduced;
    private String appoint;
    private String leasetitlename;
    private String business;
    /**
     * expectedrent holds one listing's rent while expectedrentmin and expectedrentmax hold a
     * range; the class does not relate them, so a rent outside the range is stored without
     * complaint.
     */
    private String expectedrent;
    private String messageid;
    /**
     * The area bounds, like the rent bounds, are text and never compared, so areamin "90" with
     * aremax "60" is accepted.
     */
    private String areamin;
    /**
     * The accessors are getAremax and setAremax, so the JavaBeans property name is aremax, unlike
     * areamin; renaming it means changing the field and both accessors together.
     */
    private String aremax;
    private String expectedrentmin;
    private String expectedrentmax;
    /**
     * pagenum and code are primitive ints, so when never set they read 0, which cannot be told
     * apart from an explicit 0.
     */
    private int pagenum;
    /**
     * message and code sit beside the request fields; nothing in this class sets them, so they
     * carry whatever the caller assigns.
     */
    private String message;
    private int code;
    /**
     * Typed Object, so a latitude may be stored as a String, a Double or anything else; readers
     * must check or cast, and serialization throws NotSerializableException if the held value is
     * not Serializable.
     */
    private Object lat;
    private Object lng;
    /**
     * Nine independent picture slots with no list or count, so a reader has to check each slot for
     * null.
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
    /**
     * The remarks share the coordinates' Object typing: any type is accepted, and whether
     * serialization succeeds depends on the runtime type stored.
     */
    private Object remark1;
    private Object remark2;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getLandlordname() {
        return landlordname;
    }

    public void setLandlordname(String landlordname) {
        this.landlordname = landlordname;
    }

    public String getTelenum() {
        return telenum;
    }

    public void setTelenum(String telenum) {
        this.telenum = telenum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCommunityname() {
        return communityname;
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getRentway() {
        return rentway;
    }

    public void setRentway(String rentway) {
        this.rentway = rentway;
    }

    public String getHousetypehall() {
        return housetypehall;
    }

    public void setHousetypehall(String housetypehall) {
        this.housetypehall = housetypehall;
    }

    public String getHousetyperoom() {
        return housetyperoom;
    }

    public void setHousetyperoom(String housetyperoom) {
        this.housetyperoom = housetyperoom;
    }

    public String getHousetypedefend() {
        return housetypedefend;
    }

    public void setHousetypedefend(String housetypedefend) {
        this.housetypedefend = housetypedefend;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHousingisintroduced() {
        return housingisintroduced;
    }

    public void setHousingisintroduced(String housingisintroduced) {
        this.housingisintroduced = housingisintroduced;
    }

    public String getAppoint() {
        return appoint;
    }

    public void setAppoint(String appoint) {
        this.appoint = appoint;
    }

    public String getLeasetitlename() {
        return leasetitlename;
    }

    public void setLeasetitlename(String leasetitlename) {
        this.leasetitlename = leasetitlename;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getExpectedrent() {
        return expectedrent;
    }

    public void setExpectedrent(String expectedrent) {
        this.expectedrent = expectedrent;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public String getAreamin() {
        return areamin;
    }

    public void setAreamin(String areamin) {
        this.areamin = areamin;
    }

    public String getAremax() {
        return aremax;
    }

    /**
     * Assigns the field directly; it pairs with getAremax under the same property name.
     */
    public void setAremax(String aremax) {
        this.aremax = aremax;
    }

    public String getExpectedrentmin() {
        return expectedrentmin;
    }

    public void setExpectedrentmin(String expectedrentmin) {
        this.expectedrentmin = expectedrentmin;
    }

    public String getExpectedrentmax() {
        return expectedrentmax;
    }

    public void setExpectedrentmax(String expectedrentmax) {
        this.expectedrentmax = expectedrentmax;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Any int is stored; this class gives no meaning to particular codes.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored Object unchanged; a caller needing a number must handle a String or
     * another type, for example Double.parseDouble(String.valueOf(lat)) when the value is text.
     */
    public Object getLat() {
        return lat;
    }

    /**
     * Accepts any object, including null; nothing checks that it is a coordinate.
     */
    public void setLat(Object lat) {
        this.lat = lat;
    }

    public Object getLng() {
        return lng;
    }

    public void setLng(Object lng) {
        this.lng = lng;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getImage5() {
        return image5;
    }

    public void setImage5(String image5) {
        this.image5 = image5;
    }

    public String getImage6() {
        return image6;
    }

    public void setImage6(String image6) {
        this.image6 = image6;
    }

    public String getImage7() {
        return image7;
    }

    public void setImage7(String image7) {
        this.image7 = image7;
    }

    public String getImage8() {
        return image8;
    }

    public void setImage8(String image8) {
        this.image8 = image8;
    }

    public String getImage9() {
        return image9;
    }

    public void setImage9(String image9) {
        this.image9 = image9;
    }

    /**
     * Returns whatever was set, as Object; callers must cast it to the type they stored.
     */
    public Object getRemark1() {
        return remark1;
    }

    public void setRemark1(Object remark1) {
        this.remark1 = remark1;
    }

    public Object getRemark2() {
        return remark2;
    }

    public void setRemark2(Object remark2) {
        this.remark2 = remark2;
    }
}
