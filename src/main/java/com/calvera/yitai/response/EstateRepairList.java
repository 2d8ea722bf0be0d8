/*
 * Parses a paged list of repair records into ArticleInfo items; "datas" holds the count under
 * "tot" and the record array under a nested "datas" key. Each record's core keys are required,
 * while detail, st_0_time, _st, classes_str and bx_time are copied only when present, and bx_time
 * is passed through AppUtil.formatChineseDateTime before it is stored as content. An optional
 * repair_task object may carry an admins array, which becomes a list of PhoneInfo entries stored
 * as the item's images.
 */
package com.calvera.yitai.response;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.ArticleInfo;
import com.calvera.yitai.model.PhoneInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EstateRepairList extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String TOT_KEY = "tot";
	private static final String ID_KEY = "id";
	private static final String ESTATE_KEY = "estate";
	private static final String BLOCK_KEY = "block";
	private static final String UNIT_KEY = "unit";
	private static final String LAYER_KEY = "layer";
	private static final String MPH_KEY = "mph";
	private static final String CALL_PERSON_KEY = "call_person";
	private static final String CALL_PHONE_KEY = "call_phone";
	private static final String DETAIL_KEY = "detail";
	private static final String ST_KEY = "_st";
	private static final String ST0_TIME_KEY = "st_0_time";
	private static final String REPAIR_TASK_KEY = "repair_task";
	private static final String CLASSES_KEY = "classes_str";
	private static final String ADMINS_KEY = "admins";
	private static final String CELLPHONE_KEY = "cellphone";
	private static final String REAL_NAME_KEY = "real_name";
	private static final String BX_TIME_KEY = "bx_time";
	private static final String KB_KEY = "kb";

	private String total;

	/**
	 * Stays null when code is not 0 or when the inner datas is missing or the literal false, so
	 * callers must check for null before iterating.
	 */
	private ArrayList items;

	public EstateRepairList(JSONObject response, Context context) throws JSONException {
		super(response, context);
		if (code == 0) {
			JSONObject datas = response.getJSONObject("datas");
			total = datas.getString(TOT_KEY);
			// The server may send false instead of an array; getString turns that boolean into the
			// text "false", so this test catches it before getJSONArray would throw.
			if (datas.has("datas") && !datas.getString("datas").equals("false")) {
				JSONArray records = datas.getJSONArray("datas");
				items = new ArrayList();
				for (int i = 0; i < records.length(); ++i) {
					JSONObject repair = records.getJSONObject(i);
					ArticleInfo item = new ArticleInfo();
					// id, estate, block, unit, kb, layer, mph, call_person and call_phone are
					// unguarded, so a record lacking any of them throws JSONException and the
					// whole list is lost.
					item.setTitle(repair.getString(ID_KEY));
					item.setAuthor(repair.getString(ESTATE_KEY));
					item.setSource(repair.getString(BLOCK_KEY));
					item.setPublishTime(repair.getString(UNIT_KEY));
					item.setRemark(repair.getString(KB_KEY));
					item.setSummary(repair.getString(LAYER_KEY));
					item.setCover(repair.getString(MPH_KEY));
					item.setLikes(repair.getString(CALL_PERSON_KEY));
					item.setTag(repair.getString(CALL_PHONE_KEY));
					// Optional keys are guarded by has, so records without them leave those
					// ArticleInfo fields unset instead of failing the parse.
					if (repair.has(DETAIL_KEY)) {
						item.setLink(repair.getString(DETAIL_KEY));
					}
					if (repair.has(ST0_TIME_KEY)) {
						item.setPhoto(repair.getString(ST0_TIME_KEY));
					}
					if (repair.has(ST_KEY)) {
						item.setComment(repair.getString(ST_KEY));
					}
					if (repair.has(CLASSES_KEY)) {
						item.setCategory(repair.getString(CLASSES_KEY));
					}
					if (repair.has(BX_TIME_KEY)) {
						item.setContent(AppUtil.formatChineseDateTime(repair.getString(BX_TIME_KEY)));
					}
					// repair_task and its admins are each skipped when absent or false; only then
					// is the PhoneInfo list built, with cellphone as phone and real_name as
					// address.
					if (repair.has(REPAIR_TASK_KEY) && !repair.getString(REPAIR_TASK_KEY).equals("false")) {
						JSONObject repair_tasks = repair.getJSONObject(REPAIR_TASK_KEY);
						if (repair_tasks.has(ADMINS_KEY) && !repair_tasks.getString(ADMINS_KEY).equals("false")) {
							JSONArray phones = repair_tasks.getJSONArray(ADMINS_KEY);
							ArrayList images = new ArrayList();
							for (int j = 0; j < phones.length(); ++j) {
								JSONObject task = phones.getJSONObject(j);
								PhoneInfo phoneInfo = new PhoneInfo();
								phoneInfo.setPhone(task.getString(CELLPHONE_KEY));
								phoneInfo.setAddress(task.getString(REAL_NAME_KEY));
								images.add(phoneInfo);
							}
							item.setImages(images);
						}
					}
					items.add(item);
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

	public ArrayList getItems() {
		return items;
	}

	public String getTotal() {
		return total;
	}
}
