/*
 * Parses a paged notice listing when the inherited code is 0. datas.tot gives the total, and the
 * datas.datas array is only read when that total is not "0". Each row becomes a NoticeInfo holder,
 * and its creation time is reformatted through AppUtil. A missing key in any row throws a
 * JSONException, and items stays null for a nonzero code.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.NoticeInfo;
import com.calvera.yitai.base.BaseResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the response structure for the listing of notices.
 * 
 */
public class NoticeListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String TOTAL_KEY = "tot";
	private static final String ID_KEY = "id";
	private static final String TITLE_KEY = "title";
	private static final String CONTENT_KEY = "content";
	private static final String ESTATE_IDS_KEY = "estate_ids";
	private static final String CTIME_KEY = "ctime";
	private static final String ADMIN_VIEW = "admin_view";

	public NoticeListResponse(JSONObject root, Context context)
			throws JSONException {
		super(root, context);
		if (code == 0) {
			JSONObject datas = root.getJSONObject("datas");
			total = datas.getString(TOTAL_KEY);
			// When tot is "0", the inner array is not read at all and items stays null. Callers
			// must treat null as an empty list. A total such as "00" would still take the parsing
			// path.
			if (total != null && !total.equals("0")) {
				JSONArray list = datas.getJSONArray("datas");
				items = new ArrayList<NoticeInfo>();
				for (int i = 0; i < list.length(); i++) {
					JSONObject member = list.getJSONObject(i);
					// The NoticeInfo setters do not match the keys. id goes to title, title to
					// content, content to author, estate_ids to date, the formatted ctime to
					// status and admin_view to remark.
					NoticeInfo customerInfo = new NoticeInfo();
					customerInfo.setTitle(member.getString(ID_KEY));
					customerInfo.setContent(member.getString(TITLE_KEY));
					customerInfo.setAuthor(member.getString(CONTENT_KEY));
					customerInfo.setDate(member.getString(ESTATE_IDS_KEY));
					// ctime is passed through AppUtil.formatTimestamp with mode 2 before it is
					// stored, the same call the version reply uses for its release date.
					customerInfo.setStatus(AppUtil.formatTimestamp(member.getString(CTIME_KEY), 2));
					customerInfo.setRemark(member.getString(ADMIN_VIEW));
					items.add(customerInfo);
				}
			}
		}
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getTotal() {
		return total;
	}

	public ArrayList getItems() {
		return items;
	}

	private String total;
	private ArrayList items;
}
