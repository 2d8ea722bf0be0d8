/*
 * Parses a paged goods listing when the inherited code is 0. The total count comes from datas.tot,
 * and each element of datas.datas becomes a FeedbackInfo holder. This is the same mapping used for
 * products in the business detail reply. Each element needs all four keys, or a JSONException is
 * thrown. There is no false guard, and items stays null for a nonzero code.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.model.FeedbackInfo;
import com.calvera.yitai.base.BaseResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static String TOTAL_KEY = "tot";
	private static String ID_KEY = "id";
	private static String GOODS_NAME_KEY = "goods_name";
	private static String GOODS_INTRO_KEY = "goods_intro";
	private static String PIC_KEY = "pic";

	public GoodsListResponse(JSONObject root, Context context)
			throws JSONException {
		super(root, context);
		if (code == 0) {
			JSONObject datas = root.getJSONObject("datas");
			// The total is stored as the raw string and is not compared with the array length.
			total = datas.getString(TOTAL_KEY);
			JSONArray list = datas.getJSONArray("datas");
			items = new ArrayList<FeedbackInfo>();
			for (int i = 0; i < list.length(); i++) {
				JSONObject member = list.getJSONObject(i);
				// id goes to author, goods_name to content, goods_intro to date and pic to rating.
				// Callers read the goods fields through those getters.
				FeedbackInfo feedbackInfo = new FeedbackInfo();
				feedbackInfo.setAuthor(member.getString(ID_KEY));
				feedbackInfo.setContent(member.getString(GOODS_NAME_KEY));
				feedbackInfo.setDate(member.getString(GOODS_INTRO_KEY));
				feedbackInfo.setRating(member.getString(PIC_KEY));
				items.add(feedbackInfo);
			}
		}
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public ArrayList getItems() {
		return items;
	}

	public String getTotal() {
		return total;
	}

	private String total;
	private ArrayList items;
}
