/*
 * Holds one project entry of a resume as string fields, appears as a row of view type 4 in a
 * multi-type list, and crosses Android component boundaries as a Parcelable. The protected Parcel
 * constructor reads values back in exactly the sequence writeToParcel writes them, so the two
 * methods must change together.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProjectExperienceBean implements MultiItemEntity, Parcelable {

    private String begintime;
    private String company;
    private String companyId;
    private String description;
    private String dutydesc;
    private String endtime;
    private String projectid;
    private String projectname;
    private String vitaeid;
    /**
     * worktime is its own string next to begintime and endtime. Nothing here computes it from
     * them, so all three are set separately.
     */
    private String worktime;

    /**
     * The default 4 tells the multi-type adapter which layout to use. It travels in the Parcel, so
     * a value changed by setItemType is kept after unparceling.
     */
    private int itemType = 4;

    public ProjectExperienceBean() {
    }

    /**
     * Read order is projectid, begintime, endtime, projectname, the int itemType, then vitaeid,
     * description, dutydesc, company, companyId and worktime. Moving any read shifts every value
     * after it into the wrong field.
     */
    protected ProjectExperienceBean(Parcel in) {
        projectid = in.readString();
        begintime = in.readString();
        endtime = in.readString();
        projectname = in.readString();
        itemType = in.readInt();
        vitaeid = in.readString();
        description = in.readString();
        dutydesc = in.readString();
        company = in.readString();
        companyId = in.readString();
        worktime = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparceling. createFromParcel calls the
     * protected constructor, and newArray gives an array of nulls.
     */
    public static final Creator<ProjectExperienceBean> CREATOR = new Creator<ProjectExperienceBean>() {
        @Override
        public ProjectExperienceBean createFromParcel(Parcel in) {
            return new ProjectExperienceBean(in);
        }

        @Override
        public ProjectExperienceBean[] newArray(int size) {
            return new ProjectExperienceBean[size];
        }
    };

    public String getBegintime() {
        return begintime;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDescription() {
        return description;
    }

    public String getDutydesc() {
        return dutydesc;
    }

    public String getEndtime() {
        return endtime;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getProjectname() {
        return projectname;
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

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDutydesc(String dutydesc) {
        this.dutydesc = dutydesc;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the constructor reads, with the itemType int fifth. Null strings are
     * written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projectid);
        dest.writeString(begintime);
        dest.writeString(endtime);
        dest.writeString(projectname);
        dest.writeInt(itemType);
        dest.writeString(vitaeid);
        dest.writeString(description);
        dest.writeString(dutydesc);
        dest.writeString(company);
        dest.writeString(companyId);
        dest.writeString(worktime);
    }
}
