package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** The endpoints of this area's jobs: an owner's complaints, suggestions and opinions, and fee bills. */
final class OwnerServiceEndpoints {

	/** The complaint types by number, 1 to 8. */
	static final String[] TYPES = { "房屋管理类", "设备管理类", "安全管理类", "环境管理类", "客户服务类", "业户纠纷类", "地产相关类", "市政相关类" };

	static void register(final StubServer s) {
		// complaints, oldest first as the app appends new ones at the end
		s.route("owner/complaints", r -> {
			JSONArray mine = StubServer.ascending(s.select("complaints", c -> c.getString("oid").equals(r.account.getString("id"))));
			JSONArray rows = new JSONArray();
			for (int i = 0; i < mine.length(); i++) {
				rows.put(complaint(s, mine.getJSONObject(i)));
			}
			JSONObject page = StubServer.paged(rows, r);
			if (page.getJSONArray("datas").length() == 0) {
				page.put("datas", "false");
			}
			return page;
		});
		s.route("owner/complaint", r -> {
			JSONObject c = s.find("complaints", "id", r.get("id"));
			if (!c.getString("oid").equals(r.account.getString("id"))) {
				throw new StubServer.Fail(StubServer.NOT_FOUND);
			}
			return complaint(s, c).put("complaint_content", c.getString("complaint_content")).put("st", c.getString("st"));
		});
		s.route("owner/add_complain", r -> {
			JSONObject house = house(r.account, r.get("house_id"));
			if (!house.getString("estate_id").equals(r.get("estate_id"))) {
				throw new StubServer.Fail(StubServer.NOT_FOUND);
			}
			int type = Integer.parseInt(r.get("complaint_type"));
			if (type < 1 || type > TYPES.length) {
				throw new StubServer.Fail(StubServer.MISSING);
			}
			String id = s.newId("complaints", "id");
			s.table("complaints").put(new JSONObject().put("id", id).put("oid", r.account.getString("id"))
					.put("estate_id", r.get("estate_id")).put("house_id", r.get("house_id"))
					.put("complaint_type", String.valueOf(type)).put("complaint_person", r.get("complaint_person"))
					.put("complaint_phone", r.get("complaint_phone")).put("complaint_content", r.get("complaint_content"))
					.put("ctime", StubServer.now()).put("st", "0"));
			return Integer.parseInt(id);
		});

		// suggestions (category 1) and opinions (category 2)
		s.route("owner/guest_book", r -> {
			final String category = r.get("category");
			JSONArray rows = StubServer.ascending(s.select("guest_books", g -> g.getString("oid").equals(r.account.getString("id"))
					&& g.getString("category").equals(category)));
			return new JSONObject().put("datas", rows.length() == 0 ? "false" : rows);
		});
		s.route("owner/add_guest_book", r -> {
			String category = r.get("category");
			if (!category.equals("1") && !category.equals("2")) {
				throw new StubServer.Fail(StubServer.MISSING);
			}
			s.table("guest_books").put(new JSONObject().put("id", s.newId("guest_books", "id"))
					.put("oid", r.account.getString("id")).put("category", category).put("content", r.get("content"))
					.put("answer", JSONObject.NULL).put("is_read", "0").put("ctime", StubServer.now()));
			return null;
		});

		// fee bills, newest first, searched by year and by status
		s.route("owner/fee_histories", r -> {
			String year = r.opt("year", null), st = r.opt("st", null);
			JSONArray rows = new JSONArray();
			JSONArray mine = s.select("fees", f -> f.getString("oid").equals(r.account.getString("id")));
			for (int i = 0; i < mine.length(); i++) {
				JSONObject f = mine.getJSONObject(i);
				JSONObject house = house(r.account, f.getString("house_id"));
				BigDecimal due = due(f, house), paid = paid(s, f);
				String status = status(f, due, paid);
				if ((year != null && !year.equals(f.getString("fee_year"))) || (st != null && !st.equals(status))) {
					continue;
				}
				rows.put(new JSONObject().put("id", f.getString("id")).put("st", status).put("fee_year", f.getString("fee_year"))
						.put("ctime", f.getString("ctime")).put("real_name", r.account.getString("real_name"))
						.put("cls_name", f.getString("cls_name")).put("block", house.getString("block"))
						.put("unit", house.getString("unit")).put("layer", house.getString("layer"))
						.put("mph", house.getString("mph")).put("how_much", due.toPlainString())
						.put("estate_name", house.getString("estate"))
						.put("estate_pic", s.find("fee_estate_pics", "estate_id", house.getString("estate_id")).getString("pic"))
						.put("fee_period", new JSONObject().put("begin_time", f.getString("begin_time")).put("end_time", f.getString("end_time"))));
			}
			return StubServer.paged(rows, r);
		});
		s.route("owner/fee_history", r -> {
			JSONObject f = s.find("fees", "id", r.get("id"));
			if (!f.getString("oid").equals(r.account.getString("id"))) {
				throw new StubServer.Fail(StubServer.NOT_FOUND);
			}
			JSONObject house = house(r.account, f.getString("house_id"));
			BigDecimal due = due(f, house), paid = paid(s, f);
			JSONArray history = s.select("fee_payments", p -> p.getString("fee_id").equals(f.getString("id")));
			JSONArray entries = new JSONArray();
			for (int i = 0; i < history.length(); i++) {
				JSONObject p = history.getJSONObject(i);
				entries.put(new JSONObject().put("fee_time", p.getString("fee_time")).put("real_name", p.getString("real_name"))
						.put("remark", p.get("remark")));
			}
			return new JSONObject().put("how_much", due.toPlainString()).put("actual", paid.toPlainString())
					.put("remark", f.getString("remark")).put("real_name", r.account.getString("real_name"))
					.put("cls_name", f.getString("cls_name")).put("cls_fee", f.getString("cls_fee"))
					.put("cls_unit", f.getString("cls_unit")).put("block", house.getString("block"))
					.put("unit", house.getString("unit")).put("layer", house.getString("layer"))
					.put("mph", house.getString("mph")).put("house_size", house.getString("house_size"))
					.put("estate_name", house.getString("estate")).put("qian_fei", due.subtract(paid).max(BigDecimal.ZERO).toPlainString())
					.put("wyf_n", f.getString("wyf_n")).put("fee_history", entries.length() == 0 ? "false" : entries);
		});
	}

