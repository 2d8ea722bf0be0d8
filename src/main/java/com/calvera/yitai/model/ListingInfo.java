/*
 * Serializable holder for a titled group: two strings, title and subtitle, and a list of
 * OptionInfo items, each set and read through plain accessors with no checks.
 */
package com.calvera.yitai.model;

import java.io.Serializable;
import java.util.List;

/**
 * A group of repair classes: its title, its price text and its classes.
 */
public class ListingInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String subtitle;
	/**
	 * setItems stores the caller's list reference and getItems returns that same list, so both
	 * sides share it; it stays null until set.
	 */
	private List<OptionInfo> items;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public List<OptionInfo> getItems() {
		return items;
	}

	public void setItems(List<OptionInfo> items) {
		this.items = items;
	}
}
