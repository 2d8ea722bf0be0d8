/*
 * Parses a page of fee bills and reuses RepairOrder as the carrier for each row. On a zero code it
 * reads "tot". When that count is not "0", it walks the inner "datas" array. Each fee's fields go
 * into RepairOrder setters by a fixed mapping, and two dates come from a nested "fee_period"
 * object. Anyone reading items must use the same mapping to get fee values back.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.RepairOrder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeeList extends BaseResponse
{
	private static final long	serialVersionUID	= 1L;
	private static final String	KEY_TOT				= "tot";
	private static final String	KEY_ID				= "id";
	private static final String	KEY_ST				= "st";
	private static final String	KEY_FEE_YEAR		= "fee_year";
	private static final String	KEY_CTIME			= "ctime";
	private static final String	KEY_REAL_NAME		= "real_name";
	private static final String	KEY_CLS_NAME		= "cls_name";
	private static final String	KEY_BLOCK			= "block";
	private static final String	KEY_UNIT			= "unit";
	private static final String	KEY_LAYER			= "layer";
	private static final String	KEY_MPH				= "mph";
	private static final String	KEY_HOW_MUCH		= "how_much";
	private static final String	KEY_ESTATE_NAME		= "estate_name";
	private static final String	KEY_ESTATE_PIC		= "estate_pic";
	private static final String	KEY_FEE_PERIOD		= "fee_period";
	private static final String	KEY_BEGIN_TIME		= "begin_time";
	private static final String	KEY_END_TIME		= "end_time";

	/**
	 * Raw list of RepairOrder. It stays null on a non-zero code or a zero total.
	 */
	private ArrayList			items;
	private String				total;

	public FeeList(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);

		if (code != 0) {
			return;
		}

		JSONObject datas = o.getJSONObject("datas");
		total = datas.getString(KEY_TOT);
		// The total text decides whether the array is read. With "0", items stays null. With any
		// other value, the inner "datas" array must exist, or getJSONArray throws JSONException.
		if (total == null || total.equals("0")) {
			return;
		}
		JSONArray feeArray = datas.getJSONArray("datas");
		items = new ArrayList();
		for (int i = 0; i < feeArray.length(); i++) {
			JSONObject fee = feeArray.getJSONObject(i);
			RepairOrder order = new RepairOrder();
			// Mapping: fee_year goes to finishTime, ctime to handlerName, real_name to
			// description, how_much to id, cls_name to createTime, block to ownerPhone, unit to
			// address, layer to type, mph to status, st to ownerName, id to orderNo, estate_name
			// to remark and estate_pic to extra.
			order.setFinishTime(fee.getString(KEY_FEE_YEAR));
			order.setHandlerName(fee.getString(KEY_CTIME));
			order.setDescription(fee.getString(KEY_REAL_NAME));
			order.setId(fee.getString(KEY_HOW_MUCH));
			order.setCreateTime(fee.getString(KEY_CLS_NAME));
			order.setOwnerPhone(fee.getString(KEY_BLOCK));
			order.setAddress(fee.getString(KEY_UNIT));
			order.setType(fee.getString(KEY_LAYER));
			order.setStatus(fee.getString(KEY_MPH));
			order.setOwnerName(fee.getString(KEY_ST));
			order.setOrderNo(fee.getString(KEY_ID));
			order.setRemark(fee.getString(KEY_ESTATE_NAME));
			order.setExtra(fee.getString(KEY_ESTATE_PIC));

			// fee_period must be a nested object with begin_time and end_time. Its absence in any
			// row throws and discards the whole list.
			JSONObject feePeriod = fee.getJSONObject(KEY_FEE_PERIOD);
			// Both period ends go through AppUtil.formatTimestamp with format argument 3. The
			// begin goes to imageUrl and the end to priority.
			order.setImageUrl(AppUtil.formatTimestamp(feePeriod.getString(KEY_BEGIN_TIME), 3));
			order.setPriority(AppUtil.formatTimestamp(feePeriod.getString(KEY_END_TIME), 3));

			items.add(order);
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

	public ArrayList getItems()
	{
		return items;
	}

	public String getTotal()
	{
		return total;
	}
}
