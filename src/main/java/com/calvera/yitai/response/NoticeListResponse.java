/*
 * Parses a paged notice list from a datas object holding tot and an inner datas array, turning
 * each notice into a DetailInfo. The setters hold unrelated fields: id in code, title in name,
 * content in address, estate_ids in phone, formatted ctime in email and admin_view in remark.
 * total and notices stay null unless the inherited code is 0.
 */
package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.DetailInfo;

public class NoticeListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_TOT = "tot";
	private static final String KEY_ID = "id";
	private static final String KEY_TITLE = "title";
	private static final String KEY_CONTENT = "content";
	private static final String KEY_ESTATE_IDS = "estate_ids";
	private static final String KEY_CTIME = "ctime";
	private static final String KEY_ADMIN_VIEW = "admin_view";

	private String total;
	private ArrayList notices;

	public NoticeListResponse(JSONObject result,Context context) throws JSONException {
		super(result,context);

		if(code==0){// normal cases
			JSONObject datas = result.getJSONObject("datas");
			total = datas.getString(KEY_TOT);

			notices = new ArrayList();
			// The inner array is keyed datas like its parent; if it is missing, getJSONArray
			// throws JSONException and construction fails even though notices was already created.
			JSONArray data = datas.getJSONArray("datas");
			for(int i=0;i<data.length();i++){
				JSONObject item = data.getJSONObject(i);
				DetailInfo notice = new DetailInfo();
				notice.setCode(item.getString(KEY_ID));
				notice.setName(item.getString(KEY_TITLE));
				notice.setAddress(item.getString(KEY_CONTENT));
				notice.setPhone(item.getString(KEY_ESTATE_IDS));
				// ctime goes through AppUtil.formatTimestamp with the same argument 2 as the note
				// list, so both lists show times alike.
				notice.setEmail(AppUtil.formatTimestamp(item.getString(KEY_CTIME), 2));
				notice.setRemark(item.getString(KEY_ADMIN_VIEW));
				notices.add(notice);
			}

		}

	}

	/**
	 * @param notices the notices to set
	 */
	public void setNotices(ArrayList notices) {
		this.notices = notices;
	}

	/**
	 * @param total
	 *            the total to set
	 */
	public void setTotal(String total) {
		this.total = total;
	}

	/**
	 * @return the total
	 */
	public String getTotal() {
		return total;
	}


	/**
	 * @return the notices
	 */
	public ArrayList getNotices() {
		return notices;
	}
}
