package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The endpoints of this area's jobs: repair orders (the house and public repairs of RepairEndpoints' tables, seen
 * from the manager's estates), repair statistics counted from those repairs, work notes and the IP whitelist.
 */
final class ManagerEndpoints {

	/** House repair states (_st) and public repair states (st) with the names the statistics screens match. */
	static final String[][] HOUSE_STATES = {{"0", "等待受理"}, {"2", "处理中"}, {"3", "处理完毕"}, {"4", "已回访"}};
	static final String[][] PUBLIC_STATES = {{"0", "未处理"}, {"2", "处理中"}, {"3", "处理完毕"}};

	static void register(final StubServer s) {
		s.route("manager/get_task_list", r -> taskList(s, r));
		s.route("manager/get_task_detail", r -> taskDetail(s, r));
		s.route("manager/take_task", r -> move(s, r, "0", "2", "st_2_time"));
		s.route("manager/end_task", r -> move(s, r, "2", "3", "st_3_time"));
		s.route("manager/get_repair_statistic", r -> statistic(s, r, "repair_house", HOUSE_STATES));
		s.route("manager/get_public_repair_statistic", r -> statistic(s, r, "repair_public", PUBLIC_STATES));
		s.route("manager/staff_repair_statistics", r -> staff(s, r));
		s.route("manager/get_docs", r -> docs(s, r));
		s.route("manager/add_doc", r -> {
			s.table("manager_docs").put(doc(r, new JSONObject().put("id", s.newId("manager_docs", "id"))
					.put("admin_id", RepairEndpoints.accountId(r)).put("ctime", StubServer.now())));
			return null;
		});
		s.route("manager/edit_doc", r -> {
			doc(r, ownDoc(s, r));
			return null;
		});
		s.route("manager/del_doc", r -> {
			JSONObject d = ownDoc(s, r);
			JSONArray t = s.table("manager_docs");
			for (int i = 0; i < t.length(); i++) {
				if (t.getJSONObject(i) == d) {
					t.remove(i);
				}
			}
			return null;
		});
		s.route("manager/ip_allow_list", r -> {
			JSONArray t = s.table("manager_ip_allow"), out = new JSONArray();
			for (int i = 0; i < t.length(); i++) {
				JSONObject x = t.getJSONObject(i);
				out.put(new JSONObject().put("id", x.getString("id")).put("ip", x.getString("ip")).put("the_user", x.getString("the_user")));
			}
			return out;
		});
		s.route("manager/add_ip_allow", r -> {
			ip(s, r, new JSONObject().put("id", s.newId("manager_ip_allow", "id")));
			return null;
		});
		s.route("manager/edit_ip_allow", r -> {
			ip(s, r, s.find("manager_ip_allow", "id", r.get("id")));
			return null;
		});
	}

	// ---- repair orders ----

	/** A repair of either table, by owner_public ("o" house, "p" public) and id, if the manager's estates hold it. */
	static JSONObject repair(StubServer s, StubServer.Req r) throws Exception {
		boolean house = "o".equals(r.get("owner_public"));
		JSONObject x = s.find(house ? "repair_house" : "repair_public", "id", r.get("id"));
		if (!RepairEndpoints.estates(r).contains(estateOf(s, x, house))) {
			throw new StubServer.Fail(StubServer.NOT_FOUND);
		}
		return x;
	}

	static String estateOf(StubServer s, JSONObject x, boolean house) throws Exception {
		return house ? RepairEndpoints.house(s, x.getString("house_id")).getString("estate_id") : x.getString("estate_id");
	}

	static String state(JSONObject x, boolean house) throws Exception {
		return x.getString(house ? "_st" : "st");
	}

	/** Whether a repair in state st belongs to the tab type: new 0, processing 2, done 3 (and 4, visited), all any. */
	static boolean inTab(String type, String st) {
		return "all".equals(type) || "new".equals(type) && "0".equals(st) || "processing".equals(type) && "2".equals(st)
				|| "done".equals(type) && ("3".equals(st) || "4".equals(st));
	}

