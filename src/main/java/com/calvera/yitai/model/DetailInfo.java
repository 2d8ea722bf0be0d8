package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A property ad in the manager's ad list.
 */
public class DetailInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	private String address;
	private String phone;
	private String email;
	private String remark;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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
}
