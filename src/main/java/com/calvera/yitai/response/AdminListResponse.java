/*
 * Builds a list of AdminInfo from a JSON reply once the BaseResponse constructor has run on it.
 * When the inherited code is 0, it walks the datas array and copies five string keys from each
 * entry into a new AdminInfo; otherwise the list stays null.
 */
package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.AdminInfo;

/**
 * The manager's friends. "datas" is an array of {admin_id, real_name, cellphone, photo, group},
 * each stored in an AdminInfo.
 */
public class AdminListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_ADMIN_ID = "admin_id";
	private static final String KEY_REAL_NAME = "real_name";
	private static final String KEY_CELLPHONE = "cellphone";
	private static final String KEY_PHOTO = "photo";
	private static final String KEY_GROUP = "group";

	private ArrayList admins;

	public AdminListResponse(JSONObject result, Context context) throws JSONException {
		super(result, context);
		// Only a zero code fills the list, so any other code leaves admins null and callers must
		// check for that before use.
		if (code == 0) {// normal cases
			JSONArray datas = result.getJSONArray("datas");
			admins = new ArrayList();
			for (int i = 0; i < datas.length(); i++) {
				// getJSONObject and getString throw JSONException on a missing key or a non-object
				// entry, which aborts the whole constructor, so no partial list is returned.
				JSONObject data = datas.getJSONObject(i);
				AdminInfo admin = new AdminInfo();
				admin.setAdminId(data.getString(KEY_ADMIN_ID));
				admin.setRealName(data.getString(KEY_REAL_NAME));
				admin.setCellPhone(data.getString(KEY_CELLPHONE));
				admin.setPhoto(data.getString(KEY_PHOTO));
				admin.setGroup(data.getString(KEY_GROUP));
				admins.add(admin);
			}
		}
	}

	/**
	 * @return the admins
	 */
	public ArrayList getAdmins() {
		return admins;
	}
}
