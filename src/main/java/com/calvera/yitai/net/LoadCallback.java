package com.calvera.yitai.net;

/**
 * Reply of a JsonRequestTask. onSuccess gets the parsed response, or null when the request or the
 * parsing failed.
 */
public interface LoadCallback {

	public void onSuccess(Object result);

	public void onFailure();
}
