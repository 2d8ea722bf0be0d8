/*
 * Wraps a reply whose only content is the result code handled by the base class, with no payload
 * read here.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusResponse extends BaseResponse
{
	private static final long serialVersionUID = 1L;

	public StatusResponse(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);

		if (code != 0) {
			return;
		}

	}
}
