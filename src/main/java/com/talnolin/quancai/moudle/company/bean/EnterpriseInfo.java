/*
 * Plain serializable data holder for a company record together with an account and user fields.
 * All state lives in the private fields, and the getters and setters read and write them directly
 * with no validation, conversion or defaulting. Nothing in the class ties one field to another, so
 * callers may fill any subset in any order.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value and stops earlier serialized copies from
 * deserializing.
 */
public class EnterpriseInfo implements Serializable {

	/**
	 * Deprecated together with its getter and setter, yet it still holds state and is still
	 * written out when the object is serialized.
	 */
	@Deprecated
	private String checkstate;
	private String companyhrid;
	private String companyname;
	private String account;
	private String accountnum;
	/**
	 * Primitive int, so it reads 0 until set, whereas every String field here reads null until
	 * set.
	 */
	private int tag;
	private String companysize;
	private String companytype;
	private String companyid;
	/**
	 * Kept as a String even though the name suggests a total, so a caller that needs a number must
	 * parse it and handle null or non-numeric text.
	 */
	private String companyNoredTotal;
	private String logo;
	private String industrytype;
	private String accessoryid;
	private String ishighquality;
	private String isdefault;
	private String status;
	private String telnum;
	private String hruserid;
	private String name;
	private String identity;
	private String userid;
	private String username;
	/**
	 * Primitive like tag, so an unset value cannot be told apart from an explicit 0.
	 */
	private int position;

	@Deprecated
	public String getCheckstate() {
		return checkstate;
	}

	@Deprecated
	public void setCheckstate(String checkstate) {
		this.checkstate = checkstate;
	}

	public String getCompanyhrid() {
		return companyhrid;
	}

	public void setCompanyhrid(String companyhrid) {
		this.companyhrid = companyhrid;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getAccountnum() {
		return accountnum;
	}

	public void setAccountnum(String accountnum) {
		this.accountnum = accountnum;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public String getCompanysize() {
		return companysize;
	}

	public void setCompanysize(String companysize) {
		this.companysize = companysize;
	}

	public String getCompanyid() {
		return companyid;
	}

	public void setCompanyid(String companyid) {
		this.companyid = companyid;
	}

	/**
	 * Unlike the other accessors, this one uses camel case, so the bean property is exposed as
	 * companyNoredTotal.
	 */
	public String getCompanyNoredTotal() {
		return companyNoredTotal;
	}

	public void setCompanyNoredTotal(String companyNoredTotal) {
		this.companyNoredTotal = companyNoredTotal;
	}

	public String getCompanytype() {
		return companytype;
	}

	public void setCompanytype(String companytype) {
		this.companytype = companytype;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getIndustrytype() {
		return industrytype;
	}

	public void setIndustrytype(String industrytype) {
		this.industrytype = industrytype;
	}

	public String getAccessoryid() {
		return accessoryid;
	}

	public void setAccessoryid(String accessoryid) {
		this.accessoryid = accessoryid;
	}

	public String getIshighquality() {
		return ishighquality;
	}

	public void setIshighquality(String ishighquality) {
		this.ishighquality = ishighquality;
	}

	public String getIsdefault() {
		return isdefault;
	}

	public void setIsdefault(String isdefault) {
		this.isdefault = isdefault;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTelnum() {
		return telnum;
	}

	public void setTelnum(String telnum) {
		this.telnum = telnum;
	}

	public String getHruserid() {
		return hruserid;
	}

	public void setHruserid(String hruserid) {
		this.hruserid = hruserid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * Stores any int as given, including negative values; no range is enforced.
	 */
	public void setPosition(int position) {
		this.position = position;
	}
}
