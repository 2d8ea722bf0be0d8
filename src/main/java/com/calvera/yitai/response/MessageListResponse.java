package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.HistoryInfo;

/**
 * One batch of chat messages, oldest first, plus "end_id" (the id to ask for older ones). "datas"
 * is an object {end_id, datas:[{id, s_admin_id, re_admin_id, re_login_name, the_msg, ctime}]};
 * each message goes into a HistoryInfo: type is re_login_name, content is re_admin_id, location
 * is the_msg and operator is ctime.
 */
public class MessageListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_END_ID = "end_id";
	private static final String KEY_RE_ADMIN_ID = "re_admin_id";
	private static final String KEY_RE_LOGIN_NAME = "re_login_name";
	private static final String KEY_THE_MSG = "the_msg";
	private static final String KEY_CTIME = "ctime";

	private String endId;
	private ArrayList messages;

	public MessageListResponse(JSONObject result, Context context) throws JSONException {
		super(result, context);
		if (code == 0) {// normal cases
			JSONObject datas = result.getJSONObject("datas");
			endId = datas.getString(KEY_END_ID);
			JSONArray data = datas.getJSONArray("datas");
			messages = new ArrayList();
			for (int i = 0; i < data.length(); i++) {
				JSONObject item = data.getJSONObject(i);
				HistoryInfo message = new HistoryInfo();
				message.setType(item.getString(KEY_RE_LOGIN_NAME));
				message.setContent(item.getString(KEY_RE_ADMIN_ID));
				message.setLocation(item.getString(KEY_THE_MSG));
				message.setOperator(item.getString(KEY_CTIME));
				messages.add(message);
			}
		}
	}

	/**
	 * @return the end id
	 */
	public String getEndId() {
		return endId;
	}

	/**
	 * @return the messages
	 */
	public ArrayList getMessages() {
		return messages;
	}
}
