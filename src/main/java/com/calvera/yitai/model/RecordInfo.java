/*
 * Serializable holder of seven strings: number, date, time, location, reason, status and remark.
 * Number and date are only set, while the other five also have getters. All values are kept as
 * text with no checks.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * The repair statistics of one worker.
 */
public class RecordInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String number;
	private String date;
	/**
	 * Time is stored apart from date, and no combined or parsed timestamp is kept.
	 */
	private String time;
	private String location;
	private String reason;
	private String status;
	private String remark;

	public void setNumber(String number) {
		this.number = number;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
