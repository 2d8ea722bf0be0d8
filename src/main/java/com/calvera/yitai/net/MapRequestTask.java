package com.calvera.yitai.net;

import android.content.Context;
import android.os.AsyncTask;

import com.calvera.yitai.api.MessageFactory;
import com.calvera.yitai.http.HttpUtil;

import org.json.JSONObject;

import java.util.Map;

/**
 * POSTs params to url as a form, or as multipart when files are given, and hands the reply,
 * parsed by MessageFactory for typeCode, to the callback on the UI thread. A failed request hands
 * null.
 */
public class MapRequestTask extends AsyncTask<String, Void, Object> {

	private String url;
	private Map params;
	private Map files;
	private ResultCallback callback;
	private int typeCode;
	private Context context;

	public MapRequestTask(String url, Map params, ResultCallback callback, int typeCode, Context context) {
		this(url, params, callback, typeCode, null, context);
	}

	public MapRequestTask(String url, Map params, ResultCallback callback, int typeCode, Map files,
			Context context) {
		this.url = url;
		this.params = params;
		this.callback = callback;
		this.typeCode = typeCode;
		this.files = files;
		this.context = context;
	}

	@Override
	protected Object doInBackground(String... args) {
		JSONObject json = null;
		try {
			String reply;
			if (files != null) {
				reply = HttpUtil.postMultipart(url, params, files);
			} else {
				reply = HttpUtil.postForm(url, params);
			}
			json = new JSONObject(reply);
		} catch (Exception e) {
			json = null;
		}
		return MessageFactory.create(json, typeCode, context);
	}

	@Override
	protected void onPostExecute(Object result) {
		if (callback != null) {
			callback.onResult(result);
		}
	}
}
