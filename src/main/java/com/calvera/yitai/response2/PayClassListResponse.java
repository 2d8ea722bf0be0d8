/*
 * Parses the paid class tree under datas.for_pay._child when the inherited code is 0. Each
 * top-level entry becomes a ListingInfo holder with its name as title and its price as subtitle.
 * When an entry has its own _child array, that array becomes a list of OptionInfo options on the
 * holder. Each entry and each option need their keys, or a JSONException is thrown. items stays
 * null for a nonzero code.
 */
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

public class PayClassListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String FOR_PAY_KEY = "for_pay";
	private static final String CHILD_KEY = "_child";
	private static final String ID_KEY = "id";
	private static final String CLASS_NAME_KEY = "class_name";
	private static final String CLASS_PRICE_KEY = "class_price";

	public PayClassListResponse(JSONObject root, Context context) throws JSONException {
		super(root, context);
		if (code == 0) {
			JSONObject datas = root.getJSONObject("datas");
			JSONObject for_pay = datas.getJSONObject(FOR_PAY_KEY);
			JSONArray list = for_pay.getJSONArray(CHILD_KEY);
			items = new ArrayList<ListingInfo>();
			for (int i = 0; i < list.length(); i++) {
				JSONObject member = list.getJSONObject(i);
				ListingInfo item = new ListingInfo();
				item.setTitle(member.getString(CLASS_NAME_KEY));
				item.setSubtitle(member.getString(CLASS_PRICE_KEY));

				if (member.has(CHILD_KEY)) {
					JSONArray child = member.getJSONArray(CHILD_KEY);
					// This local list shadows the items field only inside the if block.
					// item.setItems receives the options, and the items.add(item) after the block
					// adds to the field list.
					ArrayList items = new ArrayList<OptionInfo>();
					for (int j = 0; j < child.length(); j++) {
						JSONObject member_ = child.getJSONObject(j);
						OptionInfo option = new OptionInfo();
						// id goes to name, class_name to iconUrl and class_price to description on
						// each option.
						option.setName(member_.getString(ID_KEY));
						option.setIconUrl(member_.getString(CLASS_NAME_KEY));
						option.setDescription(member_.getString(CLASS_PRICE_KEY));
						items.add(option);
					}
					item.setItems(items);
				}

				// An entry with no _child is still added, and its option list is left unset.
				items.add(item);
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
