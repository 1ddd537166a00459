/*
 * Holds search filters for intentions: a page number and optional location, lease way, room count,
 * area bounds, orientation and decoration criteria. Each filter is a String that its setter stores
 * unchanged, so an unset filter is null, while pagenum is an int that defaults to 0. Unlike the
 * register request it has no province, tenant or rent fields, and it does not implement
 * Serializable.
 */
package com.talnolin.quancai.moudle.lease.request;

public class IntentionSearchRequest {
    /**
     * Defaults to 0 when never set; no range is enforced, so 0 and negative values reach whatever
     * reads this field.
     */
    private int pagenum;
    private String city;
    private String county;
    private String community;
    private String leaseway;
    private String housetyperoom;
    /**
     * The area bounds are text and are not compared, so a minimum above the maximum is stored as
     * is.
     */
    private String houseareamin;
    private String houseareamax;
    private String orientation;
    private String decoration;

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

    public String getHouseareamax() {
        return houseareamax;
    }

    public String getHouseareamin() {
        return houseareamin;
    }

    public String getHousetyperoom() {
        return housetyperoom;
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

    public void setHouseareamax(String houseareamax) {
        this.houseareamax = houseareamax;
    }

    public void setHouseareamin(String houseareamin) {
        this.houseareamin = houseareamin;
    }

    public void setHousetyperoom(String housetyperoom) {
        this.housetyperoom = housetyperoom;
    }

    public void setLeaseway(String leaseway) {
        this.leaseway = leaseway;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }
}
