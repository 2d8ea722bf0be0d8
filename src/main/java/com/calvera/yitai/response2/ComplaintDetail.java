/*
 * Parses the reply for a single complaint. The base constructor handles the reply first. On a zero
 * code, seven strings are copied from the nested "datas" object. On any other code the constructor
 * returns at once and every field stays null. The setters and getters then expose those values
 * unchanged.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintDetail extends BaseResponse
{
	private static final long	serialVersionUID			= 1L;
	private static final String	KEY_ID						= "id";
	private static final String	KEY_COMPLAINT_TYPE_NAME		= "complaint_type_name";
	private static final String	KEY_ESTATE					= "estate";
	private static final String	KEY_COMPLAINT_CONTENT		= "complaint_content";
	private static final String	KEY_COMPLAINT_PERSON		= "complaint_person";
	private static final String	KEY_COMPLAINT_PHONE			= "complaint_phone";
	private static final String	KEY_CTIME					= "ctime";
	private static final String	KEY_ST						= "st";

	private String				content;
	private String				typeName;
	private String				estate;
	private String				person;
	private String				phone;
	private String				ctime;
	private String				status;

	public ComplaintDetail(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);
		// Only a zero code means a payload is present. Callers should check the base code before
		// trusting the getters, since a failed reply leaves them all null.
		if (code != 0) {
			return;
		}
		// getJSONObject and each getString throw JSONException when a key is absent. A reply
		// missing any one field therefore fails the whole constructor instead of leaving that
		// field empty.
		JSONObject data = o.getJSONObject("datas");
		typeName = data.getString(KEY_COMPLAINT_TYPE_NAME);
		content = data.getString(KEY_COMPLAINT_CONTENT);
		estate = data.getString(KEY_ESTATE);
		person = data.getString(KEY_COMPLAINT_PERSON);
		phone = data.getString(KEY_COMPLAINT_PHONE);
		ctime = data.getString(KEY_CTIME);
		// The status is kept exactly as the "st" text, with no mapping to a number or an enum.
		status = data.getString(KEY_ST);
	}

	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}

	public String getTypeName()
	{
		return typeName;
	}

	public void setEstate(String estate)
	{
		this.estate = estate;
	}

	public String getEstate()
	{
		return estate;
	}

	public void setPerson(String person)
	{
		this.person = person;
	}

	public String getPerson()
	{
		return person;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public String getPhone()
	{
		return phone;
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

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getStatus()
	{
		return status;
	}
}
