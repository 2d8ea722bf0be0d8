package com.calvera.yitai.entity;

/**
 * A row of the title drop-down menu: province is the icon code, city the title.
 */
public class PopupMenuItem {
	private String province;
	private String city;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
