package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A file attached to a notice: its name and download url.
 */
public class FormInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
