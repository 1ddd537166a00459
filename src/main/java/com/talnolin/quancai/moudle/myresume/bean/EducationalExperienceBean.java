/*
 * Holds one education entry of a resume as plain string fields, acts as a row in a multi-type list
 * through getItemType, and can be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel form one pair: the constructor reads values back in exactly the
 * order writeToParcel writes them. A field added to one of them must therefore be added at the
 * same position in the other.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 书面经历内容==教育经历
 */
public class EducationalExperienceBean implements MultiItemEntity, Parcelable {

    private String educationid;//教育经历ID
    private String begintime;//开始时间
    private String endtime;//结束时间
    private String school;//学校名称
    private String qualification;//学历
    private String specialty;//专业
    private String vitaeid;//人才ID
    private String description;//描述
    private String isabroad;//是否出国留学


    /**
     * Defaults to 5 so the multi-type adapter picks the education row layout. It is written into
     * the Parcel, so a value changed through setItemType survives being passed along.
     */
    private int itemType = 5;

    public EducationalExperienceBean() {
    }

    /**
     * Parcel values are positional, not named: six strings, then the int itemType, then three
     * strings, matching writeToParcel. Reading itemType at any other step would shift every later
     * field.
     */
    protected EducationalExperienceBean(Parcel in) {
        educationid = in.readString();
        begintime = in.readString();
        endtime = in.readString();
        school = in.readString();
        qualification = in.readString();
        specialty = in.readString();
        itemType = in.readInt();
        vitaeid = in.readString();
        description = in.readString();
        isabroad = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of null slots.
     */
    public static final Creator<EducationalExperienceBean> CREATOR = new Creator<EducationalExperienceBean>() {
        @Override
        public EducationalExperienceBean createFromParcel(Parcel in) {
            return new EducationalExperienceBean(in);
        }

        @Override
        public EducationalExperienceBean[] newArray(int size) {
            return new EducationalExperienceBean[size];
        }
    };

    public String getBegintime() {
        return begintime;
    }

    public String getDescription() {
        return description;
    }

    public String getEducationid() {
        return educationid;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getIsabroad() {
        return isabroad;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getQualification() {
        return qualification;
    }

    public String getSchool() {
        return school;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getVitaeid() {
        return vitaeid;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEducationid(String educationid) {
        this.educationid = educationid;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setIsabroad(String isabroad) {
        this.isabroad = isabroad;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null markers and read back as null, so unset fields stay unset
     * after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(educationid);
        dest.writeString(begintime);
        dest.writeString(endtime);
        dest.writeString(school);
        dest.writeString(qualification);
        dest.writeString(specialty);
        dest.writeInt(itemType);
        dest.writeString(vitaeid);
        dest.writeString(description);
        dest.writeString(isabroad);
    }
}
