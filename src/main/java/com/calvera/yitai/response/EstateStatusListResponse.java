/*
 * Flattens a datas array of arrays into one list of AccountInfo rows, each carrying estate_name as
 * name, the status_name_ value as nickname and sum as level. Rows appear in outer-then-inner
 * order, and the list is built only when the inherited code is 0.
 */
package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.AccountInfo;

public class EstateStatusListResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_ESTATE_NAME = "estate_name";
	private static final String KEY_STATUS_NAME = "status_name_";
	private static final String KEY_SUM = "sum";

	private ArrayList estateStatuses;

	public EstateStatusListResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);
		if(code==0){
			JSONArray datas = result.getJSONArray("datas");
			estateStatuses = new ArrayList();
			for(int i=0;i < datas.length();i++){
				// Each outer element must itself be an array; for example [[a,b],[c]] yields three
				// rows a, b, c.
				JSONArray sub = datas.getJSONArray(i);
				for(int j=0;j<sub.length();j++){
					JSONObject data = sub.getJSONObject(j);
					AccountInfo estateStatus = new AccountInfo();
					estateStatus.setName(data.getString(KEY_ESTATE_NAME));
					estateStatus.setNickname(data.getString(KEY_STATUS_NAME));
					// getInt throws JSONException when sum is absent or not numeric.
					estateStatus.setLevel(data.getInt(KEY_SUM));
					estateStatuses.add(estateStatus);
				}
			}
		}
	}

	/**
	 * @return the estateStatuses
	 */
	public ArrayList getEstateStatuses() {
		return estateStatuses;
	}

	/**
	 * @param estateStatuses the estateStatuses to set
	 */
	public void setEstateStatuses(ArrayList estateStatuses) {
		this.estateStatuses = estateStatuses;
	}
}
