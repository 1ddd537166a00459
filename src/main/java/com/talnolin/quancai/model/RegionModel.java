/*
 * Serializable region selection that holds code and name pairs for province, city and area, plus a
 * combined region code and name. The city-name and area-name setters store the 不限 placeholder as
 * null. The combined-name setter strips every occurrence of the placeholder. Codes and province
 * names are stored exactly as given.
 */
package com.talnolin.quancai.model;

import android.text.TextUtils;

import java.io.Serializable;

public class RegionModel implements Serializable {
    private String region;
    private String regionname;
    private String city,cityname;
    private String province,provincename;
    private String area,areaname;
    public String getArea() {
        return area;
    }
    public String getAreaname() {
        return areaname;
    }
    public String getCity() {
        return city;
    }
    public String getCityname() {
        return cityname;
    }
    public String getProvince() {
        return province;
    }
    public String getProvincename() {
        return provincename;
    }
    public String getRegion() {
        return region;
    }
    public String getRegionname() {
        return regionname;
    }
    public void setArea(String area) {
        this.area = area;
    }
    public void setAreaname(String areaname) {
        // Only an exact match of the placeholder becomes null; any other value, including null, is
        // kept unchanged.
        this.areaname = TextUtils.equals("不限",areaname)?null:areaname;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public void setCityname(String cityname) {
        this.cityname = TextUtils.equals("不限",cityname)?null:cityname;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    /**
     * Unlike the city-name and area-name setters, this stores the value without any placeholder
     * check.
     */
    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }
    public void setRegion(String region) {
        this.region = region;
    }
    /**
     * Null or empty input is ignored and the previous value stays. Otherwise every occurrence of
     * the placeholder is removed, so abc不限 becomes abc, and a name that is only the placeholder
     * becomes an empty string, not null.
     */
    public void setRegionname(String regionname) {
        if(!TextUtils.isEmpty(regionname)){
            this.regionname = regionname.replaceAll("不限","");
        }
    }

    /**
     * Prints all eight fields, showing unset ones as null.
     */
    @Override
    public String toString() {
        return "RegionModel{" +
                "region='" + region + '\'' +
                ", regionname='" + regionname + '\'' +
                ", province='" + province + '\'' +
                ", provincename='" + provincename + '\'' +
                ", city='" + city + '\'' +
                ", cityname='" + cityname + '\'' +
                ", area='" + area + '\'' +
                ", areaname='" + areaname + '\'' +
                '}';
    }
}
