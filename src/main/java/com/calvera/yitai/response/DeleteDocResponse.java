package com.calvera.yitai.response;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to deleting a work diary entry. Only the base response fields are kept.
 */
public class DeleteDocResponse extends BaseResponse {

    private static final long serialVersionUID = 1L;

    public DeleteDocResponse(JSONObject response, Context context) throws JSONException {
        super(response, context);
    }
}
