package com.calvera.yitai.response;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.ItemInfo;

/**
 * One page of work diary entries plus the "tot" count. "datas" is an object {tot, datas:[{id,
 * title, content, is_public, ctime, other, real_name}]}; each entry goes into an ItemInfo: name is
 * id, price is title, image is content, unit is is_public, description is the formatted ctime,
 * remark is other ("1" for someone else's entry) and status is real_name.
 */
public class DocumentListResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;

	// KEY
	private static final String KEY_TOT = "tot";
	private static final String KEY_ID = "id";
	private static final String KEY_TITLE = "title";
	private static final String KEY_CONTENT = "content";
	private static final String KEY_IS_PUBLIC = "is_public";
	private static final String KEY_CTIME = "ctime";
	private static final String KEY_OTHER = "other";
	private static final String KEY_REAL_NAME = "real_name";

	private String total;
	private ArrayList documents;

	public DocumentListResponse(JSONObject result, Context context) throws JSONException {
		super(result, context);
		if (code == 0) {// normal cases
			JSONObject datas = result.getJSONObject("datas");
			total = datas.getString(KEY_TOT);

			documents = new ArrayList();
			JSONArray data = datas.getJSONArray("datas");
			for (int i = 0; i < data.length(); i++) {
				JSONObject item = data.getJSONObject(i);
				ItemInfo document = new ItemInfo();
				document.setName(item.getString(KEY_ID));
				document.setPrice(item.getString(KEY_TITLE));
				document.setImage(item.getString(KEY_CONTENT));
				document.setUnit(item.getString(KEY_IS_PUBLIC));
				document.setDescription(AppUtil.formatTimestamp(item.getString(KEY_CTIME), 2));
				document.setRemark(item.getString(KEY_OTHER));
				document.setStatus(item.getString(KEY_REAL_NAME));
				documents.add(document);
			}
		}
	}

	/**
	 * @return the total
	 */
	public String getTotal() {
		return total;
	}

	/**
	 * @return the documents
	 */
	public ArrayList getDocuments() {
		return documents;
	}
}
