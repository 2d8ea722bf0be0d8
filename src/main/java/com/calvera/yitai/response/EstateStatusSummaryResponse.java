/*
 * Parses a nested datas layout into estate status rows: each inner object becomes an AccountInfo
 * with estate_name as name, status_name_ as nickname and sum as level. summaries stays null unless
 * the inherited code is 0.
 */
package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.AccountInfo;

public class EstateStatusSummaryResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_ESTATE_NAME = "estate_name";
	private static final String KEY_STATUS_NAME = "status_name_";
	private static final String KEY_SUM = "sum";

	private ArrayList summaries;

	public EstateStatusSummaryResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);
		if(code==0){
			JSONArray datas = result.getJSONArray("datas");
			summaries = new ArrayList();
			for(int i=0;i < datas.length();i++){
				// Inner arrays are concatenated in order, so two outer entries with 2 and 1
				// objects give 3 summaries; an empty inner array adds nothing.
				JSONArray sub = datas.getJSONArray(i);
				for(int j=0;j<sub.length();j++){
					JSONObject data = sub.getJSONObject(j);
					AccountInfo estateStatus = new AccountInfo();
					estateStatus.setName(data.getString(KEY_ESTATE_NAME));
					estateStatus.setNickname(data.getString(KEY_STATUS_NAME));
					// A non-numeric sum makes getInt throw JSONException, ending construction.
					estateStatus.setLevel(data.getInt(KEY_SUM));
					summaries.add(estateStatus);
				}

			}
		}
	}

	/**
	 * @param summaries the summaries to set
	 */
	public void setSummaries(ArrayList summaries) {
		this.summaries = summaries;
	}

	/**
	 * @return the summaries
	 */
	public ArrayList getSummaries() {
		return summaries;
	}
}
