/*
 * Serializable holder of six strings for one entry: title, content, author, date, status and
 * remark. Title, content, author and status have getters, while date and remark are only set.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * An ad in the owner's ad list.
 */
public class NoticeInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String content;
	private String author;
	/**
	 * The date is kept as given text, and nothing here parses it or checks its format.
	 */
	private String date;
	private String status;
	private String remark;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