	static Object taskList(StubServer s, StubServer.Req r) throws Exception {
		final String type = r.get("type");
		final String key = "processing".equals(type) ? "st_2_time" : "done".equals(type) ? "st_3_time" : "st_0_time";
		Set<String> estates = RepairEndpoints.estates(r);
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (String table : new String[] {"repair_house", "repair_public"}) {
			boolean house = "repair_house".equals(table);
			JSONArray t = s.table(table);
			for (int i = 0; i < t.length(); i++) {
				JSONObject x = t.getJSONObject(i);
				if (!inTab(type, state(x, house)) || !estates.contains(estateOf(s, x, house))) {
					continue;
				}
				JSONObject row = new JSONObject().put("id", x.getString("id")).put("owner_public", house ? "o" : "p")
						.put("classes_str", RepairEndpoints.classNames(s, x.getString("cls")))
						.put("call_phone", x.getString("call_phone")).put("st_0_time", x.getString("st_0_time"))
						.put("st_2_time", x.getString("st_2_time")).put("st_3_time", x.getString("st_3_time"));
				JSONObject place = house ? RepairEndpoints.house(s, x.getString("house_id")) : x;
				row.put("estate_name", s.find("estates", "id", estateOf(s, x, house)).getString("estate_name"))
						.put("block", place.getString("block")).put("unit", place.getString("unit"))
						.put("layer", place.getString("layer"));
				if (house) {
					row.put("mph", place.getString("mph"));
				}
				rows.add(row);
			}
		}
		Collections.sort(rows, (a, b) -> b.optString(key).compareTo(a.optString(key)));
		JSONArray page = StubServer.slice(new JSONArray(rows), r.page());
		return new JSONObject().put("code", 0).put("tot", String.valueOf(rows.size()))
				.put("datas", page.length() == 0 ? (Object) "" : page);
	}

	static Object taskDetail(StubServer s, StubServer.Req r) throws Exception {
		JSONObject x = repair(s, r);
		boolean house = x.has("house_id");
		JSONObject out = new JSONObject().put("id", x.getString("id")).put("estate_id", estateOf(s, x, house))
				.put("call_phone", x.getString("call_phone"))
				.put("st_0_time", x.getString("st_0_time")).put("st_2_time", x.getString("st_2_time"))
				.put("st_3_time", x.getString("st_3_time")).put("pic", x.getString("pic")).put("vdo", x.getString("vdo"))
				.put("classes_str", RepairEndpoints.classNames(s, x.getString("cls")))
				.put("admins", RepairEndpoints.admins(s, x));
		if (house) {
			JSONObject h = RepairEndpoints.house(s, x.getString("house_id"));
			return out.put("call_person", x.getString("call_person")).put("block", h.getString("block"))
					.put("unit", h.getString("unit")).put("layer", h.getString("layer")).put("mph", h.getString("mph"))
					.put("detail", x.getString("detail")).put("callback_time", x.isNull("callback_time") ? "null" : x.getString("callback_time"));
		}
		return out.put("call_person", x.getString("call_name")).put("block", x.getString("block"))
				.put("unit", x.getString("unit")).put("layer", x.getString("layer"))
				.put("repair_detail", x.getString("repair_detail"));
	}

	/** Takes (0 -> 2) or ends (2 -> 3) a repair: stamps the time; taking puts the manager among its workers. */
	static Object move(StubServer s, StubServer.Req r, String from, String to, String stamp) throws Exception {
		JSONObject x = repair(s, r);
		boolean house = x.has("house_id");
		if (!from.equals(state(x, house))) {
			throw new StubServer.Fail(StubServer.BAD_STATE);
		}
		x.put(house ? "_st" : "st", to).put(stamp, StubServer.now());
		String me = RepairEndpoints.accountId(r);
		JSONArray admins = x.getJSONArray("admins");
		for (int i = 0; i < admins.length(); i++) {
			if (me.equals(admins.getString(i))) {
				return null;
			}
		}
		if ("2".equals(to)) {
			admins.put(me);
		}
		return null;
	}

	// ---- statistics ----

	/** The estates counted: the one asked for (estate_id, if not 0), else all of the manager's. */
	static List<String> chosen(StubServer s, StubServer.Req r) throws Exception {
		Set<String> mine = RepairEndpoints.estates(r);
		String id = r.opt("estate_id", "0");
		if ("0".equals(id)) {
			return new ArrayList<String>(mine);
		}
		if (!mine.contains(id)) {
			throw new StubServer.Fail(StubServer.NOT_FOUND);
		}
		return Collections.singletonList(id);
	}

	/** Per estate: [{estate_name, status_name_, sum}] of each state, counted from the repairs. */
	static Object statistic(StubServer s, StubServer.Req r, String table, String[][] states) throws Exception {
		boolean house = "repair_house".equals(table);
		JSONArray out = new JSONArray();
		for (String estate : chosen(s, r)) {
			String name = s.find("estates", "id", estate).getString("estate_name");
			JSONArray per = new JSONArray();
			for (String[] st : states) {
				int sum = 0;
				JSONArray t = s.table(table);
				for (int i = 0; i < t.length(); i++) {
					JSONObject x = t.getJSONObject(i);
					if (estate.equals(estateOf(s, x, house)) && st[0].equals(state(x, house))) {
						sum++;
					}
				}
				per.put(new JSONObject().put("estate_name", name).put("status_name_", st[1]).put("sum", sum));
			}
			out.put(per);
		}
		return out;
	}

