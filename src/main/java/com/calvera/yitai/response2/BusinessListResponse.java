/*
 * Parses a paged business listing when the inherited code is 0. The total count comes from
 * datas.tot, and the rows come from the datas.datas array. Each row becomes a CustomerInfo holder
 * filled from 14 required keys, and a missing key in any row throws a JSONException. There is no
 * false guard on the array, and items stays null for a nonzero code.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.model.CustomerInfo;
import com.calvera.yitai.base.BaseResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the response structure for the listing of business.
 * 
 */
public class BusinessListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String TOTAL_KEY = "tot";
	private static final String ID_KEY = "id";
	private static final String ADMIN_ID_KEY = "admin_id";
	private static final String ESTATE_ID_KEY = "estate_id";
	private static final String HOUSE_ID_KEY = "house_id";
	private static final String BUSINESS_TYPE_ID_KEY = "business_type_id";
	private static final String BUSINESS_NAME_KEY = "business_name";
	private static final String BUSINESS_PERSON_KEY = "business_person";
	private static final String TELEPHONE_KEY = "telephone";
	private static final String ADDR_KEY = "addr";
	private static final String INTRO_KEY = "intro";
	private static final String PIC_KEY = "pic";
	private static final String ST_KEY = "st";
	private static final String CTIME_KEY = "ctime";
	private static final String BUSINESS_TYPE_NAME_KEY = "business_type_name";

	public BusinessListResponse(JSONObject root, Context context)
			throws JSONException {
		super(root, context);
		if (code == 0) {
			JSONObject datas = root.getJSONObject("datas");
			// The total is kept as the server's string and is not parsed or checked against the
			// number of rows in the array.
			total = datas.getString(TOTAL_KEY);
			JSONArray list = datas.getJSONArray("datas");
			items = new ArrayList<CustomerInfo>();
			for (int i = 0; i < list.length(); i++) {
				JSONObject member = list.getJSONObject(i);
				// The CustomerInfo setters do not match the keys. admin_id goes to name, estate_id
				// to phone, house_id to address, business_type_id to email, business_name to type,
				// business_person to status, telephone to createTime, addr to updateTime, intro to
				// remark, pic to region, st to code, ctime to level and business_type_name to
				// note. Only id lands in a field of the same name.
				CustomerInfo customerInfo = new CustomerInfo();
				customerInfo.setId(member.getString(ID_KEY));
				customerInfo.setName(member.getString(ADMIN_ID_KEY));
				customerInfo.setPhone(member.getString(ESTATE_ID_KEY));
				customerInfo.setAddress(member.getString(HOUSE_ID_KEY));
				customerInfo.setEmail(member.getString(BUSINESS_TYPE_ID_KEY));
				customerInfo.setType(member.getString(BUSINESS_NAME_KEY));
				customerInfo.setStatus(member.getString(BUSINESS_PERSON_KEY));
				customerInfo.setCreateTime(member.getString(TELEPHONE_KEY));
				customerInfo.setUpdateTime(member.getString(ADDR_KEY));
				customerInfo.setRemark(member.getString(INTRO_KEY));
				customerInfo.setRegion(member.getString(PIC_KEY));
				customerInfo.setCode(member.getString(ST_KEY));
				customerInfo.setLevel(member.getString(CTIME_KEY));
				customerInfo.setNote(member.getString(BUSINESS_TYPE_NAME_KEY));
				items.add(customerInfo);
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
	/**
	 * Both fields stay null when code is nonzero.
	 */
	private ArrayList items;
}
