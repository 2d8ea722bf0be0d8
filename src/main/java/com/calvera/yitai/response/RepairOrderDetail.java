/*
 * Reads one repair order from the "datas" object of a reply into plain string fields plus an
 * optional list of PhoneInfo contacts. All parsing happens in the constructor once BaseResponse
 * has set code, and for any code other than 0 every field stays null. The getters and setters
 * simply hold these values, so a screen can read the parsed order or overwrite single fields
 * afterwards.
 */
package com.calvera.yitai.response;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.PhoneInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairOrderDetail extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String ID_KEY = "id";
	private static final String ESTATE_ID_KEY = "estate_id";
	private static final String ESTATE_NAME_KEY = "estate_name";
	private static final String CALL_NAME_KEY = "call_name";
	private static final String CALL_PHONE_KEY = "call_phone";
	private static final String BLOCK_KEY = "block";
	private static final String UNIT_KEY = "unit";
	private static final String LAYER_KEY = "layer";
	private static final String REPAIR_DETAIL_KEY = "repair_detail";
	private static final String PIC_KEY = "pic";
	private static final String VDO_KEY = "vdo";
	private static final String ST0_TIME_KEY = "st_0_time";
	private static final String ST2_TIME_KEY = "st_2_time";
	private static final String ST3_TIME_KEY = "st_3_time";

	private static final String REAL_NAME_KEY = "real_name";
	private static final String CELLPHONE_KEY = "cellphone";

	private static final String REPAIR_TASK_KEY = "repair_task";
	private static final String ADMINS_KEY = "admins";

	private String recordId;
	private String estateId;
	private String estateName;
	private String callName;
	private String callPhone;
	private String block;
	private String unit;
	private String layer;
	private String repairDetail;
	private String st0Time;
	private String st2Time;
	private String st3Time;
	private String pic;
	private String vdo;
	/**
	 * Holds PhoneInfo objects; null when code is not 0 or the admins key is absent, empty when the
	 * array has no entries.
	 */
	private List admins;

	/**
	 * Each scalar key is required: getString throws JSONException on a missing key, so one absent
	 * field aborts construction, while values sent as JSON numbers come back as their text form.
	 */
	public RepairOrderDetail(JSONObject result, Context context) throws JSONException {
		super(result, context);
		if (code == 0) {
		    JSONObject datas = result.getJSONObject("datas");
		    recordId = datas.getString(ID_KEY);
		    estateId =datas.getString(ESTATE_ID_KEY);
		    estateName = datas.getString(ESTATE_NAME_KEY);
		    callName = datas.getString(CALL_NAME_KEY);
		    callPhone = datas.getString(CALL_PHONE_KEY);
		    block = datas.getString(BLOCK_KEY);
		    unit = datas.getString(UNIT_KEY);
		    layer = datas.getString(LAYER_KEY);
		    repairDetail = datas.getString(REPAIR_DETAIL_KEY);
		    st0Time = datas.getString(ST0_TIME_KEY);
		    st2Time = datas.getString(ST2_TIME_KEY);
		    st3Time = datas.getString(ST3_TIME_KEY);
		    // pic and vdo are kept as the raw strings the server sends; nothing here splits or
		    // checks them.
		    pic = datas.getString(PIC_KEY);
		    vdo = datas.getString(VDO_KEY);

			// admins is the only optional part; a present key must hold an array of objects each
			// with real_name and cellphone, or parsing throws.
			if (datas.has(ADMINS_KEY)) {
				// 维修人员联系信息
				JSONArray records = datas.getJSONArray(ADMINS_KEY);
				admins = new ArrayList();
				for (int i = 0; i < records.length(); ++i) {
					JSONObject phoneRecord = records.getJSONObject(i);
					PhoneInfo phone = new PhoneInfo();
					// real_name goes into the PhoneInfo address field and cellphone into phone,
					// the same pairing the other repair responses use.
					phone.setAddress(phoneRecord.getString(REAL_NAME_KEY));
					phone.setPhone(phoneRecord.getString(CELLPHONE_KEY));
					admins.add(phone);
				}
			}
		    
		}
	}

	/**
	 * Replaces the contact list outright; the list is stored as given, so later changes by the
	 * caller show through getAdmins.
	 */
	public void setAdmins(List admins) {
		this.admins = admins;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setEstateId(String estateId) {
		this.estateId = estateId;
	}

	public String getEstateId() {
		return estateId;
	}

	public void setEstateName(String estateName) {
		this.estateName = estateName;
	}

	public String getEstateName() {
		return estateName;
	}

	public void setCallName(String callName) {
		this.callName = callName;
	}

	public String getCallName() {
		return callName;
	}

	public void setCallPhone(String callPhone) {
		this.callPhone = callPhone;
	}

	public String getCallPhone() {
		return callPhone;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public String getBlock() {
		return block;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getUnit() {
		return unit;
	}

	public void setLayer(String layer) {
		this.layer = layer;
	}

	public String getLayer() {
		return layer;
	}

	public void setRepairDetail(String repairDetail) {
		this.repairDetail = repairDetail;
	}

	public String getRepairDetail() {
		return repairDetail;
	}

	public void setSt0Time(String st0Time) {
		this.st0Time = st0Time;
	}

	public String getSt0Time() {
		return st0Time;
	}

	public void setSt2Time(String st2Time) {
		this.st2Time = st2Time;
	}

	public String getSt2Time() {
		return st2Time;
	}

	public void setSt3Time(String st3Time) {
		this.st3Time = st3Time;
	}

	public String getSt3Time() {
		return st3Time;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getPic() {
		return pic;
	}

	public void setVdo(String vdo) {
		this.vdo = vdo;
	}

	public String getVdo() {
		return vdo;
	}

	/**
	 * Returns the same list object the constructor built, or null as described for the field.
	 */
	public List getAdmins() {
		return admins;
	}

}
