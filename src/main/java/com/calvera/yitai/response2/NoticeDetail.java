/*
 * Parses the reply for a single notice. On a zero code it copies title, ctime and content from the
 * "datas" object. On any other code all three stay null.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeDetail extends BaseResponse
{
	private static final long	serialVersionUID	= 1L;
	private static final String	KEY_TITLE			= "title";
	private static final String	KEY_CTIME			= "ctime";
	private static final String	KEY_CONTENT			= "content";

	private String				title;
	private String				ctime;
	private String				content;

	public NoticeDetail(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);
		// If any of the three keys is missing, getString throws and the constructor fails instead
		// of leaving one field empty.
		if (code == 0) {
			JSONObject data = o.getJSONObject("datas");
			title = data.getString(KEY_TITLE);
			// ctime is kept as raw text here, unlike the list parsers that format it.
			ctime = data.getString(KEY_CTIME);
			content = data.getString(KEY_CONTENT);
		}
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	public void setCtime(String ctime)
	{
		this.ctime = ctime;
	}

	public String getCtime()
	{
		return ctime;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String getContent()
	{
		return content;
	}
}
