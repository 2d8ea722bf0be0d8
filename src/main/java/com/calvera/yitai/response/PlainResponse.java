/*
 * Wraps a reply with no payload of its own: BaseResponse receives the JSON and context, and when
 * code is 0 nothing more is read.
 */
package com.calvera.yitai.response;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class PlainResponse extends BaseResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Construction can still throw JSONException through the base constructor.
     */
    public PlainResponse(JSONObject response, Context context) throws JSONException {
        super(response, context);
        if(code == 0) {
            
        }
    }
}
