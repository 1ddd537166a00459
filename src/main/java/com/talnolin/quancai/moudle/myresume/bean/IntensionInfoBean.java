/*
 * Carries one job-intention entry of a resume as a flat set of string fields and acts as a row of
 * view type 2 in a multi-type list. Unlike the education and project beans it is Serializable
 * rather than Parcelable, so it moves between components through Java serialization of its fields,
 * with no hand-written read or write order to keep in step. With no serialVersionUID declared, the
 * runtime derives one from the class shape, so adding or removing a field makes earlier serialized
 * copies unreadable. Fields are independent: setting one never updates another, so callers keep
 * related values consistent themselves.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 求职意向内容
 */
public class IntensionInfoBean implements MultiItemEntity, Serializable {

    /**
     * Describe 人才类型
     */
    private String talenttype;//人才类型

    /**
     * tradeid and tradename are stored separately. Changing the id through setTradeid leaves
     * tradename as it was, so both need setting together.
     */
    private String tradeid;
    private String position;

    private String intensionid;

    /**
     * Returned by getItemType. The default 2 tells the multi-type adapter which row layout to use,
     * and setItemType changes it for this object only.
     */
    private int itemType = 2;

    /**
     * professiontype1 has a matching professiontypename1 further down, while professiontype2 has
     * none.
     */
    private String professiontype1;

    private String professiontype2;
    /**
     * Starts as "1" instead of null, so a freshly built object already reports "1" from
     * getPaytype. paytypeName is not filled in to match and stays null until set.
     */
    private String paytype = "1";
    private String worktype;
    private String arrivetype;
    private String retirement;

    private String functionname;
    private String industryname;
    private String vitaeid;

    /**
     * These name-style companions are plain strings of their own. Nothing here derives regionname
     * from region or paytypeName from paytype.
     */
    private String regionname;
    private String paymoneyName;
    private String paytypeName;
    private String arrivetypeName;
    private String talenttypeName;//人才类型


    /**
     * Location is stored in three levels, each as a plain field plus a matching name field, with
     * region alongside. Replacing province does not clear city or area, so a caller changing a
     * higher level must also reset the lower ones.
     */
    private String province;
    private String provincename;
    private String city;
    private String cityname;
    private String area;
    private String areaname;
    private String region;

    private String tradename;
    private String professiontypename1;
    private String type;

    /**
     * Both wage bounds are kept as strings with no parsing or range check here. A minimum above
     * the maximum, or a non-numeric value, passes through unchanged.
     */
    private String miniwage;
    private String maxwage;

    public String getArea() {
        return area;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getArrivetype() {
        return arrivetype;
    }

    public String getArrivetypeName() {
        return arrivetypeName;
    }

    public String getCity() {
        return city;
    }

    public String getCityname() {
        return cityname;
    }

    public String getFunctionname() {
        return functionname;
    }

    public String getIndustryname() {
        return industryname;
    }

    public String getIntensionid() {
        return intensionid;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public String getMiniwage() {
        return miniwage;
    }

    public String getPaymoneyName() {
        return paymoneyName;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getPaytypeName() {
        return paytypeName;
    }

    public String getPosition() {
        return position;
    }

    public String getProfessiontype1() {
        return professiontype1;
    }

    public String getProfessiontype2() {
        return professiontype2;
    }

    public String getProfessiontypename1() {
        return professiontypename1;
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

    public String getRetirement() {
        return retirement;
    }

    public String getTalenttype() {
        return talenttype;
    }

    public String getTalenttypeName() {
        return talenttypeName;
    }

    public String getTradeid() {
        return tradeid;
    }

    public String getTradename() {
        return tradename;
    }

    public String getType() {
        return type;
    }

    public String getVitaeid() {
        return vitaeid;
    }

    public String getWorktype() {
        return worktype;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setArrivetype(String arrivetype) {
        this.arrivetype = arrivetype;
    }

    public void setArrivetypeName(String arrivetypeName) {
        this.arrivetypeName = arrivetypeName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setFunctionname(String functionname) {
        this.functionname = functionname;
    }

    public void setIndustryname(String industryname) {
        this.industryname = industryname;
    }

    public void setIntensionid(String intensionid) {
        this.intensionid = intensionid;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    public void setPaymoneyName(String paymoneyName) {
        this.paymoneyName = paymoneyName;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPaytypeName(String paytypeName) {
        this.paytypeName = paytypeName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProfessiontype1(String professiontype1) {
        this.professiontype1 = professiontype1;
    }

    public void setProfessiontype2(String professiontype2) {
        this.professiontype2 = professiontype2;
    }

    public void setProfessiontypename1(String professiontypename1) {
        this.professiontypename1 = professiontypename1;
    }

    public void setRetirement(String retirement) {
        this.retirement = retirement;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public void setTalenttype(String talenttype) {
        this.talenttype = talenttype;
    }

    public void setTalenttypeName(String talenttypeName) {
        this.talenttypeName = talenttypeName;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }

    /**
     * Builds a debug text of name=value pairs, with string values in single quotes. Null fields
     * show as the word null.
     */
    @Override
    public String toString() {
        return "IntensionInfoBean{" +
                "talenttype='" + talenttype + '\'' +
                ", tradeid='" + tradeid + '\'' +
                ", position='" + position + '\'' +
                ", intensionid='" + intensionid + '\'' +
                ", itemType=" + itemType +
                ", professiontype1='" + professiontype1 + '\'' +
                ", professiontype2='" + professiontype2 + '\'' +
                ", paytype='" + paytype + '\'' +
                ", worktype='" + worktype + '\'' +
                ", arrivetype='" + arrivetype + '\'' +
                ", functionname='" + functionname + '\'' +
                ", industryname='" + industryname + '\'' +
                ", vitaeid='" + vitaeid + '\'' +
                ", regionname='" + regionname + '\'' +
                ", paymoneyName='" + paymoneyName + '\'' +
                ", paytypeName='" + paytypeName + '\'' +
                ", arrivetypeName='" + arrivetypeName + '\'' +
                ", talenttypeName='" + talenttypeName + '\'' +
                ", province='" + province + '\'' +
                ", provincename='" + provincename + '\'' +
                ", city='" + city + '\'' +
                ", cityname='" + cityname + '\'' +
                ", area='" + area + '\'' +
                ", areaname='" + areaname + '\'' +
                ", region='" + region + '\'' +
                ", tradename='" + tradename + '\'' +
                ", professiontypename1='" + professiontypename1 + '\'' +
                ", type='" + type + '\'' +
                ", miniwage='" + miniwage + '\'' +
                ", maxwage='" + maxwage + '\'' +
                '}';
    }
}
