/*
 * Serializable holder of four strings, user, ip, time and device, each set on its own; only user
 * and time can be read back through getters.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A recommended merchant shown in the slideshow.
 */
public class LoginRecord implements Serializable {
	private static final long serialVersionUID = 1L;

	private String user;
	private String ip;
	private String time;
	private String device;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setDevice(String device) {
		this.device = device;
	}
}
