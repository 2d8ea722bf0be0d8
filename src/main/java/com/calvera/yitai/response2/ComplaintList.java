/*
 * Parses a page of complaints and reuses ContractRecord as the carrier for each row. On a zero
 * code it reads the "tot" count from the outer "datas" object. If an inner "datas" array is
 * present, it turns each entry into one record whose setters get the complaint keys in a fixed
 * order. Readers of items must use that same mapping to get the values back.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.ContractRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintList extends BaseResponse
{
	private static final long	serialVersionUID			= 1L;
	private static final String	KEY_TOT						= "tot";
	private static final String	KEY_ID						= "id";
	private static final String	KEY_COMPLAINT_TYPE_NAME		= "complaint_type_name";
	private static final String	KEY_COMPLAINT_TYPE			= "complaint_type";
	private static final String	KEY_ESTATE					= "estate";
	private static final String	KEY_COMPLAINT_PERSON		= "complaint_person";
	private static final String	KEY_COMPLAINT_PHONE			= "complaint_phone";
	private static final String	KEY_CTIME					= "ctime";

	/**
	 * Raw list of ContractRecord. It stays null on a non-zero code, or when the inner array is
	 * missing or sent as false.
	 */
	private ArrayList			items;
	private String				total;

	public ComplaintList(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);
		if (code != 0) {
			return;
		}
		JSONObject datas = o.getJSONObject("datas");
		total = datas.getString(KEY_TOT);
		// getString reads the value as text. A real array passes this check, while a literal false
		// or a missing key stops parsing after total is set.
		if (!datas.has("datas") || datas.getString("datas").equals("false")) {
			return;
		}
		JSONArray complaintArray = datas.getJSONArray("datas");
		items = new ArrayList();
		for (int i = 0; i < complaintArray.length(); i++) {
			JSONObject complaint = complaintArray.getJSONObject(i);
			ContractRecord record = new ContractRecord();
			// Mapping: id goes to title, type name to code, type to note, estate to startDate,
			// person to endDate, phone to status and ctime to remark.
			record.setTitle(complaint.getString(KEY_ID));
			record.setCode(complaint.getString(KEY_COMPLAINT_TYPE_NAME));
			String name = complaint.getString(KEY_COMPLAINT_TYPE);
			// A JSON null comes back from getString as the text "null". Skipping it leaves the
			// record's note unset instead of storing that word.
			if (name != null && !name.equals("null")) {
				record.setNote(name);
			}
			name = complaint.getString(KEY_ESTATE);
			if (name != null && !name.equals("null")) {
				record.setStartDate(name);
			}
			record.setEndDate(complaint.getString(KEY_COMPLAINT_PERSON));
			record.setStatus(complaint.getString(KEY_COMPLAINT_PHONE));
			record.setRemark(complaint.getString(KEY_CTIME));
			items.add(record);
		}
	}

	public void setItems(ArrayList items)
	{
		this.items = items;
	}

	public void setTotal(String total)
	{
		this.total = total;
	}

	public String getTotal()
	{
		return total;
	}

	public ArrayList getItems()
	{
		return items;
	}
}
