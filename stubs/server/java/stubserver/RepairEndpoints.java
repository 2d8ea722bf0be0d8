package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Set;
import java.util.TreeSet;

/** The endpoints of this area's jobs: reporting repairs (owner's house, public), repair history and repair detail. */
final class RepairEndpoints {

	static void register(final StubServer s) {
		register(new Routes(s));
	}

	/** Registers on the server, refusing a caller whose kind of account does not match the path (owner/ or manager/). */
	static final class Routes {
		final StubServer server;

		Routes(StubServer server) {
			this.server = server;
		}

		void route(final String name, final StubServer.Handler h) {
			server.route(name, r -> {
				if (!name.startsWith(r.role + "/")) {
					throw new StubServer.Fail(StubServer.WRONG_LOGIN);
				}
				return h.handle(r);
			});
		}
	}

	static void register(final Routes routes) {
		final StubServer s = routes.server;
		for (final String role : new String[] {"manager", "owner"}) {
			routes.route(role + "/get_estates", r -> {
				JSONArray out = new JSONArray();
				for (String id : estates(r)) {
					JSONObject e = s.find("estates", "id", id);
					out.put(new JSONObject().put("estate_id", id).put("estate_name", e.getString("estate_name")));
				}
				return out;
			});
			routes.route(role + "/get_estate_block", r -> names(estate(s, r).getJSONArray("blocks"), "block"));
			routes.route(role + "/get_estate_block_unit", r -> {
				JSONObject e = estate(s, r);
				member(e.getJSONArray("blocks"), r.get("block"));
				return names(e.getJSONArray("units"), "unit");
			});
			routes.route(role + "/get_estate_block_unit_layer", r -> {
				JSONObject e = estate(s, r);
				member(e.getJSONArray("blocks"), r.get("block"));
				member(e.getJSONArray("units"), r.get("unit"));
				return names(e.getJSONArray("layers"), "layer");
			});
			routes.route(role + "/get_public_repair_cls", r -> tree(s, root(s, "public")));
			routes.route(role + "/add_public_repair", r -> {
				String estateId = r.get("estate_id");
				if (!estates(r).contains(estateId)) {
					throw new StubServer.Fail(StubServer.NOT_FOUND);
				}
				s.table("repair_public").put(new JSONObject().put("id", s.newId("repair_public", "id"))
						.put("reporter", r.role + ":" + accountId(r)).put("estate_id", estateId)
						.put("block", r.opt("block", "0")).put("unit", r.opt("unit", "0")).put("layer", r.opt("layer", "0"))
						.put("kb", r.get("kb")).put("call_name", r.get("call_name")).put("call_phone", r.get("call_phone"))
						.put("cls", classIds(s, r.get("cls"))).put("repair_detail", r.get("repair_detail")).put("st", "0")
						.put("st_0_time", StubServer.now()).put("st_2_time", "0").put("st_3_time", "0")
						.put("pic", r.files.containsKey("pic") ? r.files.get("pic") : "")
						.put("vdo", r.files.containsKey("vdo") ? r.files.get("vdo") : "").put("admins", new JSONArray()));
				return null;
			});
		}
		routes.route("owner/get_repair_cls", r -> new JSONObject().put("for_pay", tree(s, root(s, "for_pay")))
				.put("for_free", tree(s, root(s, "for_free"))));
		routes.route("owner/add_repair", r -> {
			JSONObject house = house(s, r.get("house_id"));
			if (!accountId(r).equals(house.getString("oid"))) {
				throw new StubServer.Fail(StubServer.NOT_FOUND);
			}
			s.table("repair_house").put(new JSONObject().put("id", s.newId("repair_house", "id")).put("oid", accountId(r))
					.put("house_id", house.getString("id")).put("call_person", r.get("call_person"))
					.put("call_phone", r.get("call_phone")).put("cls", classIds(s, r.get("cls"))).put("detail", r.get("detail"))
					.put("kb", "0").put("_st", "0").put("st_0_time", StubServer.now()).put("st_2_time", "0")
					.put("st_3_time", "0").put("callback_time", JSONObject.NULL)
					.put("pic", r.files.containsKey("pic") ? r.files.get("pic") : "")
					.put("vdo", r.files.containsKey("vdo") ? r.files.get("vdo") : "").put("admins", new JSONArray()));
			return null;
		});
		routes.route("manager/get_repairs", r -> houseRepairs(s, r, r.get("repair_status")));
		routes.route("owner/repairs", r -> houseRepairs(s, r, r.get("repair_status")));
		routes.route("manager/get_public_repairs", r -> publicRepairs(s, r, r.get("st")));
		routes.route("owner/public_repairs", r -> publicRepairs(s, r, r.get("st")));
		routes.route("manager/get_repair", r -> houseRepair(s, r));
		routes.route("owner/repair", r -> houseRepair(s, r));
		routes.route("manager/get_public_repair", r -> publicRepair(s, r));
		routes.route("owner/public_repair", r -> publicRepair(s, r));
	}

