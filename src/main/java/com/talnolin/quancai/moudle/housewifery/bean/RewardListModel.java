/*
 * Serializable holder for one reward entry, pairing a points value and a job title with a pay time
 * and an amount text.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

public class RewardListModel implements Serializable {
	/**积分*/
	private float interalnum;
	/**上班岗位*/
	private String jobTitle;
	/**支付时间*/
	private String payTime;
	/**金额*/
	private String salaryPackage;
	private String userId;
	
	/**
	 * Points read 0 when never set.
	 */
	public float getInteralnum() {
		return interalnum;
	}
	public String getJobTitle() {
		return jobTitle;
	}
	public String getPayTime() {
		return payTime;
	}
	/**
	 * The amount is kept as a String, unlike the float points, so its formatting arrives as given.
	 */
	public String getSalaryPackage() {
		return salaryPackage;
	}
	public String getUserId() {
		return userId;
	}
	public void setInteralnum(float interalnum) {
		this.interalnum = interalnum;
	}
	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
	public void setSalaryPackage(String salaryPackage) {
		this.salaryPackage = salaryPackage;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
