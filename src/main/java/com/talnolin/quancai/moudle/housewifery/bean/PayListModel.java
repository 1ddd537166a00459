/*
 * Serializable data holder for one payment record, tying an invitation, an employer and a
 * practitioner user to an amount and a status. Its fields have plain getters and setters with no
 * checks, so any value, including a null string, is stored and returned exactly as given.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

public class PayListModel implements Serializable {
	/**简历附件id*/
	private String accessoryId;
	/**创建时间*/
	private String createTime;
	/**雇主id*/
	private String employerId;
	/**邀约id*/
	private String inviteId;
	/**上班岗位*/
	private String jobTitle;
	/**金额*/
	private float money;
	private String name;
	/**支付信息id*/
	private String payId;
	/**状态*/
	private int payStatus;
	/**从业人员id*/
	private String positionId;
	/**从业人员用户id*/
	private String userId;
	
	public String getAccessoryId() {
		return accessoryId;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getEmployerId() {
		return employerId;
	}
	public String getInviteId() {
		return inviteId;
	}
	public String getJobTitle() {
		return jobTitle;
	}
	/**
	 * The amount is kept as a float, so a value like 0.1 is held as the nearest binary fraction
	 * rather than exactly, and sums of many amounts can drift.
	 */
	public float getMoney() {
		return money;
	}
	public String getName() {
		return name;
	}
	public String getPayId() {
		return payId;
	}
	/**
	 * Because payStatus is a primitive int, it reads 0 when it was never set, not null.
	 */
	public int getPayStatus() {
		return payStatus;
	}
	public String getPositionId() {
		return positionId;
	}
	public String getUserId() {
		return userId;
	}
	public void setAccessoryId(String accessoryId) {
		this.accessoryId = accessoryId;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setEmployerId(String employerId) {
		this.employerId = employerId;
	}
	public void setInviteId(String inviteId) {
		this.inviteId = inviteId;
	}
	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}
	public void setMoney(float money) {
		this.money = money;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPayId(String payId) {
		this.payId = payId;
	}
	/**
	 * Accepts any int, since no range of status codes is enforced here.
	 */
	public void setPayStatus(int payStatus) {
		this.payStatus = payStatus;
	}
	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
