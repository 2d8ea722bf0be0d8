/*
 * Parses a response whose datas object holds an estate string and an optional data array of
 * per-admin task figures, turning each array entry into a RecordInfo. Both fields are filled only
 * when the inherited code is 0; otherwise they stay null. The RecordInfo setters are reused under
 * unrelated names, so readers of getAdminTasks need the key-to-setter mapping given below.
 */
package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.RecordInfo;

public class AdminTaskStatsResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_ESTATE = "estate";
	private static final String KEY_DATA = "data";
	private static final String KEY_ADMIN_ID = "admin_id";
	private static final String KEY_ADMIN_NAME = "admin_name";
	private static final String KEY_REAL_NAME = "real_name";
	private static final String KEY_TASK_TOT = "task_tot";
	private static final String KEY_TASK_DONE = "task_done";
	private static final String KEY_TASK_TOT_TIME = "task_tot_time";
	private static final String KEY_TASK_AVG = "task_avg";

	// value
	private String estate;
	/**
	 * Stays null when code is non-zero or datas has no data key; an empty data array gives an
	 * empty list instead.
	 */
	private ArrayList adminTasks;

	public AdminTaskStatsResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);
		if (code == 0) {
			JSONObject datas = result.getJSONObject("datas");
			this.estate = datas.getString(KEY_ESTATE);
			if(datas.has(KEY_DATA)){
				JSONArray adminTaskArray = datas.getJSONArray(KEY_DATA);
				this.adminTasks = new ArrayList();
				for (int i = 0; i < adminTaskArray.length(); i++) {
					JSONObject data = adminTaskArray.getJSONObject(i);
					// Mapping: admin_id to number, admin_name to date, real_name to time, task_tot
					// to location, task_done to reason, task_tot_time to status, task_avg to
					// remark; a missing key throws JSONException out of the constructor.
					RecordInfo record = new RecordInfo();
					record.setNumber(data.getString(KEY_ADMIN_ID));
					record.setDate(data.getString(KEY_ADMIN_NAME));
					record.setTime(data.getString(KEY_REAL_NAME));
					record.setLocation(data.getString(KEY_TASK_TOT));
					record.setReason(data.getString(KEY_TASK_DONE));
					record.setStatus(data.getString(KEY_TASK_TOT_TIME));
					record.setRemark(data.getString(KEY_TASK_AVG));
					this.adminTasks.add(record);
				}
			}			
		}
	}

	/**
	 * @param adminTasks the adminTasks to set
	 */
	public void setAdminTasks(ArrayList adminTasks) {
		this.adminTasks = adminTasks;
	}

	/**
	 * @param estate the estate to set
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
	 * @return the adminTasks
	 */
	public ArrayList getAdminTasks() {
		return adminTasks;
	}
}
