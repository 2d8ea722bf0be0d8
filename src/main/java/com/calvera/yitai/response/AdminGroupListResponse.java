package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.OrderInfo;

/**
 * Staff found by mobile or name. "datas" is an array of {admin_id, real_name, cellphone, project,
 * group}; each goes into an OrderInfo: orderId and userId are real_name, userName is admin_id,
 * goodsName is cellphone, price is project and status is group.
 */
public class AdminGroupListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_ADMIN_ID = "admin_id";
	private static final String KEY_REAL_NAME = "real_name";
	private static final String KEY_CELLPHONE = "cellphone";
	private static final String KEY_PROJECT = "project";
	private static final String KEY_GROUP = "group";

	private ArrayList groupMembers;

	public AdminGroupListResponse(JSONObject result, Context context) throws JSONException {
		super(result, context);
		if (code == 0) {// normal cases
			JSONArray datas = result.getJSONArray("datas");
			groupMembers = new ArrayList();
			for (int i = 0; i < datas.length(); i++) {
				JSONObject data = datas.getJSONObject(i);
				OrderInfo member = new OrderInfo();
				member.setUserName(data.getString(KEY_ADMIN_ID));
				member.setOrderId(data.getString(KEY_REAL_NAME));
				member.setUserId(data.getString(KEY_REAL_NAME));
				member.setGoodsName(data.getString(KEY_CELLPHONE));
				member.setPrice(data.getString(KEY_PROJECT));
				member.setStatus(data.getString(KEY_GROUP));
				groupMembers.add(member);
			}
		}
	}

	/**
	 * @return the group members
	 */
	public ArrayList getGroupMembers() {
		return groupMembers;
	}
}
