/*
 * Builds a page of repair tasks as ProductInfo items from a reply whose "datas" object holds the
 * count under "tot" and the records under an inner "datas" array. Each record's fixed keys are
 * copied into ProductInfo setters, and an optional admins array becomes a list of PhoneInfo set as
 * the item's skus. total and items stay null unless code is 0 and datas is present and not false.
 */
package com.calvera.yitai.response;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.PhoneInfo;
import com.calvera.yitai.model.ProductInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairTaskList extends BaseResponse {
	private static final long serialVersionUID = 1L;

	private static final String ID_KEY = "id";
	private static final String ESTATE_ID_KEY = "estate_id";
	private static final String ESTATE_NAME_KEY = "estate_name";
	private static final String BLOCK_KEY = "block";
	private static final String UNIT_KEY = "unit";
	private static final String LAYER_KEY = "layer";
	private static final String CALL_PHONE_KEY = "call_phone";
	private static final String REPAIR_DETAIL_KEY = "repair_detail";
	private static final String ST0_TIME_KEY = "st_0_time";
	private static final String TOT_KEY = "tot";

	private static final String CLS_KEY = "cls";
	private static final String ST_KEY = "st";

	// 关联关系
	private static final String ADMINS_KEY = "admins";

	private static final String CELLPHONE_KEY = "cellphone";
	private static final String REAL_NAME_KEY = "real_name";
    private static final String KB_KEY = "kb";
    
	/**
	 * 所列记录总数
	 */
	private String total;
	/**
	 * 具体所列记录对象列表
	 */
	private ArrayList items;

	public RepairTaskList(JSONObject result, Context context) throws JSONException {

		super(result, context);
		if (code == 0) {
			// false in place of the object means no result; getString turns the boolean into
			// "false", so this test catches it before getJSONObject would throw.
			if (result.has("datas") && !result.getString("datas").equals("false")) {
				JSONObject datas = result.getJSONObject("datas");
				total = datas.getString(TOT_KEY);
				// The count is compared as text: exactly "0" skips the array, leaving items null
				// instead of empty, so callers must handle both cases.
				if (!total.equals("0")) {
					JSONArray records = datas.getJSONArray("datas");
					items = new ArrayList();

					for (int i = 0; i < records.length(); ++i) {
						JSONObject record = records.getJSONObject(i);
						// Every key from id down to cls is required per record; a missing one
						// throws JSONException and the whole list is lost.
						ProductInfo item = new ProductInfo();
						item.setName(record.getString(ID_KEY)); // 工单ID
						item.setCode(record.getString(ESTATE_ID_KEY));
						item.setBrand(record.getString(ESTATE_NAME_KEY));
						item.setCategory(record.getString(BLOCK_KEY));
                        item.setStatus(record.getString(KB_KEY));

						item.setType(record.getString(UNIT_KEY));

						item.setUnit(record.getString(LAYER_KEY));
						item.setPrice(record.getString(CALL_PHONE_KEY));

						item.setStock(record.getString(REPAIR_DETAIL_KEY));
						item.setDescription(record.getString(ST_KEY)); // 状态
						item.setImage(record.getString(ST0_TIME_KEY));
						item.setOriginalPrice(record.getString(CLS_KEY));

						// admins is optional per record; when present each entry needs cellphone
						// and real_name, stored as phone and address.
						if (record.has(ADMINS_KEY)) {
							// 处理人员
							JSONArray phones = record.getJSONArray(ADMINS_KEY);
							ArrayList skus = new ArrayList();

							for (int j = 0; j < phones.length(); ++j) {
								JSONObject phone = phones.getJSONObject(j);
								PhoneInfo phoneInfo = new PhoneInfo();
								phoneInfo.setPhone(phone.getString(CELLPHONE_KEY));
								phoneInfo.setAddress(phone.getString(REAL_NAME_KEY));
								skus.add(phoneInfo);
							}
							item.setSkus(skus);
						}

						items.add(item);
					}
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
		return this.total;
	}

	public ArrayList getItems() {
		return this.items;
	}

}
