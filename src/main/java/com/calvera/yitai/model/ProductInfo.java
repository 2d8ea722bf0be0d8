/*
 * Serializable holder of twelve string fields describing one record, plus a raw ArrayList named
 * skus. Every field except code has a getter, and code is only set. All values, including price,
 * originalPrice and stock, are kept as text with no parsing or check.
 */
package com.calvera.yitai.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A public repair record.
 */
public class ProductInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String code;
	private String brand;
	private String category;
	private String status;
	private String type;
	private String unit;
	/**
	 * Both prices are strings, so comparing price with originalPrice means parsing them first; an
	 * empty or non-numeric value is stored as is.
	 */
	private String price;
	/**
	 * Stock is also text and no range is enforced, so a negative or blank value passes through
	 * unchanged.
	 */
	private String stock;
	private String description;
	private String image;
	private String originalPrice;
	/**
	 * This is a raw ArrayList, so its element type is unchecked and readers must cast each
	 * element. setSkus keeps the caller's list itself, and getSkus returns that same reference.
	 */
	private ArrayList skus;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}

	public ArrayList getSkus() {
		return skus;
	}

	public void setSkus(ArrayList skus) {
		this.skus = skus;
	}
}
