/*
 * Serializable holder of eight strings plus a selection flag and a public int sortOrder. Name,
 * iconUrl and description can be read back, while code, extra, region, unit and value are only set
 * here.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A repair class: name is its id, iconUrl its name, description its price. sortOrder is 1 while
 * the class is checked in the dialog.
 */
public class OptionInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * This field is public with no accessor, so any caller may write it directly. It starts at 0
	 * and is independent of the selected flag.
	 */
	public int sortOrder;

	private String name;
	private String code;
	private String iconUrl;
	private String description;
	private String extra;
	private String region;
	private String unit;
	private String value;
	/**
	 * Defaults to false, and setSelected and isSelected are its only access path.
	 */
	private boolean selected;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
