package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The endpoints of this area's jobs: a manager's friends and chats, notices and ads for managers, owner notices. */
final class MessageEndpoints {

	/** add_friend_by_admin_id's reply when the two are friends already (the app shows dialog_friends_add). */
	static final int ALREADY_FRIENDS = 16;
	/** Messages in one batch of a conversation. */
	static final int BATCH = 10;

	static void register(final StubServer s) {
		s.route("manager/friends", r -> {
			JSONArray out = new JSONArray();
			for (String id : friendIds(s, r.account.getString("admin_id"))) {
				JSONObject m = s.find("managers", "admin_id", id);
				out.put(new JSONObject().put("admin_id", id).put("real_name", m.getString("real_name"))
						.put("cellphone", m.getString("cellphone")).put("photo", m.getString("photo"))
						.put("group", m.getJSONObject("up_group").getString("group")));
			}
			return out;
		});
		s.route("manager/search_friend_by_mobile_or_name", r -> {
			String mobile = r.opt("mobile", null), name = r.opt("name", null);
			if (mobile == null && name == null) {
				throw new StubServer.Fail(StubServer.MISSING);
			}
			JSONArray all = s.table("managers"), out = new JSONArray();
			for (int i = 0; i < all.length(); i++) {
				JSONObject m = all.getJSONObject(i);
				if (mobile != null ? m.getString("cellphone").contains(mobile) : m.getString("real_name").contains(name)) {
					out.put(new JSONObject().put("admin_id", m.getString("admin_id")).put("real_name", m.getString("real_name"))
							.put("cellphone", m.getString("cellphone")).put("project", m.getJSONObject("up_group").getString("project"))
							.put("group", m.getJSONObject("up_group").getString("group")));
				}
			}
			return out;
		});
		s.route("manager/add_friend_by_admin_id", r -> {
			String me = r.account.getString("admin_id"), id = s.find("managers", "admin_id", r.get("admin_id")).getString("admin_id");
			if (id.equals(me)) {
				throw new StubServer.Fail(StubServer.SELF);
			}
			if (friendIds(s, me).contains(id)) {
				throw new StubServer.Fail(ALREADY_FRIENDS);
			}
			s.table("msg_friends").put(new JSONObject().put("a", me).put("b", id));
			return null;
		});
		s.route("manager/get_my_msg", r -> {
			String me = r.account.getString("admin_id"), friend = r.get("friend_id"), end = r.get("end_id");
			// end_id 1 asks for the newest batch, any other id for the batch before that message
			List<JSONObject> before = new ArrayList<JSONObject>();
			JSONArray all = s.table("msg_chats");
			for (int i = 0; i < all.length(); i++) {
				JSONObject c = all.getJSONObject(i);
				boolean between = me.equals(c.getString("s_admin_id")) && friend.equals(c.getString("re_admin_id"))
						|| friend.equals(c.getString("s_admin_id")) && me.equals(c.getString("re_admin_id"));
				if (between && ("1".equals(end) || Long.parseLong(c.getString("id")) < Long.parseLong(end))) {
					before.add(c);
				}
			}
			List<JSONObject> batch = before.subList(Math.max(0, before.size() - BATCH), before.size());
			JSONArray out = new JSONArray();
			for (JSONObject c : batch) {
				out.put(new JSONObject(c.toString()).put("re_login_name",
						s.find("managers", "admin_id", c.getString("re_admin_id")).getString("admin_name")));
			}
			String endId = batch.isEmpty() ? ("1".equals(end) ? "0" : end) : batch.get(0).getString("id");
			return new JSONObject().put("end_id", endId).put("datas", out);
		});
		s.route("manager/send_msg", r -> {
			String friend = s.find("managers", "admin_id", r.get("friend_id")).getString("admin_id");
			String text = r.get("the_msg");
			if (text.length() == 0) {
				throw new StubServer.Fail(StubServer.MISSING);
			}
			s.table("msg_chats").put(new JSONObject().put("id", s.newId("msg_chats", "id"))
					.put("s_admin_id", r.account.getString("admin_id")).put("re_admin_id", friend)
					.put("the_msg", text).put("ctime", StubServer.now()));
			return null;
		});
		s.route("manager/notice", r -> {
			JSONArray rows = notices(s, r, "1"), out = new JSONArray();
			for (int i = 0; i < rows.length(); i++) {
				JSONObject n = rows.getJSONObject(i);
				out.put(new JSONObject().put("id", n.getString("id")).put("title", n.getString("title"))
						.put("content", n.getString("content")).put("note_txt_type_id", n.getString("note_txt_type_id"))
						.put("ctime", n.getString("ctime")).put("note_type", n.getString("note_type")));
			}
			return StubServer.paged(out, r);
		});
		s.route("manager/notice_detail", r -> detail(notice(s, r, "1"), true));
		s.route("manager/ads", PropertyEndpoints.adList(s));
		s.route("manager/ad_detail", r -> {
			JSONObject a = s.find("property_ads", "id", r.get("id"));
			if (PropertyEndpoints.firstShared(r, a.getString("estate_ids")).length() == 0) {
				throw new StubServer.Fail(StubServer.NOT_FOUND);
			}
			return detail(a, true);
		});
		s.route("owner/get_notes", r -> {
			JSONArray rows = notices(s, r, "2"), out = new JSONArray();
			for (int i = 0; i < rows.length(); i++) {
				JSONObject n = rows.getJSONObject(i);
				out.put(new JSONObject().put("id", n.getString("id")).put("title", n.getString("title"))
						.put("content", n.getString("content")).put("ctime", n.getString("ctime")));
			}
			return StubServer.paged(out, r);
		});
		s.route("owner/get_note", r -> detail(notice(s, r, "2"), false));
	}

	/** The admin ids of a manager's friends, in the order they became friends (a friendship counts for both). */
	static List<String> friendIds(StubServer s, String me) throws Exception {
		List<String> out = new ArrayList<String>();
		JSONArray t = s.table("msg_friends");
		for (int i = 0; i < t.length(); i++) {
			JSONObject f = t.getJSONObject(i);
			if (me.equals(f.getString("a"))) {
				out.add(f.getString("b"));
			} else if (me.equals(f.getString("b"))) {
				out.add(f.getString("a"));
			}
		}
		return out;
	}

	/** The notices of one type (1 for managers, 2 for owners) in the caller's estates, newest first. */
	static JSONArray notices(StubServer s, final StubServer.Req r, final String type) throws Exception {
		return s.select("msg_notices", n -> type.equals(n.getString("note_type"))
				&& PropertyEndpoints.firstShared(r, n.getString("estate_ids")).length() > 0);
	}

	static JSONObject notice(StubServer s, StubServer.Req r, String type) throws Exception {
		JSONObject n = s.find("msg_notices", "id", r.get("id"));
		if (!type.equals(n.getString("note_type")) || PropertyEndpoints.firstShared(r, n.getString("estate_ids")).length() == 0) {
			throw new StubServer.Fail(StubServer.NOT_FOUND);
		}
		return n;
	}

	static JSONObject detail(JSONObject n, boolean files) throws Exception {
		JSONObject out = new JSONObject().put("title", n.getString("title")).put("ctime", n.getString("ctime"))
				.put("content", n.getString("content"));
		JSONArray attached = n.optJSONArray("files");
		return files && attached != null && attached.length() > 0 ? out.put("files", attached) : out;
	}
}
