/*
 * Keeps the raw datas value as one string when the inherited code is 0, leaving content null
 * otherwise.
 */
package com.calvera.yitai.response;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;

public class DataStringResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_DATAS = "datas";
	
	private String content;

	public DataStringResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);
		if(code==0){
			// getString also turns a non-string datas value into its text form, and throws
			// JSONException if datas is absent.
			this.content = result.getString(KEY_DATAS);
		}
		
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
}
