/*
 * Serializable holder of one text string, stored and returned unchanged by its setter and getter.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A unit of a building.
 */
public class TextHolder implements Serializable {
	private static final long serialVersionUID = 1L;

	private String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
