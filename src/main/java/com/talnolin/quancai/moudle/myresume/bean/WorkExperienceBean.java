/*
 * Carries one work-experience entry of a resume, shown as item type 3 in a multi-item list and
 * transferred between Android components in a Parcel. writeToParcel and the Parcel constructor
 * move the same seventeen values in the same order. CREATOR lets the platform call that
 * constructor on unparceling, and the remaining members are plain getters and setters. The id
 * fields functionid and tradeid and the name fields functionName and industryName are stored
 * independently, so nothing keeps them in step.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WorkExperienceBean implements MultiItemEntity, Parcelable {

    private String experid;
    private String begintime;
    private String endtime;
    private String company;
    private String functionid;
    private String vitaeid;
    /**
     * Starts at 3. It is written to the Parcel, so the row type survives a round trip even after
     * setItemType changes it.
     */
    private int itemType = 3;
    private String position;
    private String description;
    private String tradeid;
    private String department;
    private String size;
    private String property;
    private String residence;
    private String functionName;
    private String industryName;
    private String worktime;

    public WorkExperienceBean() {
    }

    /**
     * Writes sixteen strings and one int, with the int itemType seventh, after experid through
     * vitaeid. A Parcel keeps no field names, so this order is the format the constructor below
     * relies on. Null strings come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.experid);
        dest.writeString(this.begintime);
        dest.writeString(this.endtime);
        dest.writeString(this.company);
        dest.writeString(this.functionid);
        dest.writeString(this.vitaeid);
        dest.writeInt(this.itemType);
        dest.writeString(this.position);
        dest.writeString(this.description);
        dest.writeString(this.tradeid);
        dest.writeString(this.department);
        dest.writeString(this.size);
        dest.writeString(this.property);
        dest.writeString(this.residence);
        dest.writeString(this.functionName);
        dest.writeString(this.industryName);
        dest.writeString(this.worktime);
    }

    /**
     * Must mirror writeToParcel exactly. Moving the itemType read before vitaeid, for example,
     * would read part of the vitaeid string as the int and misalign every field after it.
     */
    protected WorkExperienceBean(Parcel in) {
        this.experid = in.readString();
        this.begintime = in.readString();
        this.endtime = in.readString();
        this.company = in.readString();
        this.functionid = in.readString();
        this.vitaeid = in.readString();
        this.itemType = in.readInt();
        this.position = in.readString();
        this.description = in.readString();
        this.tradeid = in.readString();
        this.department = in.readString();
        this.size = in.readString();
        this.property = in.readString();
        this.residence = in.readString();
        this.functionName = in.readString();
        this.industryName = in.readString();
        this.worktime = in.readString();
    }

    /**
     * Zero because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Platform unparceling finds this public static field by the name CREATOR. newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<WorkExperienceBean> CREATOR = new Creator<WorkExperienceBean>() {
        @Override
        public WorkExperienceBean createFromParcel(Parcel source) {
            return new WorkExperienceBean(source);
        }

        @Override
        public WorkExperienceBean[] newArray(int size) {
            return new WorkExperienceBean[size];
        }
    };

    public String getBegintime() {
        return begintime;
    }

    public String getCompany() {
        return company;
    }

    public String getDepartment() {
        return department;
    }

    public String getDescription() {
        return description;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getExperid() {
        return experid;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionid() {
        return functionid;
    }

    public String getIndustryName() {
        return industryName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPosition() {
        return position;
    }

    public String getProperty() {
        return property;
    }

    public String getResidence() {
        return residence;
    }

    public String getSize() {
        return size;
    }

    public String getTradeid() {
        return tradeid;
    }

    public String getVitaeid() {
        return vitaeid;
    }

    public String getWorktime() {
        return worktime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setExperid(String experid) {
        this.experid = experid;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * Updates only functionid; functionName keeps its old value until setFunctionName is called.
     */
    public void setFunctionid(String functionid) {
        this.functionid = functionid;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Updates only tradeid; industryName is not touched.
     */
    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }
}
