package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/** The endpoints of the account jobs: editing one's profile and changing the avatar. */
final class EntryEndpoints {

	static void register(final StubServer s) {
		// manager: real name, phone and password (new_password is the old one when unchanged)
		s.route("manager/edit_my_info", r -> {
			r.account.put("real_name", r.get("real_name"));
			r.account.put("cellphone", r.get("cellphone"));
			r.account.put("admin_password", r.get("new_password"));
			return null;
		});
		// owner: phone, car number, login name and password; another owner's login name is taken
		s.route("owner/edit_my_info", r -> {
			String name = r.get("new_login_name");
			JSONArray owners = s.table("owners");
			for (int i = 0; i < owners.length(); i++) {
				JSONObject o = owners.getJSONObject(i);
				if (o != r.account && name.equals(o.optString("oname"))) {
					throw new StubServer.Fail(StubServer.EXISTS);
				}
			}
			r.account.put("cellphone", r.get("cellphone"));
			r.account.put("car_number", r.get("car_number"));
			r.account.put("password", r.get("new_login_password"));
			r.account.put("oname", name);
			return null;
		});
		s.route("manager/avatar", r -> avatar(r, "photo"));
		s.route("owner/avatar", r -> avatar(r, "avatar"));
	}

	/** Keeps the uploaded picture (file part pic) as the account's avatar and answers its URL. */
	static String avatar(StubServer.Req r, String key) throws Exception {
		String url = r.files.get("pic");
		if (url == null) {
			throw new StubServer.Fail(StubServer.UPLOAD);
		}
		r.account.put(key, url);
		return url;
	}
}
