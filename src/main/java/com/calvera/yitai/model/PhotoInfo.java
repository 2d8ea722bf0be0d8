package com.calvera.yitai.model;

import java.io.Serializable;

/**
 * A payment of a fee: url is the time, thumbnail the payer, caption the remark.
 */
public class PhotoInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String url;
	private String thumbnail;
	private String caption;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}
}
