/*
 * Wraps a response with no payload: the switch on the inherited code has only empty branches, so
 * every code leaves the object as the superclass built it.
 */
package com.calvera.yitai.response;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;

public class EmptyResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	public EmptyResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);
		switch (code){
		case 0:
			break;
		default:
			break;
		}
	}

}
