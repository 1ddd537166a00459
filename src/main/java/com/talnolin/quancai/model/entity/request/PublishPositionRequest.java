/*
 * Gathers the values of one position posting into a single Serializable object that is built up
 * through setters and read back through getters. It has 41 String fields and one int. All values
 * are stored and returned unchanged, including wages, ages, coordinates and counts, so no parsing
 * or range checks happen here. Only two fields start with a value: entryday begins as "0" and the
 * int isStoreExclusivePost begins as -1, while every other String starts null. toString renders
 * the fields as one line of text for reading in logs.
 */
package com.talnolin.quancai.model.entity.request;

import java.io.Serializable;

public class PublishPositionRequest implements Serializable {

    private String type;
    private String positionid;
    private String paytype;
    private String userid;
    private String companyid;
    private String talenttype;
    private String positionname;
    private String tradeid;
    private String recruitment;
    /**
     * Wage bounds are stored as text, so any numeric comparison between miniwage and maxwage needs
     * parsing by the code that reads them.
     */
    private String miniwage;
    private String maxwage;
    private String welfare;
    private String worklife;
    private String qualification;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Coordinates are strings, so their format and precision stay exactly as the caller supplied
     * them.
     */
    private String longitude;
    private String latitude;
    private String jobcontent;
    private String workduty;
    /**
     * The integral and discount values are stored independently, and nothing in this class derives
     * one from another.
     */
    private String personalintegral;
    private String discountpersonal;
    private String positionintegral;
    private String discountposition;
    /**
     * Defaults to "0" rather than null, so getEntryday and toString report '0' for a request whose
     * entry day was never set.
     */
    private String entryday = "0";
    private String returntype;
    private String industrytype;
    private String maxage;
    private String minage;
    private String wagetype;
    private String worktime;
    private String workday;
    //自定义招聘企业名称
    private String replaceCompanyname;
    //招聘要求
    private String interviewRequest;

    //岗位类型
    private String positionType;

    //工作时长
    private String workingHours;

    // 时薪
    private String hourlyState;

    //工资结构
    private String salaryStructure;

    //所属门店id
    private String shopCompanyId;

    /**
     * Takes an int despite the boolean-style name, so any value is stored, not just two states.
     * The field keeps -1 until this is called.
     */
    public void setStoreExclusivePost(int storeExclusivePost) {
        isStoreExclusivePost = storeExclusivePost;
    }

    //门店专属岗位
    public int isStoreExclusivePost() {
        // Returns the raw int. An is-prefixed method returning int is not a JavaBeans getter, so
        // code that reads properties through getters must call this method by name.
        return isStoreExclusivePost;
    }

    /**
     * Starts at -1, so a reader can tell that setStoreExclusivePost has not been called, provided
     * callers never pass -1 themselves.
     */
    private int isStoreExclusivePost = -1;

    /**
     * Getters return the stored reference, which is null for any String field other than entryday
     * that was never set.
     */
    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getDiscountpersonal() {
        return discountpersonal;
    }

    public String getDiscountposition() {
        return discountposition;
    }

    /**
     * Returns "0" for a fresh instance because of the field initialiser, not null.
     */
    public String getEntryday() {
        return entryday;
    }

    public String getHourlyState() {
        return hourlyState;
    }

    public String getIndustrytype() {
        return industrytype;
    }

    public String getInterviewRequest() {
        return interviewRequest;
    }

