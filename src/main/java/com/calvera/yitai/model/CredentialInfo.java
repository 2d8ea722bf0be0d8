package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A merchant type: username is the id, password the type name.
 */
public class CredentialInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
