package com.calvera.yitai.response;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to adding an IP white-list entry. Only the base response fields are kept.
 */
public class PlainResponseC extends BaseResponse {

    private static final long serialVersionUID = 1L;

    public PlainResponseC(JSONObject response, Context context) throws JSONException {
        super(response, context);
    }
}
