/*
 * Mutable holder for the fields of one push message: eleven strings and an int pushType, each with
 * a getter and setter, plus a toString that prints them all. Unlike the other model classes here
 * it does not implement Serializable, so it cannot be passed where a Serializable is required.
 */
package com.calvera.yitai.model;

/**
 * A push message and its extras.
 */
public class PushMessageInfo {
	private String title;
	private String custom;
	private String pk;
	private String sPhoto;
	private String rePhoto;
	private String sAdminId;
	private String noticeType;
	private String repairBxfy;
	private String repairType;
	private String beginTime;
	private String endTime;
	/**
	 * This is a primitive int, so it reads 0 until setPushType is called; toString prints it
	 * first.
	 */
	private int pushType;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCustom() {
		return custom;
	}

	public void setCustom(String custom) {
		this.custom = custom;
	}

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getSPhoto() {
		return sPhoto;
	}

	public void setSPhoto(String sPhoto) {
		this.sPhoto = sPhoto;
	}

	public String getRePhoto() {
		return rePhoto;
	}

	public void setRePhoto(String rePhoto) {
		this.rePhoto = rePhoto;
	}

	public String getSAdminId() {
		return sAdminId;
	}

	public void setSAdminId(String sAdminId) {
		this.sAdminId = sAdminId;
	}

	public String getNoticeType() {
		return noticeType;
	}

	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public String getRepairBxfy() {
		return repairBxfy;
	}

	public void setRepairBxfy(String repairBxfy) {
		this.repairBxfy = repairBxfy;
	}

	public String getRepairType() {
		return repairType;
	}

	public void setRepairType(String repairType) {
		this.repairType = repairType;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getPushType() {
		return pushType;
	}

	public void setPushType(int pushType) {
		this.pushType = pushType;
	}

	@Override
	public String toString() {
		// String concatenation turns each unset field into the text null, so a message with no
		// extras still prints every key rather than failing.
		return "PushMessageInfo [pushType=" + pushType + ", title=" + title + ", custom=" + custom + ", pk=" + pk
				+ ", sPhoto=" + sPhoto + ", rePhoto=" + rePhoto + ", sAdminId=" + sAdminId + ", noticeType=" + noticeType
				+ ", repairBxfy=" + repairBxfy + ", repairType=" + repairType + ", beginTime=" + beginTime
				+ ", endTime=" + endTime + "]";
	}
}
