/*
 * Carries one training entry of a resume so it can be shown as a row in a multi-item list and
 * passed between Android components in a Parcel. writeToParcel and the Parcel constructor move the
 * same eight values in the same order. CREATOR is how the platform reaches that constructor when
 * unparceling, and the getters and setters only read and replace fields.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TrainingExperienceBean implements MultiItemEntity, Parcelable {

    private String trainid;
    private String begintime;
    private String endtime;
    private String trainschool;
    /**
     * Row type reported by getItemType. It starts at 6 and is written to the Parcel, so a copy
     * keeps any value given through setItemType.
     */
    private int itemType = 6;
    private String vitaeid;
    private String trainpost;
    private String certificate;

    public TrainingExperienceBean() {
    }

    /**
     * The order here is the wire format: seven strings and one int, with the int itemType fifth. A
     * Parcel carries no field names, so the constructor below must read in exactly this order.
     * Null strings round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trainid);
        dest.writeString(this.begintime);
        dest.writeString(this.endtime);
        dest.writeString(this.trainschool);
        dest.writeInt(this.itemType);
        dest.writeString(this.vitaeid);
        dest.writeString(this.trainpost);
        dest.writeString(this.certificate);
    }

    /**
     * Reads back in writeToParcel's order. A field added to one method but not the other shifts
     * every later read; for example, the int in position five would then be taken from a string's
     * bytes.
     */
    protected TrainingExperienceBean(Parcel in) {
        this.trainid = in.readString();
        this.begintime = in.readString();
        this.endtime = in.readString();
        this.trainschool = in.readString();
        this.itemType = in.readInt();
        this.vitaeid = in.readString();
        this.trainpost = in.readString();
        this.certificate = in.readString();
    }

    /**
     * Zero because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable unmarshalling looks up this public static field by the name CREATOR to rebuild
     * instances. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<TrainingExperienceBean> CREATOR = new Parcelable.Creator<TrainingExperienceBean>() {
        @Override
        public TrainingExperienceBean createFromParcel(Parcel source) {
            return new TrainingExperienceBean(source);
        }

        @Override
        public TrainingExperienceBean[] newArray(int size) {
            return new TrainingExperienceBean[size];
        }
    };

    public String getBegintime() {
        return begintime;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getEndtime() {
        return endtime;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTrainid() {
        return trainid;
    }

    public String getTrainpost() {
        return trainpost;
    }

    public String getTrainschool() {
        return trainschool;
    }

    public String getVitaeid() {
        return vitaeid;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTrainid(String trainid) {
        this.trainid = trainid;
    }

    public void setTrainpost(String trainpost) {
        this.trainpost = trainpost;
    }

    public void setTrainschool(String trainschool) {
        this.trainschool = trainschool;
    }

    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }
}
