/*
 * Serializable holder for one entry in a user list, with name, phone, register time, a tag, and
 * points and rental totals. Every field is set and read through plain accessors without checks, so
 * null strings and any numbers pass straight through.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

public class UserListModel implements Serializable {
	private String accessoryId;
	/**name*/
	private String name;
	/**userIntegral*/
	private float personageIntegral;
	/**userRental*/
	private float personageRental;
	/**时间*/
	private String registerTime;
	/**用户标识*/
	private int tag;
	/**td账号*/
	private String tdaccount;
	/**电话*/
	private String telnum;
	/**账号*/
	private String userId;
	
	public String getAccessoryId() {
		return accessoryId;
	}
	public String getName() {
		return name;
	}
	/**
	 * The points total is a float, so fractional or very large values lose precision; 0.1, for
	 * example, is not held exactly.
	 */
	public float getPersonageIntegral() {
		return personageIntegral;
	}
	public float getPersonageRental() {
		return personageRental;
	}
	public String getRegisterTime() {
		return registerTime;
	}
	/**
	 * The tag reads 0 when never set, and no set of valid values is enforced.
	 */
	public int getTag() {
		return tag;
	}
	public String getTdaccount() {
		return tdaccount;
	}
	/**
	 * The phone number is kept as a String, so leading zeros and a plus sign survive.
	 */
	public String getTelnum() {
		return telnum;
	}
	public String getUserId() {
		return userId;
	}
	public void setAccessoryId(String accessoryId) {
		this.accessoryId = accessoryId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPersonageIntegral(float personageIntegral) {
		this.personageIntegral = personageIntegral;
	}
	public void setPersonageRental(float personageRental) {
		this.personageRental = personageRental;
	}
	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}
	public void setTag(int tag) {
		this.tag = tag;
	}
	public void setTdaccount(String tdaccount) {
		this.tdaccount = tdaccount;
	}
	public void setTelnum(String telnum) {
		this.telnum = telnum;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
