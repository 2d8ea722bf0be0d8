package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * An IP white-list entry.
 */
public class LinkInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String label;
	private String url;
	private String icon;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}
