/*
 * Holds a response with an int code, a message and a list of DataBean entries, plus the same named
 * fields that each DataBean carries. Both classes are Serializable holders whose members only read
 * or write one field each, with no checks, conversion or copying. Unset fields read as null and
 * code reads as 0. Nothing ties the top-level fields to any entry of data, so a caller reading
 * both must keep them consistent itself.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the whole bean, data list included, only if every held value is
 * serializable too: the list implementation and whatever sits in remark1 and remark2. No
 * serialVersionUID is declared, so the default derived from the class shape applies, and adding or
 * removing fields makes earlier serialized forms unreadable.
 */
public class MyResultBean implements Serializable{

    /**
     * Defaults to 0 when never set, and setCode takes any int, so no range or meaning is enforced
     * here.
     */
    private int code;
    /**
     * Independent of code: either can be set without the other, and message stays null if never
     * set.
     */
    private String message;
    /**
     * Holds the caller's list object itself, since setData stores the reference and getData
     * returns it; adding to or clearing the returned list changes this bean. It is null, not
     * empty, until set, so check for null before looping.
     */
    private List<DataBean> data;
    /**
     * The fields from appoint to userid share DataBean's names and types, declared here in
     * alphabetical order; they change only through their own setters and are never filled from the
     * entries of data.
     */
    private String appoint;
    private String area;
    private String building;
    private String business;
    private String city;
    private String communityname;
    private String county;
    private String createtime;
    private String decoration;
    private String element;
    private String expectedrent;
    private String floor;
    private String housetypedefend;
    private String housetypehall;
    private String housetyperoom;
    private String housingisintroduced;
    /**
     * Nine separate image slots rather than a list: code that walks them calls getImage1 through
     * getImage9 in turn, and an absent image is simply a null field, with no count kept anywhere.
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
    private String landlordname;
    /**
     * lat and lng are kept as text, so turning them into numbers is the caller's job; for example
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * on a field never set.
     */
    private String lat;
    private String leasetitlename;
    private String lng;
    private String messageid;
    private String orientation;
    private String province;
    /**
     * Typed Object, so any value fits; callers must cast what getRemark1 and getRemark2 return,
     * and a wrong cast fails with ClassCastException.
     */
    private Object remark1;
    private Object remark2;
    private String rentway;
    private String room;
    private String status;
    private String telenum;
    private String updatetime;
    private String userid;

    /**
     * Getters from here to getUserid return each field exactly as stored, null included; none
     * substitutes an empty string.
     */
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
     * Returns the primitive, so a response that never set code and one that set it to 0 look the
     * same.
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

    public List<DataBean> getData() {
        return data;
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

    /**
     * Accepts null, which makes getData return null again; a non-null list is shared with the
     * caller, not copied.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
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
     * Accepts any object, but storing one that is not Serializable makes serializing this bean
     * fail with NotSerializableException.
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

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * One entry of data: the outer class's named fields minus code, message and data, in a
     * different declaration order, with the same one-line accessors. Being a static nested class,
     * it keeps no reference to an enclosing MyResultBean, so entries can be created and serialized
     * on their own.
     */
    public static class DataBean implements Serializable {

        private String lat;
        private String city;
        private String floor;
        /**
         * image1 to image9 are declared out of numeric order, but each accessor names its own
         * field, so getImage4 always reads image4 whatever the declaration order.
         */
        private String image8;
        private String image9;
        private String image4;
        private String image5;
        private String image6;
        private String image7;
        private String image1;
        private String image2;
        private String image3;
        private String communityname;
        private String room;
        /**
         * Free text: no set of allowed values is enforced, so a comparison must match the stored
         * string exactly, and an unset status is null.
         */
        private String status;
        private String housetyperoom;
        private String housetypedefend;
        private String housetypehall;
        private String createtime;
        /**
         * As in the outer class, these are untyped; an entry holding a non-serializable value
         * cannot be serialized, and that failure also stops serialization of any MyResultBean
         * whose data list contains the entry.
         */
        private Object remark1;
        private String updatetime;
        private String decoration;
        private String orientation;
        private String area;
        /**
         * Text like lat, so parsing and the null case fall to the caller.
         */
        private String lng;
        private Object remark2;
        private String leasetitlename;
        private String userid;
        private String messageid;
        private String rentway;
        private String landlordname;
        private String appoint;
        private String element;
        private String expectedrent;
        private String telenum;
        private String county;
        private String housingisintroduced;
        private String building;
        private String province;
        private String business;

        /**
         * Getters return stored references directly; Strings are immutable, so only the
         * Object-typed remark fields could be changed through a returned value.
         */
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

        public String getLat() {
            return lat;
        }

        public String getLeasetitlename() {
            return leasetitlename;
        }

        public String getLng() {
            return lng;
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

        /**
         * Returns Object, so the caller casts to whatever type was stored by setRemark1.
         */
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

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLeasetitlename(String leasetitlename) {
            this.leasetitlename = leasetitlename;
        }

        public void setLng(String lng) {
            this.lng = lng;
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
         * Takes any object, null included, without checking its type or serializability.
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

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
