/*
 * Reads the result header shared by all replies. The code field is read as a string and converted
 * by AppUtil. A non-zero code gets a text from ResponseMessages, while success leaves message null
 * unless setMessage is called. A missing code key makes getString throw JSONException, which
 * MessageFactory turns into a null result.
 */
package com.calvera.yitai.base;

import android.content.Context;

import com.calvera.yitai.api.ResponseMessages;
import com.calvera.yitai.common.AppUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse implements Serializable {

    private static final long 	serialVersionUID = 1L;
    protected static final int CODE_SUCCESS = 0;
    /**
     * Not read here; kept protected for subclasses that parse the payload list.
     */
    protected static final String KEY_DATAS = "datas";
    private static final String KEY_CODE = "code";

    private String message;
    protected int code;

    public BaseResponse(JSONObject jRsp, Context context) throws JSONException {
        this.code = AppUtil.parseIntOrMinusOne(jRsp.getString(KEY_CODE));
        if (code != CODE_SUCCESS) {
            this.message = ResponseMessages.getResponseMessage(code, context);
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
