/*
 * Serializable holder of fifteen strings describing one order, covering orderNo, status, priority,
 * owner details, address, times and an image URL. finishTime, handlerName and type are only set,
 * while the other twelve also have getters. No field is validated or parsed, so times and priority
 * stay as the given text.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A property fee bill.
 */
public class RepairOrder implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * finishTime stays null until setFinishTime is called, and no getter reads it back here.
	 */
	private String finishTime;
	private String handlerName;
	private String description;
	/**
	 * id and orderNo are independent fields, and nothing here keeps them consistent.
	 */
	private String id;
	private String createTime;
	private String ownerPhone;
	private String address;
	private String type;
	private String status;
	private String ownerName;
	private String orderNo;
	private String remark;
	private String extra;
	/**
	 * Holds whatever string the caller sets; no URL form is checked.
	 */
	private String imageUrl;
	/**
	 * Priority is a string, so ordering by it compares text unless the caller parses it first.
	 */
	private String priority;

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName = handlerName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getOwnerPhone() {
		return ownerPhone;
	}

	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}
}