	/** Per manager of the chosen estates: repairs given to them, those done, and the hours from dispatch to done. */
	static Object staff(StubServer s, StubServer.Req r) throws Exception {
		List<String> estates = chosen(s, r);
		String label = estates.size() == 1 ? s.find("estates", "id", estates.get(0)).getString("estate_name") : "全部小区";
		JSONArray managers = s.table("managers"), data = new JSONArray();
		for (int m = 0; m < managers.length(); m++) {
			JSONObject a = managers.getJSONObject(m);
			boolean works = false;
			for (String e : a.optString("estate_ids").split(",")) {
				works |= estates.contains(e.trim());
			}
			if (!works) {
				continue;
			}
			int tot = 0, done = 0;
			long seconds = 0;
			for (String table : new String[] {"repair_house", "repair_public"}) {
				boolean house = "repair_house".equals(table);
				JSONArray t = s.table(table);
				for (int i = 0; i < t.length(); i++) {
					JSONObject x = t.getJSONObject(i);
					if (!estates.contains(estateOf(s, x, house)) || !x.getJSONArray("admins").toString().contains("\"" + a.getString("admin_id") + "\"")) {
						continue;
					}
					tot++;
					String st = state(x, house);
					if ("3".equals(st) || "4".equals(st)) {
						done++;
						seconds += Long.parseLong(x.getString("st_3_time")) - Long.parseLong(x.getString("st_2_time"));
					}
				}
			}
			data.put(new JSONObject().put("admin_id", a.getString("admin_id")).put("admin_name", a.getString("admin_name"))
					.put("real_name", a.getString("real_name")).put("task_tot", String.valueOf(tot))
					.put("task_done", String.valueOf(done)).put("task_tot_time", hours(seconds))
					.put("task_avg", hours(done == 0 ? 0 : seconds / done)));
		}
		return new JSONObject().put("estate", label).put("data", data);
	}

	static String hours(long seconds) {
		return String.format(java.util.Locale.ROOT, "%.1f小时", seconds / 3600.0);
	}

	// ---- work notes ----

	/** One page of notes of a type: the manager's own (belong 0), or also the others' public ones (belong 1). */
	static Object docs(final StubServer s, final StubServer.Req r) throws Exception {
		final String me = RepairEndpoints.accountId(r), type = r.get("doc_type_id");
		final boolean all = "1".equals(r.get("belong"));
		JSONArray rows = s.select("manager_docs", x -> type.equals(x.getString("doc_type_id"))
				&& (me.equals(x.getString("admin_id")) || all && "1".equals(x.getString("is_public"))));
		JSONObject page = StubServer.paged(rows, r);
		JSONArray in = page.getJSONArray("datas"), out = new JSONArray();
		for (int i = 0; i < in.length(); i++) {
			JSONObject x = in.getJSONObject(i);
			out.put(new JSONObject().put("id", x.getString("id")).put("title", x.getString("title"))
					.put("content", x.getString("content")).put("is_public", x.getString("is_public"))
					.put("ctime", x.getString("ctime")).put("other", me.equals(x.getString("admin_id")) ? "0" : "1")
					.put("real_name", s.find("managers", "admin_id", x.getString("admin_id")).getString("real_name")));
		}
		return page.put("datas", out);
	}

	static JSONObject ownDoc(StubServer s, StubServer.Req r) throws Exception {
		JSONObject d = s.find("manager_docs", "id", r.get("id"));
		if (!RepairEndpoints.accountId(r).equals(d.getString("admin_id"))) {
			throw new StubServer.Fail(StubServer.NOT_FOUND);
		}
		return d;
	}

	/** Writes a note's fields from the request; an empty title or content is refused. */
	static JSONObject doc(StubServer.Req r, JSONObject d) throws Exception {
		String title = r.get("title").trim(), content = r.get("content").trim();
		if (title.length() == 0 || content.length() == 0) {
			throw new StubServer.Fail(StubServer.MISSING);
		}
		return d.put("doc_type_id", "2".equals(r.get("doc_type_id")) ? "2" : "1").put("title", title)
				.put("content", content).put("is_public", "1".equals(r.get("is_public")) ? "1" : "0");
	}

	// ---- IP whitelist ----

	/** Writes an entry's address and user: four numbers 0-255 and a name; an address listed already is refused. */
	static void ip(StubServer s, StubServer.Req r, JSONObject entry) throws Exception {
		String ip = r.get("ip").trim(), user = r.get("the_user").trim();
		String[] parts = ip.split("\\.", -1);
		if (parts.length != 4 || user.length() == 0) {
			throw new StubServer.Fail(StubServer.MISSING);
		}
		for (String p : parts) {
			if (!p.matches("\\d{1,3}") || Integer.parseInt(p) > 255) {
				throw new StubServer.Fail(StubServer.MISSING);
			}
		}
		JSONArray t = s.table("manager_ip_allow");
		for (int i = 0; i < t.length(); i++) {
			if (t.getJSONObject(i) != entry && ip.equals(t.getJSONObject(i).getString("ip"))) {
				throw new StubServer.Fail(StubServer.EXISTS);
			}
		}
		boolean added = !entry.has("ip");
		entry.put("ip", ip).put("the_user", user);
		if (added) {
			t.put(entry);
		}
	}
}
