package com.calvera.yitai.response;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to adding a friend. Only the code is read (0 added, 16 already a friend).
 */
public class StatusResponse extends BaseResponse {

    private static final long serialVersionUID = 1L;

    public StatusResponse(JSONObject response, Context context) throws JSONException {
        super(response, context);
    }
}
