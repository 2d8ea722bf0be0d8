package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.LinkInfo;

/**
 * The IP white list. "datas" is an array of {id, ip, the_user}, each stored in a LinkInfo whose
 * label is id, url is ip and icon is the_user.
 */
public class LoginLogResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_ID = "id";
	private static final String KEY_IP = "ip";
	private static final String KEY_THE_USER = "the_user";

	private ArrayList loginLogs;

	public LoginLogResponse(JSONObject result, Context context) throws JSONException {
		super(result, context);
		if (code == 0) {// normal cases
			JSONArray datas = result.getJSONArray("datas");
			loginLogs = new ArrayList();
			for (int i = 0; i < datas.length(); i++) {
				JSONObject data = datas.getJSONObject(i);
				LinkInfo link = new LinkInfo();
				link.setLabel(data.getString(KEY_ID));
				link.setUrl(data.getString(KEY_IP));
				link.setIcon(data.getString(KEY_THE_USER));
				loginLogs.add(link);
			}
		}
	}

	/**
	 * @return the login logs
	 */
	public ArrayList getLoginLogs() {
		return loginLogs;
	}
}
