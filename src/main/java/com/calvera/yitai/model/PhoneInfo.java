package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A worker of a repair: phone is the cellphone, address the real name.
 */
public class PhoneInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String phone;
	private String address;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
