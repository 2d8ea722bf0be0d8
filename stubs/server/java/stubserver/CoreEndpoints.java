package stubserver;

import org.json.JSONObject;

/** Logging in, the home screen's profile and the version record. */
final class CoreEndpoints {

	static void register(final StubServer s) {
		s.route("manager/login", r -> without(account(r, "manager"), "admin_password"));
		s.route("owner/login", r -> without(account(r, "owner"), "password"));
		s.route("manager/get_my_info", r -> r.account);
		s.route("owner/get_my_info", r -> without(r.account, "password"));
		s.route("manager/update", r -> s.db.getJSONObject("update"));
	}

	/** The account, when it has the role that the login asks for: an owner's name and password do not open the manager's login, nor a manager's the owner's. */
	static JSONObject account(StubServer.Req r, String role) throws StubServer.Fail {
		if (!role.equals(r.role)) {
			throw new StubServer.Fail(StubServer.WRONG_LOGIN);
		}
		return r.account;
	}

	static JSONObject without(JSONObject row, String key) throws Exception {
		JSONObject copy = new JSONObject(row.toString());
		copy.remove(key);
		return copy;
	}
}