    public String getJobcontent() {
        return jobcontent;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMaxage() {
        return maxage;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public String getMinage() {
        return minage;
    }

    public String getMiniwage() {
        return miniwage;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getPersonalintegral() {
        return personalintegral;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionintegral() {
        return positionintegral;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getProvince() {
        return province;
    }

    public String getQualification() {
        return qualification;
    }

    public String getRecruitment() {
        return recruitment;
    }

    public String getReplaceCompanyname() {
        return replaceCompanyname;
    }

    public String getReturntype() {
        return returntype;
    }

    public String getSalaryStructure() {
        return salaryStructure;
    }

    public String getShopCompanyId() {
        return shopCompanyId;
    }

    public String getTalenttype() {
        return talenttype;
    }

    public String getTradeid() {
        return tradeid;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String getWagetype() {
        return wagetype;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getWorkday() {
        return workday;
    }

    public String getWorkduty() {
        return workduty;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public String getWorklife() {
        return worklife;
    }

    public String getWorktime() {
        return worktime;
    }

    /**
     * Setters store the argument as given, and passing null clears the field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setDiscountpersonal(String discountpersonal) {
        this.discountpersonal = discountpersonal;
    }

    public void setDiscountposition(String discountposition) {
        this.discountposition = discountposition;
    }

    /**
     * Passing null here replaces the "0" initial value, so toString then prints entryday='null'.
     */
    public void setEntryday(String entryday) {
        this.entryday = entryday;
    }

    public void setHourlyState(String hourlyState) {
        this.hourlyState = hourlyState;
    }

    public void setIndustrytype(String industrytype) {
        this.industrytype = industrytype;
    }

    public void setInterviewRequest(String interviewRequest) {
        this.interviewRequest = interviewRequest;
    }

    public void setJobcontent(String jobcontent) {
        this.jobcontent = jobcontent;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMaxage(String maxage) {
        this.maxage = maxage;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public void setMinage(String minage) {
        this.minage = minage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPersonalintegral(String personalintegral) {
        this.personalintegral = personalintegral;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionintegral(String positionintegral) {
        this.positionintegral = positionintegral;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setRecruitment(String recruitment) {
        this.recruitment = recruitment;
    }

    public void setReplaceCompanyname(String replaceCompanyname) {
        this.replaceCompanyname = replaceCompanyname;
    }

    public void setReturntype(String returntype) {
        this.returntype = returntype;
    }

    public void setSalaryStructure(String salaryStructure) {
        this.salaryStructure = salaryStructure;
    }

    public void setShopCompanyId(String shopCompanyId) {
        this.shopCompanyId = shopCompanyId;
    }

    public void setTalenttype(String talenttype) {
        this.talenttype = talenttype;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWagetype(String wagetype) {
        this.wagetype = wagetype;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public void setWorkday(String workday) {
        this.workday = workday;
    }

    public void setWorkduty(String workduty) {
        this.workduty = workduty;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public void setWorklife(String worklife) {
        this.worklife = worklife;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }


    /**
     * Builds the text by plain concatenation in declaration order, wrapping each value in single
     * quotes. A null field prints as the word null inside the quotes. For example, with type unset
     * and positionid "12", the output begins PublishPositionRequest{type='null', positionid='12',
     * and continues from there. userid does not appear in the output. The int flag is quoted like
     * the strings, giving isStoreExclusivePost='-1' on a fresh instance.
     */
    @Override
    public String toString() {
        return "PublishPositionRequest{" +
                "type='" + type + '\'' +
                ", positionid='" + positionid + '\'' +
                ", paytype='" + paytype + '\'' +
                ", companyid='" + companyid + '\'' +
                ", talenttype='" + talenttype + '\'' +
                ", positionname='" + positionname + '\'' +
                ", tradeid='" + tradeid + '\'' +
                ", recruitment='" + recruitment + '\'' +
                ", miniwage='" + miniwage + '\'' +
                ", maxwage='" + maxwage + '\'' +
                ", welfare='" + welfare + '\'' +
                ", worklife='" + worklife + '\'' +
                ", qualification='" + qualification + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", jobcontent='" + jobcontent + '\'' +
                ", workduty='" + workduty + '\'' +
                ", personalintegral='" + personalintegral + '\'' +
                ", discountpersonal='" + discountpersonal + '\'' +
                ", positionintegral='" + positionintegral + '\'' +
                ", discountposition='" + discountposition + '\'' +
                ", entryday='" + entryday + '\'' +
                ", returntype='" + returntype + '\'' +
                ", industrytype='" + industrytype + '\'' +
                ", maxage='" + maxage + '\'' +
                ", minage='" + minage + '\'' +
                ", wagetype='" + wagetype + '\'' +
                ", worktime='" + worktime + '\'' +
                ", workday='" + workday + '\'' +
                ", replaceCompanyname='" + replaceCompanyname + '\'' +
                ", interviewRequest='" + interviewRequest + '\'' +
                ", positionType='" + positionType + '\'' +
                ", workingHours='" + workingHours + '\'' +
                ", hourlyState='" + hourlyState + '\'' +
                ", salaryStructure='" + salaryStructure + '\'' +
                ", shopCompanyId='" + shopCompanyId + '\'' +
                ", isStoreExclusivePost='" + isStoreExclusivePost + '\'' +
                '}';
    }
}
