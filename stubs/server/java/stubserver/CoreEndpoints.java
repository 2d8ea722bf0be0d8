package stubserver;

import org.json.JSONObject;

/** Logging in, the home screen's profile and the version record. */
final class CoreEndpoints {

	static void register(final StubServer s) {
		s.route("manager/login", r -> without(r.account, "admin_password"));
		s.route("owner/login", r -> without(r.account, "password"));
		s.route("manager/get_my_info", r -> r.account);
		s.route("owner/get_my_info", r -> without(r.account, "password"));
		s.route("manager/update", r -> s.db.getJSONObject("update"));
	}

	static JSONObject without(JSONObject row, String key) throws Exception {
		JSONObject copy = new JSONObject(row.toString());
		copy.remove(key);
		return copy;
	}
}
