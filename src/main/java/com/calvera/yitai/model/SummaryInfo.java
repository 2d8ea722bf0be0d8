/*
 * Serializable holder of six strings: title, status, date, owner, category and description. Owner
 * and description are only set, while the other four have getters; all values pass through
 * unchanged.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A property notice in the manager's notice list.
 */
public class SummaryInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String status;
	/**
	 * Date is plain text, and nothing here parses it or checks its format.
	 */
	private String date;
	private String owner;
	private String category;
	private String description;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
