package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.PhoneInfo;

/**
 * One repair task. The scalar fields stay null unless code is 0. admins also stays null unless
 * repair_task holds an admins array.
 */
public class RepairTaskDetailResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_ID = "id";
	private static final String KEY_ESTATE = "estate";
	private static final String KEY_REAL_NAME = "real_name";
	private static final String KEY_CALL_PERSON = "call_person";
	private static final String KEY_CALL_PHONE = "call_phone";
	private static final String KEY_BLOCK = "block";
	private static final String KEY_UNIT = "unit";
	private static final String KEY_LAYER = "layer";
	private static final String KEY_MPH = "mph";
	private static final String KEY_DETAIL = "detail";
	private static final String KEY_PIC = "pic";
	private static final String KEY_VDO = "vdo";

	private static final String KEY_ST_0_TIME = "st_0_time";
	private static final String KEY_ST_2_TIME = "st_2_time";
	private static final String KEY_ST_3_TIME = "st_3_time";
	private static final String KEY_CALLBACK_TIME = "callback_time";

	private static final String KEY_REPAIR_TASK = "repair_task";
	private static final String KEY_ADMINS = "admins";
	private static final String KEY_CELLPHONE = "cellphone";

	// VALUES
	private String id;
	private String estate;
	private String realName;
	private String callPerson;
	private String callPhone;
	private String block;
	private String unit;
	private String layer;
	private String mph;
	private String detail;
	private String st0Time;
	private String st2Time;
	private String st3Time;
	private String callbackTime;
	private String pic;
	private String vdo;
	private List admins;

	/**
	 * Throws JSONException when any of the sixteen top-level keys is missing. Only repair_task and
	 * its admins are optional.
	 */
	public RepairTaskDetailResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);

		if (code == 0) {
			JSONObject datas = result.getJSONObject("datas");

			this.id = datas.getString(KEY_ID);
			this.estate = datas.getString(KEY_ESTATE);
			this.realName = datas.getString(KEY_REAL_NAME);
			this.callPerson = datas.getString(KEY_CALL_PERSON);
			this.callPhone = datas.getString(KEY_CALL_PHONE);
			this.block = datas.getString(KEY_BLOCK);
			this.unit = datas.getString(KEY_UNIT);
			this.layer = datas.getString(KEY_LAYER);
			this.mph = datas.getString(KEY_MPH);
			this.detail = datas.getString(KEY_DETAIL);
			// The st_0, st_2 and st_3 times and callback_time are stored as received. Unlike the
			// list responses, nothing runs them through AppUtil.formatTimestamp.
			this.st0Time = datas.getString(KEY_ST_0_TIME);
			this.st2Time = datas.getString(KEY_ST_2_TIME);
			this.st3Time = datas.getString(KEY_ST_3_TIME);
			this.callbackTime = datas.getString(KEY_CALLBACK_TIME);
			// pic and vdo are kept as single strings; nothing here splits or parses them.
			this.pic = datas.getString(KEY_PIC);
			this.vdo = datas.getString(KEY_VDO);

			// repair_task
			if (datas.has(KEY_REPAIR_TASK)&&!datas.getString(KEY_REPAIR_TASK).equals("false")) {
				JSONObject repairTask = datas.getJSONObject(KEY_REPAIR_TASK);
				// Without an "admins" key the list stays null. An empty array gives an empty list.
				if (repairTask.has(KEY_ADMINS)) {
					// admin
					JSONArray admins = repairTask.getJSONArray(KEY_ADMINS);
					this.admins = new ArrayList();
					for (int i = 0; i < admins.length(); i++) {
						JSONObject data = admins.getJSONObject(i);
						// Each admin becomes a PhoneInfo whose address is real_name and whose
						// phone is cellphone. Both keys are required in every entry.
						PhoneInfo phone = new PhoneInfo();
						phone.setAddress(data.getString(KEY_REAL_NAME));
						phone.setPhone(data.getString(KEY_CELLPHONE));
						this.admins.add(phone);
					}
				}
			}
		}

	}

	/**
	 * @param admins
	 *            the admins to set
	 */
	public void setAdmins(List admins) {
		this.admins = admins;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param estate
	 *            the estate to set
	 */
	public void setEstate(String estate) {
		this.estate = estate;
	}

	/**
	 * @return the estate
	 */
	public String getEstate() {
		return estate;
	}

	/**
	 * @param realName
	 *            the realName to set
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
	 * @param callPhone
	 *            the callPhone to set
	 */
	public void setCallPhone(String callPhone) {
		this.callPhone = callPhone;
	}

	/**
	 * @return the callPhone
	 */
	public String getCallPhone() {
		return callPhone;
	}

	/**
	 * @param block
	 *            the block to set
	 */
	public void setBlock(String block) {
		this.block = block;
	}

	/**
	 * @return the block
	 */
	public String getBlock() {
		return block;
	}

	/**
	 * @param unit
	 *            the unit to set
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * @return the unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * @param layer
	 *            the layer to set
	 */
	public void setLayer(String layer) {
		this.layer = layer;
	}

	/**
	 * @return the layer
	 */
	public String getLayer() {
		return layer;
	}

	/**
	 * @param detail
	 *            the detail to set
	 */
	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * @return the detail
	 */
	public String getDetail() {
		return detail;
	}

	/**
	 * @param st0Time
	 *            the st0Time to set
	 */
	public void setSt0Time(String st0Time) {
		this.st0Time = st0Time;
	}

	/**
	 * @return the st0Time
	 */
	public String getSt0Time() {
		return st0Time;
	}

	/**
	 * @param st2Time
	 *            the st2Time to set
	 */
	public void setSt2Time(String st2Time) {
		this.st2Time = st2Time;
	}

	/**
	 * @return the st2Time
	 */
	public String getSt2Time() {
		return st2Time;
	}

	/**
	 * @param st3Time
	 *            the st3Time to set
	 */
	public void setSt3Time(String st3Time) {
		this.st3Time = st3Time;
	}

	/**
	 * @return the st3Time
	 */
	public String getSt3Time() {
		return st3Time;
	}

	/**
	 * @param mph
	 *            the mph to set
	 */
	public void setMph(String mph) {
		this.mph = mph;
	}

	/**
	 * @return the mph
	 */
	public String getMph() {
		return mph;
	}

	/**
	 * @param callbackTime
	 *            the callbackTime to set
	 */
	public void setCallbackTime(String callbackTime) {
		this.callbackTime = callbackTime;
	}

	/**
	 * @return the callbackTime
	 */
	public String getCallbackTime() {
		return callbackTime;
	}

	/**
	 * @param callPerson
	 *            the callPerson to set
	 */
	public void setCallPerson(String callPerson) {
		this.callPerson = callPerson;
	}

	/**
	 * @return the callPerson
	 */
	public String getCallPerson() {
		return callPerson;
	}

	/**
	 * @param pic
	 *            the pic to set
	 */
	public void setPic(String pic) {
		this.pic = pic;
	}

	/**
	 * @return the pic
	 */
	public String getPic() {
		return pic;
	}

	/**
	 * @param vdo
	 *            the vdo to set
	 */
	public void setVdo(String vdo) {
		this.vdo = vdo;
	}

	/**
	 * @return the vdo
	 */
	public String getVdo() {
		return vdo;
	}

	/**
	 * @return the admins
	 */
	public List getAdmins() {
		return admins;
	}

}
