package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.model.ListingInfo;
import com.calvera.yitai.model.OptionInfo;
import com.calvera.yitai.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeClassListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String FOR_FREE_KEY = "for_free";
	private static final String CHILD_KEY = "_child";
	private static final String ID_KEY = "id";
	private static final String CLASS_NAME_KEY = "class_name";

	/**
	 * Walks datas.for_free._child as groups, each holding its own _child of entries. An empty
	 * group array gives an empty list, and every group must carry _child or getJSONArray throws.
	 */
	public FreeClassListResponse(JSONObject root, Context context)
			throws JSONException {
		super(root, context);
		if (code == 0) {
			JSONObject datas = root.getJSONObject("datas");
			JSONObject for_free = datas.getJSONObject(FOR_FREE_KEY);
			JSONArray list = for_free.getJSONArray(CHILD_KEY);
			items = new ArrayList<ListingInfo>();
			for (int i = 0; i < list.length(); i++) {
				JSONObject group = list.getJSONObject(i);
				JSONArray list_items = group.getJSONArray(CHILD_KEY);
				for (int j = 0; j < list_items.length(); j++) {
					JSONObject member = list_items.getJSONObject(j);
					ListingInfo item = new ListingInfo();
					item.setTitle(member.getString(CLASS_NAME_KEY));
					
					
					if (member.has(CHILD_KEY)) {
						JSONArray child = member.getJSONArray(CHILD_KEY);
						
						// Shadows the field only within this block; the items.add(item) after it
						// targets the field list.
						ArrayList items = new ArrayList<OptionInfo>();
						for (int k = 0; k < child.length(); k++) {
							JSONObject member_ = child.getJSONObject(k);
							OptionInfo option = new OptionInfo();
							// Options keep id as name and class_name as iconUrl; no price is read
							// here.
							option.setName(member_.getString(ID_KEY));
							option.setIconUrl(member_.getString(CLASS_NAME_KEY));
							items.add(option);
						}
						item.setItems(items);
					}
					items.add(item);
				}
			}
		}
	}

	public void setItems(List items) {
		this.items = items;
	}

	public List getItems() {
		return items;
	}

	private List items;
}
