/*
 * Holds a household-service worker's basic resume information: names, contact, age and birthday,
 * member number, province/city/county, avatar accessory id, years worked, education, job-seeking
 * status, ID-card address and creation time. Every field is mutable through setters except from,
 * which has no setter. The class is Serializable so an instance can be passed between components.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

/**
 * 家政基本信息
 */

public class HWBasicInfoModel implements Serializable {
    private String resumeId; //主键
    private String name; //中文名
    private String nickName;
    private String sex;//性别
    private String telnum;//手机号
    /**
     * Age and birthDay are stored independently as strings, and nothing derives one from the
     * other, so they can disagree.
     */
    private String age;//年龄
    private String birthDay;//出生日期
    private String accountNumber; //会员号
    private String province;//省
    private String city;//市
    private String area;//县
    private String accessoryId; //头像

    /**
     * An int, so it reads 0 when unset, unlike the String fields, which stay null.
     */
    private int workDay;//从业时间
    private String education;//学历
    private String jobStatus;//求职状态
    private String regionname;//身份证地址
    private String createTime;//创建时间

    /**
     * Starts at 4 and no setter exists, so getFrom on any instance returns 4.
     */
    private int from = 4;
    /**
     * Starts false and only setShowEvaluate changes it.
     */
    private boolean showEvaluate = false;

    public String getAccessoryId() {
        return accessoryId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAge() {
        return age;
    }

    public String getArea() {
        return area;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEducation() {
        return education;
    }

    public int getFrom() {
        return from;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProvince() {
        return province;
    }

    public String getRegionname() {
        return regionname;
    }

    public String getResumeId() {
        return resumeId;
    }

    public String getSex() {
        return sex;
    }

    public String getTelnum() {
        return telnum;
    }

    /**
     * Returns the userId field declared at the bottom of the class. Declaration order has no
     * effect, because the field has no initializer.
     */
    public String getUserId() {
        return userId;
    }

    public int getWorkDay() {
        return workDay;
    }

    public boolean isShowEvaluate() {
        return showEvaluate;
    }

    public void setAccessoryId(String accessoryId) {
        this.accessoryId = accessoryId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowEvaluate(boolean showEvaluate) {
        this.showEvaluate = showEvaluate;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkDay(int workDay) {
        this.workDay = workDay;
    }

    private String userId;
}