	/** The fields of a complaint that the list and the detail share. */
	static JSONObject complaint(StubServer s, JSONObject c) throws Exception {
		int type = Integer.parseInt(c.getString("complaint_type"));
		return new JSONObject().put("id", c.getString("id")).put("complaint_type", String.valueOf(type))
				.put("complaint_type_name", TYPES[type - 1])
				.put("estate", s.find("estates", "id", c.getString("estate_id")).getString("estate_name"))
				.put("complaint_person", c.getString("complaint_person"))
				.put("complaint_phone", c.getString("complaint_phone")).put("ctime", c.getString("ctime"));
	}

	/** One of the owner's houses, or Fail(NOT_FOUND). */
	static JSONObject house(JSONObject owner, String id) throws Exception {
		JSONArray houses = owner.getJSONArray("houses");
		for (int i = 0; i < houses.length(); i++) {
			if (houses.getJSONObject(i).getString("id").equals(id)) {
				return houses.getJSONObject(i);
			}
		}
		throw new StubServer.Fail(StubServer.NOT_FOUND);
	}

	/** What a bill asks: the fee per square metre and month, times the house size, times the months. */
	static BigDecimal due(JSONObject fee, JSONObject house) throws Exception {
		return new BigDecimal(fee.getString("cls_fee")).multiply(new BigDecimal(house.getString("house_size")))
				.multiply(new BigDecimal(fee.getString("wyf_n"))).setScale(2, RoundingMode.HALF_UP);
	}

	/** The sum of a bill's payments. */
	static BigDecimal paid(StubServer s, JSONObject fee) throws Exception {
		BigDecimal sum = BigDecimal.ZERO.setScale(2);
		JSONArray pays = s.table("fee_payments");
		for (int i = 0; i < pays.length(); i++) {
			if (pays.getJSONObject(i).getString("fee_id").equals(fee.getString("id"))) {
				sum = sum.add(new BigDecimal(pays.getJSONObject(i).getString("amount")));
			}
		}
		return sum;
	}

	/** 0 unpaid, 1 partly paid, 2 paid in full, 3 refunded. */
	static String status(JSONObject fee, BigDecimal due, BigDecimal paid) throws Exception {
		if ("1".equals(fee.optString("refund"))) {
			return "3";
		}
		return paid.signum() == 0 ? "0" : paid.compareTo(due) < 0 ? "1" : "2";
	}
}
