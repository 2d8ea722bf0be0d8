/*
 * Builds a list of MessageInfo entries from a reply whose datas is an array of objects, putting
 * each layer value into the entry's content. The list is only created when code is 0 and datas
 * exists and does not read as false. Otherwise getItems returns null instead of an empty list.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.model.MessageInfo;
import com.calvera.yitai.base.BaseResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LayerListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String LAYER_KEY = "layer";

	public LayerListResponse(JSONObject root, Context context)
			throws JSONException {
		super(root, context);
		if (code == 0) {
			// The server may send false instead of an array; this guard skips it. An empty array
			// gives an empty list.
			if (root.has("datas") && !root.getString("datas").equals("false")) {
				JSONArray array = root.getJSONArray("datas");
				items = new ArrayList<MessageInfo>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject member = array.getJSONObject(i);
					MessageInfo item = new MessageInfo();
					item.setContent(member.getString(LAYER_KEY));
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
