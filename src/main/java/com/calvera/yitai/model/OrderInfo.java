/*
 * Serializable holder of six strings, orderId, goodsName, price, status, userId and userName, each
 * with a plain getter and setter and no validation.
 */
package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A staff member found by the friend search.
 */
public class OrderInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Nothing ties orderId to userId, since each field is set on its own; a caller may put the
	 * same value into several fields.
	 */
	private String orderId;
	private String goodsName;
	/**
	 * Price is kept as text, so any arithmetic on it needs parsing by the caller.
	 */
	private String price;
	private String status;
	private String userId;
	private String userName;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
