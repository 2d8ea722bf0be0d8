package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A goods item of a merchant.
 */
public class FeedbackInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String author;
	private String content;
	private String date;
	private String rating;

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}
}
