/*
 * Serializable holder of a single name string, stored and returned unchanged by its setter and
 * getter.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A building of an estate.
 */
public class NameHolder implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
