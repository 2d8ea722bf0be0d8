package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * One value of a list, such as the estate id of a house.
 */
public class Token implements Serializable {
	private static final long serialVersionUID = 1L;

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
