/*
 * Parses the detail of one repair task from the reply's "datas" object into string fields and an
 * optional PhoneInfo list of assigned staff. Unlike RepairOrderDetail it tolerates several missing
 * keys: call_person, call_phone, mph, repair_detail, detail and callback_time are read only when
 * present and otherwise stay null. The remaining keys are required, and remark gets a value only
 * through setRemark because the constructor never reads it. Nothing is parsed unless BaseResponse
 * leaves code at 0.
 */
package com.calvera.yitai.response;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.PhoneInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairTaskDetail extends BaseResponse {
	private static final long serialVersionUID = 1L;

	private static final String ID_KEY = "id";
	private static final String ESTATE_ID_KEY = "estate_id";
	private static final String CALL_PERSON_KEY = "call_person";
	private static final String CALL_PHONE_KEY = "call_phone";
	private static final String BLOCK_KEY = "block";
	private static final String UNIT_KEY = "unit";
	private static final String LAYER_KEY = "layer";
	private static final String MPH_KEY = "mph";
	private static final String REPAIR_DETAIL_KEY = "repair_detail";
	private static final String DETAIL_KEY = "detail";
	private static final String ST0_TIME_KEY = "st_0_time";
	private static final String ST2_TIME_KEY = "st_2_time";
	private static final String ST3_TIME_KEY = "st_3_time";
	private static final String CALLBACK_TIME_KEY = "callback_time";

	private static final String REAL_NAME_KEY = "real_name";
    private static final String ADMINS_KEY = "admins";
    private static final String CELLPHONE_KEY = "cellphone";
    
    private static final String CLASSES_KEY = "classes_str";
	private static final String PIC_KEY = "pic";
	private static final String VDO_KEY = "vdo";
    

	private String recordId;
	private String estateId;
	private String callPerson;
	private String callPhone;
	private String block;
	private String unit;
	private String layer;
	private String mph;
	private String repairDetail;
	private String detail;
	private String st0Time;
	private String st2Time;
	private String st3Time;
	private String callbackTime;

	private String remark;
	private String classesStr;
	private String pic;
	private String vdo;

	/**
	 * Null when code is not 0, when admins is absent, or when its value is JSON null; otherwise
	 * one PhoneInfo per array entry.
	 */
	private ArrayList admins;
	
	/**
	 * Required keys are id, estate_id, block, unit, layer, st_0_time, st_2_time, st_3_time, pic,
	 * vdo and classes_str; any of them missing throws JSONException.
	 */
	public RepairTaskDetail(JSONObject response, Context context) throws JSONException {
		super(response, context);
		if (code == 0) {
			JSONObject datas = response.getJSONObject("datas");
			recordId = datas.getString(ID_KEY);
			estateId = datas.getString(ESTATE_ID_KEY) ; // 小区ID
			// Guarded reads leave the field null instead of an empty string, so callers must tell
			// the two apart.
			if (datas.has(CALL_PERSON_KEY))
			    callPerson = datas.getString(CALL_PERSON_KEY);
			if (datas.has(CALL_PHONE_KEY))
			    callPhone = datas.getString(CALL_PHONE_KEY);
		  
			block = datas.getString(BLOCK_KEY);
			unit = datas.getString(UNIT_KEY);
			layer = datas.getString(LAYER_KEY);
			if (datas.has(MPH_KEY)) {
				mph = datas.getString(MPH_KEY);
			}
			if (datas.has(REPAIR_DETAIL_KEY)) {
				repairDetail = datas.getString(REPAIR_DETAIL_KEY);
			}
			if (datas.has(DETAIL_KEY)) {
				detail = datas.getString(DETAIL_KEY);
			}
			st0Time = datas.getString(ST0_TIME_KEY);
			st2Time = datas.getString(ST2_TIME_KEY);
			st3Time = datas.getString(ST3_TIME_KEY);
			pic = datas.getString(PIC_KEY);
			vdo = datas.getString(VDO_KEY);
			
			if (datas.has(CALLBACK_TIME_KEY)) {
			    callbackTime = datas.getString(CALLBACK_TIME_KEY);
			}
			
			// classes_str is required here, whereas EstateRepairList treats the same key as
			// optional.
			classesStr = datas.getString(CLASSES_KEY);
		
			if (datas.has(ADMINS_KEY)) {
				// A JSON null under admins reads back through getString as the text "null", which
				// this test skips; false or any other non-array value still reaches getJSONArray
				// and throws.
				if (!datas.getString(ADMINS_KEY).equals("null")) {
				// 检测维修任务其联系人信息
			    JSONArray records = datas.getJSONArray(ADMINS_KEY);
			    admins = new ArrayList();
			    for (int i = 0; i < records.length(); ++i) {
					JSONObject phoneRecord = records.getJSONObject(i);
					PhoneInfo phone = new PhoneInfo();
                    // Each entry's cellphone and real_name are optional, so a PhoneInfo may carry
                    // only one of them or neither; the entry is still added, keeping the list
                    // length equal to the array length.
                    if (phoneRecord.has(CELLPHONE_KEY))
                        phone.setPhone(phoneRecord.getString(CELLPHONE_KEY));
                    if (phoneRecord.has(REAL_NAME_KEY))
                        phone.setAddress(phoneRecord.getString(REAL_NAME_KEY));
                    admins.add(phone);
				}
			    }
			}

		}
	}

	/**
	 * Stores the given list as is; getAdmins hands back the same object.
	 */
	public void setAdmins(ArrayList admins) {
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

	public void setCallPerson(String callPerson) {
		this.callPerson = callPerson;
	}

	public String getCallPerson() {
		return callPerson;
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

	/**
	 * The only way remark gets a value.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getDetail() {
		return detail;
	}

	public void setCallbackTime(String callbackTime) {
		this.callbackTime = callbackTime;
	}

	public String getCallbackTime() {
		return callbackTime;
	}

	public void setClassesStr(String classesStr) {
		this.classesStr = classesStr;
	}

	public String getClassesStr() {
		return classesStr;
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

	public void setMph(String mph) {
		this.mph = mph;
	}

	public String getMph() {
		return mph;
	}
	/**
	 * May be null; see the admins field.
	 */
	public ArrayList getAdmins() {
        return admins;
    }

	
}
