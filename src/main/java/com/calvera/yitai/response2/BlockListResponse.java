/*
 * Builds a list of NameHolder entries from a reply whose datas is an array of objects, naming each
 * entry from its block field. The list is only created when code is 0 and datas exists and does
 * not read as false. In every other case getItems returns null, not an empty list, so callers must
 * check for null.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.model.NameHolder;
import com.calvera.yitai.base.BaseResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String BLOCK_KEY = "block";

	public BlockListResponse(JSONObject root, Context context)
			throws JSONException {
		super(root, context);
		if (code == 0) {
			// The server may send false in place of the array; this guard skips it. An empty array
			// still passes and gives an empty list.
			if (root.has("datas") && !root.getString("datas").equals("false")) {
				JSONArray array = root.getJSONArray("datas");
				items = new ArrayList<NameHolder>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject member = array.getJSONObject(i);
					NameHolder item = new NameHolder();
					item.setName(member.getString(BLOCK_KEY));
					items.add(item);
				}
			}
		}
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}

	public ArrayList getItems() {
		return items;
	}

	private ArrayList items;
}
