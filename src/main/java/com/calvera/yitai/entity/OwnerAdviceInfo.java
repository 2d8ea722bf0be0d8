package com.calvera.yitai.entity;

import java.io.Serializable;

/**
 * An owner advice or suggestion with its reply.
 */
public class OwnerAdviceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String phone;
	private String address;
	private String email;
	private String remark;
	private String status;
	private String createTime;

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
