/*
 * Reads an integer from the top-level "datas" field of a successful reply. On a non-zero code,
 * count keeps its default of 0.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class CountResponse extends BaseResponse
{
	private static final long	serialVersionUID	= 1L;
	private int					count;

	public CountResponse(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);

		if (code != 0) {
			return;
		}

		// getInt throws JSONException when the value is neither a number nor numeric text.
		count = o.getInt("datas");
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public int getCount()
	{
		return count;
	}
}
