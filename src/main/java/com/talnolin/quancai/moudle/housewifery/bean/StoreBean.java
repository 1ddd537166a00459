/*
 * Serializable record of one store application: address parts, business licence, company details,
 * operating contacts, and a review status with a rejection cause. Beside these server fields sits
 * from, a locally kept flag. Both constructors leave most fields null, and every value after that
 * goes in through plain setters that perform no checks.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

public class StoreBean implements Serializable {
	/** 市*/
	private String addressCity;
	/** 区县*/
	private String addressCounty;
	/** 省*/
	private String addressProvince;
	/** 营业执照*/
	private String businessLicense;
	/** 驳回理由*/
	private String cause;
	/** 机构简介*/
	private String companyIntroduction;
	/** 机构名称*/
	private String companyName;
	/** 机构电话*/
	private String companyTell;
	/** 法人*/
	private String corporate;
	/** 创建时间*/
	private String createTime;
	/** 详细地址*/
	private String detailedAddress;
	/** 附件*/
	private String logo;
	/** 门店运营联系人*/
	private String operationContacts;
	/** 运营联系方式*/
	private String operationTell;
	/** 门店id*/
	private String storeId;
	/** 状态0 申请中,1通过,2驳回*/
	private int storeStatus = 0;
	/** 修改时间*/
	private String updateTime;
	/** 用户ID*/
	private String userId;
	
	//--------------以下字段不是后台返回的，自己定义的状态值------------------------
	/** 0 网页申请通过，1 小程序申请*/
	private int from = 0;
	
	/**
	 * Leaves every reference field null; storeStatus and from both start at 0 from their field
	 * initializers.
	 */
	public StoreBean() {
		super();
	}
	
	/**
	 * Starts a store for the given user while all other reference fields stay null. storeStatus
	 * and from still begin at 0, because field initializers run after super() and before the rest
	 * of this body.
	 */
	public StoreBean(String userId) {
		super();
		this.userId = userId;
	}

	public String getAddressCity() {
		return addressCity;
	}
	public String getAddressCounty() {
		return addressCounty;
	}
	public String getAddressProvince() {
		return addressProvince;
	}
	public String getBusinessLicense() {
		return businessLicense;
	}
	public String getCause() {
		return cause;
	}
	public String getCompanyIntroduction() {
		return companyIntroduction;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getCompanyTell() {
		return companyTell;
	}
	public String getCorporate() {
		return corporate;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getDetailedAddress() {
		return detailedAddress;
	}
	/**
	 * Stays 0 until setFrom is called with another value.
	 */
	public int getFrom() {
		return from;
	}
	public String getLogo() {
		return logo;
	}
	public String getOperationContacts() {
		return operationContacts;
	}
	public String getOperationTell() {
		return operationTell;
	}
	public String getStoreId() {
		return storeId;
	}
	/**
	 * Holds 0, 1 or 2 only if callers keep to the field comment, since the setter accepts any int.
	 */
	public int getStoreStatus() {
		return storeStatus;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public String getUserId() {
		return userId;
	}
	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}
	public void setAddressCounty(String addressCounty) {
		this.addressCounty = addressCounty;
	}
	public void setAddressProvince(String addressProvince) {
		this.addressProvince = addressProvince;
	}
	public void setBusinessLicense(String businessLicense) {
		this.businessLicense = businessLicense;
	}
	public void setCause(String cause) {
		this.cause = cause;
	}
	public void setCompanyIntroduction(String companyIntroduction) {
		this.companyIntroduction = companyIntroduction;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setCompanyTell(String companyTell) {
		this.companyTell = companyTell;
	}
	public void setCorporate(String corporate) {
		this.corporate = corporate;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setDetailedAddress(String detailedAddress) {
		this.detailedAddress = detailedAddress;
	}
	/**
	 * No check is made here, so a value such as 7 is stored and read back unchanged.
	 */
	public void setFrom(int from) {
		this.from = from;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public void setOperationContacts(String operationContacts) {
		this.operationContacts = operationContacts;
	}
	public void setOperationTell(String operationTell) {
		this.operationTell = operationTell;
	}
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	/**
	 * No range check: passing 5 stores 5, and getStoreStatus then returns 5, a value outside the
	 * three documented states.
	 */
	public void setStoreStatus(int storeStatus) {
		this.storeStatus = storeStatus;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
