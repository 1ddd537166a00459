/*
 * Region entry for region pickers, carrying a code, name, initial letter, full names, optional
 * attached objects and a child list. It serves as both a Parcelable and a multi-type list item.
 * Parcelling writes a fixed subset of fields in a set order, read back by the Parcel constructor
 * through CREATOR, so the child tree travels recursively. getProvinceCode derives a nine-character
 * code by keeping the first five characters and appending four zeros.
 */
package com.talnolin.quancai.moudle.choose.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class RegionBean implements Parcelable, MultiItemEntity {
    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in RegionBean(Parcel); itemType, isSelect,
        // object2, code2 and allName2 are not written, so after a parcel round trip they come back
        // as 0, false and null.
        dest.writeSerializable(object);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(firstChar);
        dest.writeString(allName);
        // Children are written the same way, recursively; a null list is recorded so it reads back
        // as null.
        dest.writeTypedList(subLevelModelList);
    }

    /**
     * Returned by getItemType; 0 unless set by a constructor or setItemType.
     */
    private int itemType = 0;
    private boolean isSelect;
    private Serializable object;
    private Serializable object2;
    private String code;
    private String code2;
    private String name;
    private String firstChar;
    private String allName;
    private String allName2;

    private List<RegionBean> subLevelModelList;

    public String getAllName2() {
        return allName2;
    }

    public void setAllName2(String allName2) {
        this.allName2 = allName2;
    }

    public String getCode2() {
        return code2;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public String getAllName() {
        return allName;
    }

    public void setAllName(String allName) {
        this.allName = allName;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public RegionBean() {

    }

    public RegionBean(int itemType, String name, String code) {
        this.itemType = itemType;
        this.name = name;
        this.code = code;
    }

    public RegionBean(String name, String code, Serializable object) {
        this.name = name;
        this.code = code;
        this.object = object;
    }

    public RegionBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public RegionBean(String name, String code, String allName, String allName2) {
        this.name = name;
        this.code = code;
        this.allName = allName;
        this.allName2 = allName2;
    }

    public String getProvinceCode() {
        if (!TextUtils.isEmpty(code)) {
            // Uses code only when it has nine characters and does not end in four zeros; for
            // example "123456789" gives "12345" plus "0000", that is "123450000".
            if (!code.endsWith("0000") && code.length() == 9) {
                return code.substring(0, 5) + "0000";
            }
        }
        // Fallback: code2 needs only a length of nine, with no zero check, so "987650000" maps to
        // itself.
        if (!TextUtils.isEmpty(code2)) {
            if (code2.length() == 9) {
                return code2.substring(0, 5) + "0000";
            }
        }
        // Null when neither code qualifies, for instance a code already ending in "0000" with no
        // code2.
        return null;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Declared as Object though only Serializable values can be stored.
     */
    public Object getObject() {
        return object;
    }

    public void setObject(Serializable object) {
        this.object = object;
    }

    public Object getObject2() {
        return object2;
    }

    public void setObject2(Serializable object2) {
        this.object2 = object2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RegionBean> getSubLevelModelList() {
        return subLevelModelList;
    }

    public void setSubLevelModelList(List<RegionBean> subLevelModelList) {
        this.subLevelModelList = subLevelModelList;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "RegionBean{" +
                "itemType=" + itemType +
                ", isSelect=" + isSelect +
                ", object=" + object +
                ", object2=" + object2 +
                ", code='" + code + '\'' +
                ", code2='" + code2 + '\'' +
                ", name='" + name + '\'' +
                ", allName='" + allName + '\'' +
                '}';
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    protected RegionBean(Parcel in) {
        object = in.readSerializable();
        code = in.readString();
        name = in.readString();
        firstChar = in.readString();
        allName = in.readString();
        // Rebuilds the children through CREATOR as a new ArrayList, or null when null was written.
        subLevelModelList = in.createTypedArrayList(RegionBean.CREATOR);
    }

    /**
     * Required by Parcelable; creates each bean from a parcel through the protected constructor.
     */
    public static final Creator<RegionBean> CREATOR = new Creator<RegionBean>() {
        @Override
        public RegionBean createFromParcel(Parcel in) {
            return new RegionBean(in);
        }

        @Override
        public RegionBean[] newArray(int size) {
            return new RegionBean[size];
        }
    }
            ;
}
