package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/** The endpoints of this area's jobs: the owner's community commerce (merchants, their goods, ads). */
final class PropertyEndpoints {

	static void register(final StubServer s) {
		s.route("owner/get_merchant_type", r -> StubServer.ascending(s.select("property_merchant_types", null)));
		s.route("owner/merchants", r -> {
			final String type = r.opt("merchant_type_id", null), name = r.opt("merchant_name_like", null);
			JSONArray rows = merchants(s, r, m -> (type == null || type.equals(m.optString("business_type_id")))
					&& (name == null || m.optString("business_name").contains(name)));
			JSONArray out = new JSONArray();
			for (int i = 0; i < rows.length(); i++) {
				JSONObject m = new JSONObject(rows.getJSONObject(i).toString());
				m.remove("tuijian");
				out.put(m.put("business_type_name", typeName(s, m)));
			}
			return StubServer.paged(out, r);
		});
		s.route("owner/get_tuijian_merchant", r -> {
			JSONArray rows = merchants(s, r, m -> "1".equals(m.optString("tuijian"))), out = new JSONArray();
			for (int i = 0; i < rows.length(); i++) {
				JSONObject m = rows.getJSONObject(i);
				out.put(new JSONObject().put("id", m.getString("id")).put("business_name", m.getString("business_name"))
						.put("pic", m.getString("pic")).put("business_type_name", typeName(s, m)));
			}
			return new JSONObject().put("datas", out);
		});
		s.route("owner/merchant", r -> {
			JSONObject m = visible(s, r, s.find("property_merchants", "id", r.get("id")));
			JSONArray products = goods(s, r, g -> m.getString("id").equals(g.optString("business_id")));
			return new JSONObject().put("business_name", m.getString("business_name")).put("intro", m.getString("intro"))
					.put("pic", m.getString("pic")).put("telephone", m.getString("telephone"))
					.put("products", products.length() == 0 ? (Object) Boolean.FALSE
							: new JSONObject().put("tot", String.valueOf(products.length())).put("datas", products));
		});
		s.route("owner/recommend", r -> StubServer.paged(goods(s, r, g -> "1".equals(g.optString("recommend"))), r));
		s.route("owner/recommend_view", r -> {
			JSONObject g = s.find("property_goods", "id", r.get("id"));
			JSONObject m = visible(s, r, s.find("property_merchants", "id", g.getString("business_id")));
			return new JSONObject().put("goods_name", g.getString("goods_name")).put("goods_intro", g.getString("goods_intro"))
					.put("business_name", m.getString("business_name")).put("addr", m.getString("addr"))
					.put("pic", g.getString("pic"));
		});
		s.route("owner/ads", adList(s));
		s.route("owner/get_tuijian_ads", r -> {
			JSONArray rows = ads(s, r, a -> "1".equals(a.optString("tuijian"))), out = new JSONArray();
			for (int i = 0; i < rows.length(); i++) {
				out.put(new JSONObject().put("id", rows.getJSONObject(i).getString("id"))
						.put("title", rows.getJSONObject(i).getString("title")));
			}
			return out;
		});
		s.route("owner/ad", r -> {
			JSONObject a = s.find("property_ads", "id", r.get("id"));
			if (firstShared(r, a.getString("estate_ids")).length() == 0) {
				throw new StubServer.Fail(StubServer.NOT_FOUND);
			}
			return new JSONObject().put("title", a.getString("title")).put("ctime", a.getString("ctime"))
					.put("content", a.getString("content")).put("files", a.optJSONArray("files") == null ? new JSONArray() : a.getJSONArray("files"));
		});
	}

	/** A page of the ads of the caller's estates {id, title, content, estate_ids, ctime, admin_view}, for owners and managers alike. */
	static StubServer.Handler adList(final StubServer s) {
		return r -> {
			JSONArray rows = ads(s, r, null), out = new JSONArray();
			for (int i = 0; i < rows.length(); i++) {
				JSONObject a = rows.getJSONObject(i);
				out.put(new JSONObject().put("id", a.getString("id")).put("title", a.getString("title"))
						.put("content", a.getString("content")).put("estate_ids", a.getString("estate_ids"))
						.put("ctime", a.getString("ctime")).put("admin_view", a.getString("admin_view")));
			}
			return StubServer.paged(out, r);
		};
	}

	/** The first of a comma list of estate ids that the caller sees, or "" when none. */
	static String firstShared(StubServer.Req r, String estateIds) throws Exception {
		Set<String> mine = RepairEndpoints.estates(r);
		for (String id : estateIds.split(",")) {
			if (mine.contains(id.trim())) {
				return id.trim();
			}
		}
		return "";
	}

	static JSONObject visible(StubServer s, StubServer.Req r, JSONObject merchant) throws Exception {
		if (!"1".equals(merchant.optString("st")) || !RepairEndpoints.estates(r).contains(merchant.optString("estate_id"))) {
			throw new StubServer.Fail(StubServer.NOT_FOUND);
		}
		return merchant;
	}

	/** The open merchants of the caller's estates that keep says yes to, in the order they were added. */
	static JSONArray merchants(final StubServer s, final StubServer.Req r, final StubServer.Filter keep) throws Exception {
		final Set<String> mine = RepairEndpoints.estates(r);
		return StubServer.ascending(s.select("property_merchants", m -> "1".equals(m.optString("st"))
				&& mine.contains(m.optString("estate_id")) && keep.keep(m)));
	}

	/** Goods {id, goods_name, goods_intro, pic} of the caller's open merchants that keep says yes to. */
	static JSONArray goods(final StubServer s, final StubServer.Req r, final StubServer.Filter keep) throws Exception {
		final Set<String> shops = new HashSet<String>();
		JSONArray open = merchants(s, r, m -> true);
		for (int i = 0; i < open.length(); i++) {
			shops.add(open.getJSONObject(i).getString("id"));
		}
		JSONArray rows = StubServer.ascending(s.select("property_goods", g -> shops.contains(g.optString("business_id")) && keep.keep(g)));
		JSONArray out = new JSONArray();
		for (int i = 0; i < rows.length(); i++) {
			JSONObject g = rows.getJSONObject(i);
			out.put(new JSONObject().put("id", g.getString("id")).put("goods_name", g.getString("goods_name"))
					.put("goods_intro", g.getString("goods_intro")).put("pic", g.getString("pic")));
		}
		return out;
	}

	/** The caller's ads, newest first. */
	static JSONArray ads(final StubServer s, final StubServer.Req r, final StubServer.Filter keep) throws Exception {
		return s.select("property_ads", a -> firstShared(r, a.optString("estate_ids")).length() > 0
				&& (keep == null || keep.keep(a)));
	}

	static String typeName(StubServer s, JSONObject merchant) throws Exception {
		return s.find("property_merchant_types", "id", merchant.optString("business_type_id")).getString("business_type_name");
	}
}
