/*
 * Carries the data of one offline store record: location fields, contact and identity-photo
 * strings, photo lists, a reward total, a status and a review text, each behind a plain getter and
 * setter. Extending LitePalSupport lets the LitePal ORM save and load instances with fields mapped
 * to columns. Serializable lets the same object be passed around whole. No method validates or
 * derives a value, so every field reads back exactly what was last set, or its default.
 */
package com.talnolin.quancai.moudle.store.bean;

import com.talnolin.quancai.moudle.electronic.bean.UploadImageModel;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Because LitePalSupport maps each field to a table column, renaming or retyping a field changes
 * the stored layout, and existing rows need a schema upgrade before they load into it. No
 * serialVersionUID is declared, so Java derives one from the class shape, and any field change
 * also stops earlier serialized copies from being read back.
 */
public class OfflineStoreInfoModel extends LitePalSupport implements Serializable {

    private String accessoryid;
    private String city;
    private String area;
    private String province;
    /**
     * A double, so decimal values are binary approximations: adding 0.1 and 0.2 yields
     * 0.30000000000000004. Round or format the value before showing it, and note that it reads 0.0
     * when never set.
     */
    private double totalAward;
    private String shopShowPhoto;
    private String detilAddress;
    private String userName;
    private String operationContact;
    /**
     * An int, so it reads 0 until set, while the String fields around it read null.
     */
    private int storesNumber;
    private String storePhotos;
    private String userid;
    private String identityVersoPicture;
    /**
     * Kept as text, so comparing or sorting by it needs a parse first. Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on non-numeric text.
     */
    private String distance;
    private String identityFrontPicture;
    private String shopAreaFlow;
    private String contactidentity;
    private String shopName;
    private String operationContactNumber;
    private String cause;
     /**
      * Each list setter stores the caller's reference without copying, and each getter returns
      * that same object, so a change made through either side shows in this model. An unset list
      * reads null, not empty.
      */
     private List<String> storephotosbyUsers;
    private List<String> storeBusinessLicense;
    private List<UploadImageModel> list;
    /**
     * Starts as the string "-1" instead of null, so a new model reports "-1" until setStatus runs.
     * Checks against it must use equals rather than ==, since == compares identity.
     */
    private String status ="-1";
    /**
     * Held as text with no format enforced here, so turning it into a date is left to whatever
     * code reads it.
     */
    private String insertdate;
    private String customText;
    private  String shopid;

    public String getCustomText() {
        return customText;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
    }

    public List<String> getStorephotosbyUsers() {
        return storephotosbyUsers;
    }

    public void setStorephotosbyUsers(List<String> storephotosbyUsers) {
        this.storephotosbyUsers = storephotosbyUsers;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getOperationContactNumber() {
        return operationContactNumber;
    }

    public void setOperationContactNumber(String operationContactNumber) {
        this.operationContactNumber = operationContactNumber;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public String getAccessoryid() {
        return accessoryid;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public List<String> getStoreBusinessLicense() {
        return storeBusinessLicense;
    }

    public void setStoreBusinessLicense(List<String> storeBusinessLicense) {
        this.storeBusinessLicense = storeBusinessLicense;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOperationContact() {
        return operationContact;
    }

    public void setOperationContact(String operationContact) {
        this.operationContact = operationContact;
    }

    public List<UploadImageModel> getList() {
        return list;
    }

    public void setList(List<UploadImageModel> list) {
        this.list = list;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public double getTotalAward() {
        return totalAward;
    }

    public void setTotalAward(double totalAward) {
        this.totalAward = totalAward;
    }

    public String getShopShowPhoto() {
        return shopShowPhoto;
    }

    public void setShopShowPhoto(String shopShowPhoto) {
        this.shopShowPhoto = shopShowPhoto;
    }



    public String getDetilAddress() {
        return detilAddress;
    }

    public void setDetilAddress(String detilAddress) {
        this.detilAddress = detilAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getStoresNumber() {
        return storesNumber;
    }

    public void setStoresNumber(int storesNumber) {
        this.storesNumber = storesNumber;
    }

    public String getStorePhotos() {
        return storePhotos;
    }

    public void setStorePhotos(String storePhotos) {
        this.storePhotos = storePhotos;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getIdentityVersoPicture() {
        return identityVersoPicture;
    }

    public void setIdentityVersoPicture(String identityVersoPicture) {
        this.identityVersoPicture = identityVersoPicture;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIdentityFrontPicture() {
        return identityFrontPicture;
    }

    public void setIdentityFrontPicture(String identityFrontPicture) {
        this.identityFrontPicture = identityFrontPicture;
    }

    public String getShopAreaFlow() {
        return shopAreaFlow;
    }

    public void setShopAreaFlow(String shopAreaFlow) {
        this.shopAreaFlow = shopAreaFlow;
    }

    public String getContactidentity() {
        return contactidentity;
    }

    public void setContactidentity(String contactidentity) {
        this.contactidentity = contactidentity;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }


}
