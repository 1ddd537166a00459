/*
 * Holds the basic-information section of a resume as a flat set of strings plus a few flags. It is
 * listed as item type 1 in a multi-item list and is passed around through Java serialization
 * rather than Parcel. Every access is a plain getter or setter with no validation and no
 * cross-field updates, so fields such as region and regionname are each set on their own. Strings
 * start null except jobstatus and sex, which carry fixed defaults. Numeric-looking values such as
 * age and workyear stay strings, and any parsing is left to callers.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class VitaeInfoBean implements MultiItemEntity, Serializable {


    /**
     * Row type for getItemType. It is 1 unless changed through setItemType, and it survives
     * serialization because the field is not transient.
     */
    private int itemType = 1;

    /**
     * A boxed Boolean, so setNew(null) is accepted, and a caller unboxing getNew() into a boolean
     * would then throw NullPointerException. Both constructors leave it non-null.
     */
    private Boolean isNew = false;

    /**
     * The argument is autoboxed into isNew; every other field keeps its declared default.
     */
    public VitaeInfoBean(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Leaves isNew false, the same as passing false to the other constructor.
     */
    public VitaeInfoBean() {
    }

    private String accessoryid;
    private String age;
    private String birthdate;
    private String email;
    private String evaluation;
    private String expectation;
    private String hobby;
    private String idcardnum;
    private String idcardtype;
    private String income;
    /**
     * Starts as "3" rather than null, so getJobstatus returns that value until a setter or
     * deserialized data replaces it.
     */
    private String jobstatus = "3";
    private String jobstatusname;
    private String marriage;
    private String name;
    private String qualification;
    private String qualificationname;
    private String region;
    private String regionname;
    private String residence;
    private String retirement;
    /**
     * Likewise defaults to "0", not null.
     */
    private String sex = "0";
    private String statusName;
    private String telnum;
    /**
     * Java serialization writes this object too, so when it is non-null, LabelsBean must be
     * serializable or writing throws NotSerializableException.
     */
    private LabelsBean selectItem;
    /**
     * Primitive flags read through isStr and isJob. Unlike isNew, they are false until set and can
     * never be null.
     */
    private boolean str = false;
    private boolean job = false;
    private String userid;
    private String vitaeid;
    private String workdate;
    private String workyear;

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getAge() {
        return age;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getEmail() {
        return email;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getExpectation() {
        return expectation;
    }

    public String getHobby() {
        return hobby;
    }

    public String getIdcardnum() {
        return idcardnum;
    }

    public String getIdcardtype() {
        return idcardtype;
    }

    public String getIncome() {
        return income;
    }

    public String getJobstatus() {
        return jobstatus;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getJobstatusname() {
        return jobstatusname;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getName() {
        return name;
    }

    public String getQualification() {
        return qualification;
    }

    public String getQualificationname() {
        return qualificationname;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionname() {
        return regionname;
    }

    public String getResidence() {
        return residence;
    }

    public String getRetirement() {
        return retirement;
    }

    public String getSex() {
        return sex;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTelnum() {
        return telnum;
    }

    public String getUserid() {
        return userid;
    }

    public String getVitaeid() {
        return vitaeid;
    }

    public String getWorkdate() {
        return workdate;
    }

    public String getWorkyear() {
        return workyear;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setExpectation(String expectation) {
        this.expectation = expectation;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setIdcardnum(String idcardnum) {
        this.idcardnum = idcardnum;
    }

    public void setIdcardtype(String idcardtype) {
        this.idcardtype = idcardtype;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJobstatus(String jobstatus) {
        this.jobstatus = jobstatus;
    }

    public void setJobstatusname(String jobstatusname) {
        this.jobstatusname = jobstatusname;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setQualificationname(String qualificationname) {
        this.qualificationname = qualificationname;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setRetirement(String retirement) {
        this.retirement = retirement;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }

    public void setWorkdate(String workdate) {
        this.workdate = workdate;
    }

    public void setWorkyear(String workyear) {
        this.workyear = workyear;
    }

    public Boolean getNew() {
        return isNew;
    }

    public void setNew(Boolean aNew) {
        isNew = aNew;
    }

    public LabelsBean getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(LabelsBean selectItem) {
        this.selectItem = selectItem;
    }

    public boolean isJob() {
        return job;
    }

    public void setJob(boolean job) {
        this.job = job;
    }

    public boolean isStr() {
        return str;
    }

    public void setStr(boolean str) {
        this.str = str;
    }
}
