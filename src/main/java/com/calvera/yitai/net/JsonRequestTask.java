package com.calvera.yitai.net;

import android.content.Context;
import android.os.AsyncTask;

import com.calvera.yitai.api.MessageFactory;
import com.calvera.yitai.http.HttpUtil;

import org.json.JSONObject;

/**
 * GETs url and hands the reply, parsed by MessageFactory for typeCode, to the callback on the UI
 * thread. A failed request hands null to onSuccess.
 */
public class JsonRequestTask extends AsyncTask<String, Void, Object> {

	private String url;
	private int typeCode;
	private LoadCallback callback;
	private Context context;

	public JsonRequestTask(String url, int typeCode, LoadCallback callback, Context context) {
		this.url = url;
		this.typeCode = typeCode;
		this.callback = callback;
		this.context = context;
	}

	@Override
	protected Object doInBackground(String... params) {
		JSONObject json = null;
		try {
			json = new JSONObject(HttpUtil.fetchString(url));
		} catch (Exception e) {
			json = null;
		}
		return MessageFactory.create(json, typeCode, context);
	}

	@Override
	protected void onPostExecute(Object result) {
		if (callback != null) {
			callback.onSuccess(result);
		}
	}
}
