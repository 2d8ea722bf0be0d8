/*
 * Parses a page of notices into ReportInfo rows. On a zero code it reads "tot", then the inner
 * "datas" array if present and not false. Each notice maps id to title, title to content, content
 * to author and the formatted ctime to date.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.ReportInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeList extends BaseResponse
{
	private static final long	serialVersionUID	= 1L;
	private static final String	KEY_ID				= "id";
	private static final String	KEY_TOT				= "tot";
	private static final String	KEY_TITLE			= "title";
	private static final String	KEY_CONTENT			= "content";
	private static final String	KEY_CTIME			= "ctime";

	private String				total;
	private ArrayList			items;

	public NoticeList(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);

		if (code != 0) {
			return;
		}

		JSONObject data = o.getJSONObject("datas");
		// The total is read before the array check, so it is available even when items stays null.
		total = data.getString(KEY_TOT);
		// A missing key or a literal false ends parsing and leaves items null.
		if (!data.has("datas") || data.getString("datas").equals("false")) {
			return;
		}
		JSONArray itemArray = data.getJSONArray("datas");
		items = new ArrayList();
		for (int i = 0; i < itemArray.length(); i++) {
			JSONObject item = itemArray.getJSONObject(i);
			ReportInfo info = new ReportInfo();
			info.setTitle(item.getString(KEY_ID));
			info.setContent(item.getString(KEY_TITLE));
			info.setAuthor(item.getString(KEY_CONTENT));
			// The timestamp passes through AppUtil.formatTimestamp with format argument 2.
			info.setDate(AppUtil.formatTimestamp(item.getString(KEY_CTIME), 2));
			items.add(info);
		}
	}

	public void setItems(ArrayList items)
	{
		this.items = items;
	}

	public void setTotal(String total)
	{
		this.total = total;
	}

	public String getTotal()
	{
		return total;
	}

	public ArrayList getItems()
	{
		return items;
	}
}
