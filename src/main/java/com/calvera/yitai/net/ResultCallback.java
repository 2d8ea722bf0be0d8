package com.calvera.yitai.net;

/**
 * Reply of a MapRequestTask: the parsed response, or null when the request or the parsing failed.
 */
public interface ResultCallback {

	public void onResult(Object result);
}
