/*
 * Holds one record as twenty-three String properties, each with a plain getter and setter and no
 * logic, validation or link between fields. Every field starts null until its setter runs. That
 * includes code, which is a String here while the other beans in this package hold code as an int.
 * toString prints all twenty-three fields in declaration order. Instances implement Serializable
 * and declare no serialVersionUID.
 */
package com.talnolin.quancai.moudle.lease.databean;

import java.io.Serializable;

public class SearchCallBean implements Serializable{

    private String message;
    /**
     * code is a String, so an unset code is null rather than 0. Copying it into another bean's int
     * code needs a conversion such as Integer.parseInt, which throws NumberFormatException on null
     * or non-digit text.
     */
    private String code;
    private String intentionid;
    private String userid;
    private String tenantname;
    private String province;
    /**
     * Several field names here (leaseway, community, houseareamin, houseareamax) appear in no
     * other bean in this package, so copying values by matching names does not carry them across.
     */
    private String leaseway;
    private String housetyperoom;
    private String status;
    private String updatetime;
    private String expectedrent;
    private String accessoryid;
    private String city;
    /**
     * houseareamax and houseareamin are stored separately with no ordering check, so a min above
     * the max is kept as given.
     */
    private String houseareamax;
    private String housetypehall;
    private String community;
    private String decoration;
    private String orientation;
    private String houseareamin;
    private String county;
    private String createtime;
    private String housetypedefend;
    private String floor;

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the String code, or null if setCode was never called.
     */
    public String getCode() {
        return code;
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

    public String getMessage() {
        return message;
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

    /**
     * Stores any text, including an empty string or null, without trimming it or checking that it
     * is numeric.
     */
    public void setCode(String code) {
        this.code = code;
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

    public void setMessage(String message) {
        this.message = message;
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

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Like every setter here, returns void and replaces only its own field.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Overriding toString replaces Object's default class-name-and-hash output with the field
     * values.
     */
    @Override
    public String toString() {
        // Concatenates the fields in declaration order, each wrapped in single quotes. A null
        // prints as null inside the quotes, so a fresh bean starts with
        // SearchCallBean{message='null', code='null'. Unlike PrivateHousingBean, message and code
        // are included here.
        return "SearchCallBean{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", intentionid='" + intentionid + '\'' +
                ", userid='" + userid + '\'' +
                ", tenantname='" + tenantname + '\'' +
                ", province='" + province + '\'' +
                ", leaseway='" + leaseway + '\'' +
                ", housetyperoom='" + housetyperoom + '\'' +
                ", status='" + status + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", expectedrent='" + expectedrent + '\'' +
                ", accessoryid='" + accessoryid + '\'' +
                ", city='" + city + '\'' +
                ", houseareamax='" + houseareamax + '\'' +
                ", housetypehall='" + housetypehall + '\'' +
                ", community='" + community + '\'' +
                ", decoration='" + decoration + '\'' +
                ", orientation='" + orientation + '\'' +
                ", houseareamin='" + houseareamin + '\'' +
                ", county='" + county + '\'' +
                ", createtime='" + createtime + '\'' +
                ", housetypedefend='" + housetypedefend + '\'' +
                ", floor='" + floor + '\'' +
                '}';
    }
}
