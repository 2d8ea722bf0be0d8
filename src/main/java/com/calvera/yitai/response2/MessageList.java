/*
 * Parses a list of messages and reuses ContactRecord as the carrier for each row. On a zero code
 * it takes the inner "datas" array of the "datas" object, if present and not false. Each message's
 * fields go into ContactRecord setters, and the creation time is formatted on the way.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.ContactRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageList extends BaseResponse
{
	private static final long	serialVersionUID	= 1L;
	private static final String	KEY_ID				= "id";

	private static final String	KEY_CATEGORY		= "category";
	private static final String	KEY_OID				= "oid";
	private static final String	KEY_CONTENT			= "content";
	private static final String	KEY_IS_READ			= "is_read";
	private static final String	KEY_ANSWER			= "answer";
	private static final String	KEY_CTIME			= "ctime";

	private ArrayList			messages;

	public MessageList(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);

		if (code != 0) {
			return;
		}

		JSONObject datas = o.getJSONObject("datas");
		// The value is read as text, so an array passes, while a missing key or a literal false
		// leaves messages null.
		if (!datas.has("datas") || datas.getString("datas").equals("false")) {
			return;
		}
		JSONArray messageArray = datas.getJSONArray("datas");
		messages = new ArrayList();
		for (int i = 0; i < messageArray.length(); i++) {
			JSONObject object = messageArray.getJSONObject(i);
			ContactRecord record = new ContactRecord();
			// Mapping: id goes to name, category to phone, oid to address, content to email,
			// is_read to remark, answer to status and ctime to createTime.
			record.setName(object.getString(KEY_ID));
			record.setPhone(object.getString(KEY_CATEGORY));
			record.setAddress(object.getString(KEY_OID));
			record.setEmail(object.getString(KEY_CONTENT));
			record.setRemark(object.getString(KEY_IS_READ));
			String answer = object.getString(KEY_ANSWER);
			// A JSON null answer arrives as the text "null". Skipping it leaves status unset for
			// unanswered messages.
			if (!answer.equals("null")) {
				record.setStatus(answer);
			}
			// The timestamp passes through AppUtil.formatTimestamp with format argument 2.
			record.setCreateTime(AppUtil.formatTimestamp(object.getString(KEY_CTIME), 2));
			messages.add(record);
		}
	}

	public void setMessages(ArrayList messages)
	{
		this.messages = messages;
	}

	public ArrayList getMessages()
	{
		return messages;
	}
}
