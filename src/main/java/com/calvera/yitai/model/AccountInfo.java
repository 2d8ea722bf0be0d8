package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A count per status: name is the estate, nickname the status name, level the sum.
 */
public class AccountInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String nickname;
	private int level;

	public void setName(String name) {
		this.name = name;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
