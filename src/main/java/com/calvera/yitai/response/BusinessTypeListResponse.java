/*
 * Turns a datas array of business types into CredentialInfo items, storing id through setUsername
 * and business_type_name through setPassword. The list is built only when the inherited code is 0,
 * so getBusinessTypes returns null otherwise.
 */
package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.CredentialInfo;

public class BusinessTypeListResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_ID = "id";
	private static final String KEY_BUSINESS_TYPE_NAME = "business_type_name";

	private ArrayList businessTypes;

	public BusinessTypeListResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);
		if(code==0){
			JSONArray datas = result.getJSONArray("datas");
			businessTypes = new ArrayList();
			// An empty datas array yields an empty list; a missing key in any element throws
			// JSONException out of the constructor.
			for(int i=0;i < datas.length();i++){
				JSONObject data = datas.getJSONObject(i);
				CredentialInfo bType = new CredentialInfo();
				bType.setUsername(data.getString(KEY_ID));
				bType.setPassword(data.getString(KEY_BUSINESS_TYPE_NAME));
				businessTypes.add(bType);
			}
		}
	}

	/**
	 * @return the businessTypes
	 */
	public ArrayList getBusinessTypes() {
		return businessTypes;
	}
}