	static String accountId(StubServer.Req r) {
		return "manager".equals(r.role) ? r.account.optString("admin_id") : r.account.optString("id");
	}

	/** The estates the caller reports for and sees: a manager's estate_ids, the estates of an owner's houses. */
	static Set<String> estates(StubServer.Req r) throws Exception {
		Set<String> ids = new TreeSet<String>();
		if ("manager".equals(r.role)) {
			for (String id : r.account.optString("estate_ids").split(",")) {
				ids.add(id.trim());
			}
		} else {
			JSONArray houses = r.account.getJSONArray("houses");
			for (int i = 0; i < houses.length(); i++) {
				ids.add(houses.getJSONObject(i).getString("estate_id"));
			}
		}
		return ids;
	}

	static JSONObject estate(StubServer s, StubServer.Req r) throws Exception {
		return s.find("estates", "id", r.get("estate_id"));
	}

	static void member(JSONArray values, String value) throws Exception {
		for (int i = 0; i < values.length(); i++) {
			if (value.equals(values.getString(i))) {
				return;
			}
		}
		throw new StubServer.Fail(StubServer.NOT_FOUND);
	}

	/** [{key: value}, ...] of a list of names, or false when there are none. */
	static Object names(JSONArray values, String key) throws Exception {
		JSONArray out = new JSONArray();
		for (int i = 0; i < values.length(); i++) {
			out.put(new JSONObject().put(key, values.getString(i)));
		}
		return out.length() == 0 ? (Object) Boolean.FALSE : out;
	}

	// ---- repair classes: rows {id, pid, class_name, class_price, ...}; the roots carry kind ----

	static JSONObject root(StubServer s, String kind) throws Exception {
		return s.find("repair_classes", "kind", kind);
	}

