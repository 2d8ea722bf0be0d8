/*
 * Maps a paged business reply, datas.datas, into LoginRecord holders, one per array element, when
 * the inherited code is 0. Each of the four keys must be present in every element, or the
 * constructor throws a JSONException. Unlike the block and layer lists, there is no false guard
 * here, so a false or missing datas also throws. With a nonzero code, items stays null.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.model.LoginRecord;
import com.calvera.yitai.base.BaseResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessBriefListResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;
	private static final String ID_KEY = "id";
	private static final String BUSINESS_NAME_KEY = "business_name";
	private static final String PIC_KEY = "pic";
	private static final String BUSINESS_TYPE_NAME_KEY = "business_type_name";

	public BusinessBriefListResponse(JSONObject root, Context context)
			throws JSONException {
		super(root, context);
		if (this.code == 0) {
			JSONObject detail = root.getJSONObject("datas");
			JSONArray array = detail.getJSONArray("datas");
			this.items = new ArrayList<LoginRecord>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject member = array.getJSONObject(i);
				// LoginRecord serves as a plain holder. id goes to user, business_name to ip, pic
				// to time and business_type_name to device, so readers of getItems must use those
				// getters to get the business fields back.
				LoginRecord brief = new LoginRecord();
				brief.setUser(member.getString(ID_KEY));
				brief.setIp(member.getString(BUSINESS_NAME_KEY));
				brief.setTime(member.getString(PIC_KEY));
				brief.setDevice(member.getString(BUSINESS_TYPE_NAME_KEY));
				this.items.add(brief);
			}
		}
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}

	public ArrayList getItems() {
		return items;
	}

	private ArrayList items;
}
