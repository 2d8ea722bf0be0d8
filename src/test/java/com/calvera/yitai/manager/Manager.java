package com.calvera.yitai.manager;

import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.waitFor;

import android.app.Activity;

import com.calvera.yitai.AppDriver;

import org.json.JSONObject;

/** Steps the manager jobs share: the server's rows, waiting for a list's rows. */
final class Manager {

	static JSONObject row(String table, String id) throws Exception {
		return AppDriver.server().find(table, "id", id);
	}

	/** Waits until the list shows n rows. */
	static void rows(final Activity a, final int list, final int n) {
		waitFor(() -> count(a, list) == n);
	}
}
