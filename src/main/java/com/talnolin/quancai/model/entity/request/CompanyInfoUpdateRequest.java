/*
 * Carries the values of a company profile update as strings, so the whole object can be handed on
 * or serialized in one piece. Each of the 22 fields has a matching getter and setter that pass the
 * reference straight through, with no trimming, parsing or checks. No field has an initial value,
 * so anything not set stays null. Latitude and longitude are strings too, so their numeric format
 * and range are left to whoever fills or reads the object.
 */
package com.talnolin.quancai.model.entity.request;

import java.io.Serializable;

public class CompanyInfoUpdateRequest implements Serializable {
    private String address;
    private String area;
    private String buslicenseid;
    private String city;
    private String companyemail;
    private String companyid;
    private String companyname;
    private String companysize;
    private String companytype;
    private String industrytype;
    private String inserttype;
    private String introduction;
    /**
     * Kept as text, so a value such as "31.2" is passed on exactly as set and is never rounded or
     * range-checked.
     */
    private String latitude;
    private String legalperson;
    private String linkman;
    private String linkphone;
    private String logo;
    private String longitude;
    /**
     * Held as one String rather than a collection, so whatever it contains is stored and returned
     * as a single value.
     */
    private String pictureurls;
    private String province;
    private String telnum;
    private   String website;

    /**
     * Getters return the stored reference, or null when the matching setter was never called.
     */
    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBuslicenseid() {
        return buslicenseid;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyemail() {
        return companyemail;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getCompanysize() {
        return companysize;
    }

    public String getCompanytype() {
        return companytype;
    }

    public String getIndustrytype() {
        return industrytype;
    }

    public String getInserttype() {
        return inserttype;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLegalperson() {
        return legalperson;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public String getLogo() {
        return logo;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPictureurls() {
        return pictureurls;
    }

    public String getProvince() {
        return province;
    }

    public String getTelnum() {
        return telnum;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters overwrite unconditionally, so calling one with null clears a value set earlier.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBuslicenseid(String buslicenseid) {
        this.buslicenseid = buslicenseid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyemail(String companyemail) {
        this.companyemail = companyemail;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setCompanysize(String companysize) {
        this.companysize = companysize;
    }

    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }

    public void setIndustrytype(String industrytype) {
        this.industrytype = industrytype;
    }

    public void setInserttype(String inserttype) {
        this.inserttype = inserttype;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLegalperson(String legalperson) {
        this.legalperson = legalperson;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPictureurls(String pictureurls) {
        this.pictureurls = pictureurls;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
