package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * An estate: username is the estate id, phone the estate name.
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String username;
	private String phone;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
