/*
 * Serializable holder of four strings, title, content, author and date, each with a plain getter
 * and setter. The date is kept as given text, so sorting by it compares strings, not times.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * An owner notice in the notice list.
 */
public class ReportInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String content;
	private String author;
	private String date;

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

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
