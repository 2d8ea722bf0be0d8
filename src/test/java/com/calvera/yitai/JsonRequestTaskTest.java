/*
 * Sends real JsonRequestTask requests to fixed server URLs and checks that they reach the
 * in-process stub server once AppDriver.server() has set yitai.server.
 */
package com.calvera.yitai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.OwnerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With yitai.server set, the app's fixed addresses reach the stub server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class JsonRequestTaskTest {

	private static final String LOGIN = "http://203.0.113.10:7976/index.php/api/owner/login/login_name/owner1/login_password/";

	private Object request(String url) {
		// Slot 1 stays null until a callback runs, then holds TRUE for success or FALSE for
		// failure; slot 0 holds the parsed result.
		final Object[] reply = new Object[2];
		// Type code 48 parses the reply as OwnerInfo.
		new JsonRequestTask(url, 48, new LoadCallback() {
			public void onSuccess(Object result) {
				reply[0] = result;
				reply[1] = Boolean.TRUE;
			}

			public void onFailure() {
				reply[1] = Boolean.FALSE;
			}
		}, RuntimeEnvironment.getApplication()).execute();
		AppDriver.waitFor(() -> reply[1] != null);
		// Any failure fails the test, so callers only see successful results, which may be null.
		assertEquals(Boolean.TRUE, reply[1]);
		return reply[0];
	}

	@Test
	public void requestsReachTheServer() throws Exception {
		AppDriver.server();
		OwnerInfo ok = (OwnerInfo) request(LOGIN + AppDriver.PASSWORD);
		assertEquals(0, ok.getCode());
		assertEquals("赵业主", ok.getRealName());
		assertEquals(1, ((OwnerInfo) request(LOGIN + "wrong")).getCode());
		// An unknown path still ends in onSuccess, but with no parsed result.
		assertNull(request("http://203.0.113.10:7976/index.php/api/owner/no_such_path"));
	}
}
