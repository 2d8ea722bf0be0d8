package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A chat message.
 */
public class HistoryInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String type;
	private String content;
	private String location;
	private String operator;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}
}
