package com.calvera.yitai.entity;

import java.io.Serializable;

/**
 * A colleague in the friend list.
 */
public class FriendInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String adminId;
	private String realName;
	private String cellPhone;
	private String photo;
	private String group;

	public String getAdminId() {
		return adminId;
	}

	public void setAdminId(String adminId) {
		this.adminId = adminId;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getCellPhone() {
		return cellPhone;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
}
