package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A recommended ad: code is the id, message the title.
 */
public class StatusMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private String message;
	private int code;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}
}
