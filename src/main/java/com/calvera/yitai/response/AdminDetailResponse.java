package com.calvera.yitai.response;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;

/**
 * Parsed admin record. Every field stays null unless the server reports code 0. All values are
 * kept as the raw strings the JSON holds, with no conversion.
 */
public class AdminDetailResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_ADMIN_ID = "admin_id";
	private static final String KEY_ADMIN_GROUP_ID = "admin_group_id";
	private static final String KEY_ADMIN_NAME = "admin_name";
	private static final String KEY_ADMIN_ACL = "admin_acl";
	private static final String KEY_LOGIN_COUNT = "login_count";
	private static final String KEY_CTIME = "ctime";
	private static final String KEY_STATUS ="status";
	private static final String KEY_WORK_ST = "work_st";
	private static final String KEY_ESTATE_ID ="estate_id";
	private static final String KEY_ESTATE_IDS = "estate_ids";
	private static final String KEY_IS_SERVICEMAN = "is_serviceman";
	private static final String KEY_REAL_NAME = "real_name";
	private static final String KEY_CELLPHONE = "cellphone";
	
	private static final String KEY_UP_GROUP = "up_group";
	private static final String KEY_SECTOR = "sector";
	private static final String KEY_GROUP = "group";
	private static final String KEY_PROJECT = "project";
	
	// value
	private String adminId;
	private String adminGroupId;
	private String adminName;
	private String adminAcl;
	private String loginCount;
	private String ctime;
	private String status;
	private String workSt;
	private String estateId;
	private String estateIds;
	private String isServiceman;
	private String realName;
	private String cellphone;
	private String sector;
	private String group;
	private String project;

	/**
	 * Throws JSONException when any required key is missing, so a caller never receives a
	 * half-filled instance from a code 0 reply.
	 */
	public AdminDetailResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);
		// code is set by the BaseResponse constructor, so this check must stay after super(...).
		// Any other code leaves every field null.
		if(code==0){
			// For code 0 the payload must be an object under "datas"; a missing key or an array
			// there throws.
			JSONObject datas = result.getJSONObject("datas");
			// getString has no default, so each of these thirteen keys must be present. A numeric
			// value such as a login_count of 3 is stored as the string "3".
			this.adminId = datas.getString(KEY_ADMIN_ID);
			this.adminGroupId = datas.getString(KEY_ADMIN_GROUP_ID);
			this.adminName = datas.getString(KEY_ADMIN_NAME);
			this.adminAcl = datas.getString(KEY_ADMIN_ACL);
			this.loginCount = datas.getString(KEY_LOGIN_COUNT);
			this.ctime = datas.getString(KEY_CTIME);
			this.status = datas.getString(KEY_STATUS);
			this.workSt = datas.getString(KEY_WORK_ST);
			this.estateId = datas.getString(KEY_ESTATE_ID);
			this.estateIds = datas.getString(KEY_ESTATE_IDS);
			this.isServiceman = datas.getString(KEY_IS_SERVICEMAN);
			this.realName = datas.getString(KEY_REAL_NAME);
			this.cellphone = datas.getString(KEY_CELLPHONE);
			// The last three fields sit one level down, in the up_group object. A missing or
			// non-object up_group throws before sector, group and project are set.
			JSONObject upGroupObject = datas.getJSONObject(KEY_UP_GROUP);
			this.sector = upGroupObject.getString(KEY_SECTOR);
			this.group = upGroupObject.getString(KEY_GROUP);
			this.project = upGroupObject.getString(KEY_PROJECT);
		}
	}

	/**
	 * @param adminId the adminId to set
	 */
	public void setAdminId(String adminId) {
		this.adminId = adminId;
	}

	/**
	 * @return the adminId
	 */
	public String getAdminId() {
		return adminId;
	}

	/**
	 * @param adminGroupId the adminGroupId to set
	 */
	public void setAdminGroupId(String adminGroupId) {
		this.adminGroupId = adminGroupId;
	}

	/**
	 * @return the adminGroupId
	 */
	public String getAdminGroupId() {
		return adminGroupId;
	}

	/**
	 * @param adminName the adminName to set
	 */
	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}

	/**
	 * @return the adminName
	 */
	public String getAdminName() {
		return adminName;
	}

	/**
	 * @param adminAcl the adminAcl to set
	 */
	public void setAdminAcl(String adminAcl) {
		this.adminAcl = adminAcl;
	}

	/**
	 * @return the adminAcl
	 */
	public String getAdminAcl() {
		return adminAcl;
	}

	/**
	 * @param loginCount the loginCount to set
	 */
	public void setLoginCount(String loginCount) {
		this.loginCount = loginCount;
	}

	/**
	 * @return the loginCount
	 */
	public String getLoginCount() {
		return loginCount;
	}

	/**
	 * @param ctime the ctime to set
	 */
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	/**
	 * @return the ctime
	 */
	public String getCtime() {
		return ctime;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param workSt the workSt to set
	 */
	public void setWorkSt(String workSt) {
		this.workSt = workSt;
	}

	/**
	 * @return the workSt
	 */
	public String getWorkSt() {
		return workSt;
	}

	/**
	 * @param estateId the estateId to set
	 */
	public void setEstateId(String estateId) {
		this.estateId = estateId;
	}

	/**
	 * @return the estateId
	 */
	public String getEstateId() {
		return estateId;
	}

	/**
	 * @param estateIds the estateIds to set
	 */
	public void setEstateIds(String estateIds) {
		this.estateIds = estateIds;
	}

	/**
	 * @return the estateIds
	 */
	public String getEstateIds() {
		return estateIds;
	}

	/**
	 * @param isServiceman the isServiceman to set
	 */
	public void setServiceman(String isServiceman) {
		// Keeps the is_serviceman value exactly as received; nothing here turns it into a boolean.
		this.isServiceman = isServiceman;
	}

	/**
	 * @return the isServiceman
	 */
	public String getServiceman() {
		return isServiceman;
	}

	/**
	 * @param realName the realName to set
	 */
	public void setRealName(String realName) {
		this.realName = realName;
	}

	/**
	 * @return the realName
	 */
	public String getRealName() {
		return realName;
	}

	/**
	 * @param cellphone the cellphone to set
	 */
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	/**
	 * @return the cellphone
	 */
	public String getCellphone() {
		return cellphone;
	}

	/**
	 * @param sector the sector to set
	 */
	public void setSector(String sector) {
		this.sector = sector;
	}

	/**
	 * @return the sector
	 */
	public String getSector() {
		return sector;
	}

	/**
	 * @param group the group to set
	 */
	public void setGroup(String group) {
		this.group = group;
	}

	/**
	 * @return the group
	 */
	public String getGroup() {
		return group;
	}

	/**
	 * @param project the project to set
	 */
	public void setProject(String project) {
		this.project = project;
	}

	/**
	 * @return the project
	 */
	public String getProject() {
		return project;
	}


}
