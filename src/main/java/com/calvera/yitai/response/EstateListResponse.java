/*
 * Reads a datas array of estates into UserInfo items, placing estate_id in username and
 * estate_name in phone. The list exists only when the inherited code is 0; getEstates returns null
 * otherwise.
 */
package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.UserInfo;

public class EstateListResponse extends BaseResponse {
	private static final long serialVersionUID = 1;

	// KEY
	private static final String KEY_ESTATE_ID = "estate_id";
	private static final String KEY_ESTATE_NAME = "estate_name";

	private ArrayList estates;

	public EstateListResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);
		if (code == 0) {// normal cases
			JSONArray datas = result.getJSONArray("datas");
			estates = new ArrayList();
			// Items keep the server's array order; a missing estate_id or estate_name in any
			// element throws JSONException, so no response object is returned.
			for (int i = 0; i < datas.length(); i++) {
				JSONObject data = datas.getJSONObject(i);
				UserInfo user = new UserInfo();
				user.setUsername(data.getString(KEY_ESTATE_ID));
				user.setPhone(data.getString(KEY_ESTATE_NAME));
				estates.add(user);
			}
		}
	}

	/**
	 * @param estates
	 *            the estates to set
	 */
	public void setEstates(ArrayList estates) {
		this.estates = estates;
	}

	/**
	 * @return the estates
	 */
	public ArrayList getEstates() {
		return estates;
	}
}