	/** A class with its descendants under "_child". */
	static JSONObject tree(StubServer s, JSONObject row) throws Exception {
		JSONObject node = new JSONObject().put("id", row.getString("id")).put("pid", row.getString("pid"))
				.put("class_name", row.getString("class_name")).put("class_price", row.optString("class_price", "0.00"))
				.put("st", row.optString("st", "1")).put("estate_id", row.optString("estate_id", "0"))
				.put("task_time", row.optString("task_time", "24")).put("px", row.optString("px", "0"));
		JSONArray all = s.table("repair_classes"), children = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			if (row.getString("id").equals(all.getJSONObject(i).getString("pid"))) {
				children.put(tree(s, all.getJSONObject(i)));
			}
		}
		return children.length() == 0 ? node : node.put("_child", children);
	}

	/** The ids of "id,id" that name a class, checked; Fail(MISSING) for none. */
	static String classIds(StubServer s, String cls) throws Exception {
		StringBuilder out = new StringBuilder();
		for (String id : cls.split(",")) {
			if (id.trim().length() > 0) {
				s.find("repair_classes", "id", id.trim());
				out.append(out.length() == 0 ? "" : ",").append(id.trim());
			}
		}
		if (out.length() == 0) {
			throw new StubServer.Fail(StubServer.MISSING);
		}
		return out.toString();
	}

	static String classNames(StubServer s, String ids) throws Exception {
		StringBuilder out = new StringBuilder();
		for (String id : ids.split(",")) {
			out.append(out.length() == 0 ? "" : ",").append(s.find("repair_classes", "id", id).getString("class_name"));
		}
		return out.toString();
	}

	/** [{real_name, cellphone}] of the managers a repair is given to. */
	static JSONArray admins(StubServer s, JSONObject repair) throws Exception {
		JSONArray ids = repair.getJSONArray("admins"), out = new JSONArray();
		for (int i = 0; i < ids.length(); i++) {
			JSONObject m = s.find("managers", "admin_id", ids.getString(i));
			out.put(new JSONObject().put("real_name", m.getString("real_name")).put("cellphone", m.getString("cellphone")));
		}
		return out;
	}

	// ---- repairs of an owner's house ----

	static JSONObject house(StubServer s, String id) throws Exception {
		JSONArray owners = s.table("owners");
		for (int i = 0; i < owners.length(); i++) {
			JSONArray houses = owners.getJSONObject(i).getJSONArray("houses");
			for (int j = 0; j < houses.length(); j++) {
				if (id.equals(houses.getJSONObject(j).getString("id"))) {
					return houses.getJSONObject(j);
				}
			}
		}
		throw new StubServer.Fail(StubServer.NOT_FOUND);
	}

	/** Whether the caller sees a house repair: the owner who reported it, a manager of its estate. */
	static boolean sees(StubServer s, StubServer.Req r, JSONObject repair) throws Exception {
		if ("owner".equals(r.role)) {
			return accountId(r).equals(repair.getString("oid"));
		}
		return estates(r).contains(house(s, repair.getString("house_id")).getString("estate_id"));
	}

	static Object houseRepairs(final StubServer s, final StubServer.Req r, final String status) throws Exception {
		JSONArray rows = s.select("repair_house", x -> status.equals(x.getString("_st")) && sees(s, r, x));
		JSONArray page = StubServer.slice(rows, r.page()), out = new JSONArray();
		for (int i = 0; i < page.length(); i++) {
			JSONObject x = page.getJSONObject(i), h = house(s, x.getString("house_id"));
			JSONArray admins = admins(s, x);
			out.put(new JSONObject().put("id", x.getString("id")).put("estate", h.getString("estate"))
					.put("block", h.getString("block")).put("unit", h.getString("unit")).put("layer", h.getString("layer"))
					.put("mph", h.getString("mph")).put("kb", x.getString("kb")).put("call_person", x.getString("call_person"))
					.put("call_phone", x.getString("call_phone")).put("detail", x.getString("detail"))
					.put("st_0_time", x.getString("st_0_time")).put("bx_time", x.getString("st_0_time"))
					.put("_st", x.getString("_st")).put("classes_str", classNames(s, x.getString("cls")))
					.put("repair_task", admins.length() == 0 ? (Object) Boolean.FALSE : new JSONObject().put("admins", admins)));
		}
		return new JSONObject().put("tot", String.valueOf(rows.length())).put("datas", out.length() == 0 ? (Object) Boolean.FALSE : out);
	}

	static Object houseRepair(StubServer s, StubServer.Req r) throws Exception {
		JSONObject x = s.find("repair_house", "id", r.get("id"));
		if (!sees(s, r, x)) {
			throw new StubServer.Fail(StubServer.NOT_FOUND);
		}
		JSONObject h = house(s, x.getString("house_id")), owner = s.find("owners", "id", x.getString("oid"));
		JSONArray admins = admins(s, x);
		return new JSONObject().put("id", x.getString("id")).put("estate", h.getString("estate"))
				.put("real_name", owner.getString("real_name")).put("call_person", x.getString("call_person"))
				.put("call_phone", x.getString("call_phone")).put("block", h.getString("block")).put("unit", h.getString("unit"))
				.put("layer", h.getString("layer")).put("mph", h.getString("mph")).put("detail", x.getString("detail"))
				.put("st_0_time", x.getString("st_0_time")).put("st_2_time", x.getString("st_2_time"))
				.put("st_3_time", x.getString("st_3_time")).put("callback_time", x.get("callback_time"))
				.put("pic", x.getString("pic")).put("vdo", x.getString("vdo"))
				.put("repair_task", admins.length() == 0 ? (Object) Boolean.FALSE : new JSONObject().put("admins", admins));
	}

	// ---- public repairs ----

	/** Whether the caller sees a public repair: the owner who reported it, a manager of its estate. */
	static boolean seesPublic(StubServer s, StubServer.Req r, JSONObject repair) throws Exception {
		if ("owner".equals(r.role)) {
			return ("owner:" + accountId(r)).equals(repair.getString("reporter"));
		}
		return estates(r).contains(repair.getString("estate_id"));
	}

	static Object publicRepairs(final StubServer s, final StubServer.Req r, final String status) throws Exception {
		JSONArray rows = s.select("repair_public", x -> status.equals(x.getString("st")) && seesPublic(s, r, x));
		JSONArray page = StubServer.slice(rows, r.page()), out = new JSONArray();
		for (int i = 0; i < page.length(); i++) {
			JSONObject x = page.getJSONObject(i);
			out.put(new JSONObject().put("id", x.getString("id")).put("estate_id", x.getString("estate_id"))
					.put("estate_name", s.find("estates", "id", x.getString("estate_id")).getString("estate_name"))
					.put("block", x.getString("block")).put("unit", x.getString("unit")).put("layer", x.getString("layer"))
					.put("kb", x.getString("kb")).put("call_phone", x.getString("call_phone"))
					.put("repair_detail", x.getString("repair_detail")).put("st", x.getString("st"))
					.put("st_0_time", x.getString("st_0_time")).put("cls", classNames(s, x.getString("cls")))
					.put("admins", admins(s, x)));
		}
		return new JSONObject().put("tot", String.valueOf(rows.length())).put("datas", out);
	}

	static Object publicRepair(StubServer s, StubServer.Req r) throws Exception {
		JSONObject x = s.find("repair_public", "id", r.get("id"));
		if (!seesPublic(s, r, x)) {
			throw new StubServer.Fail(StubServer.NOT_FOUND);
		}
		JSONObject out = new JSONObject().put("id", x.getString("id")).put("estate_id", x.getString("estate_id"))
				.put("estate_name", s.find("estates", "id", x.getString("estate_id")).getString("estate_name"))
				.put("call_name", x.getString("call_name")).put("call_phone", x.getString("call_phone"))
				.put("block", x.getString("block")).put("unit", x.getString("unit")).put("layer", x.getString("layer"))
				.put("repair_detail", x.getString("repair_detail")).put("st_0_time", x.getString("st_0_time"))
				.put("st_2_time", x.getString("st_2_time")).put("st_3_time", x.getString("st_3_time"))
				.put("pic", x.getString("pic")).put("vdo", x.getString("vdo"));
		JSONArray admins = admins(s, x);
		return admins.length() == 0 ? out : out.put("admins", admins);
	}
}
