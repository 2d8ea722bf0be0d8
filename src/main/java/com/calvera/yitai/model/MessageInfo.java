/*
 * Serializable holder of one content string, stored and returned unchanged by a plain setter and
 * getter.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A floor of a building.
 */
public class MessageInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
