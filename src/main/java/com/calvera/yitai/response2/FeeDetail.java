/*
 * Parses the reply for a single fee bill. On a zero code, fifteen strings are copied from the
 * "datas" object: amounts, fee class, house location, estate name, arrears and a count. Then the
 * optional "fee_history" array is turned into a list of PhotoInfo entries. Each history entry
 * stores its formatted payment time, the payer name and the remark in PhotoInfo's url, thumbnail
 * and caption fields. Readers of getFeeHistory must map them back the same way.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeeDetail extends BaseResponse
{
	private static final long	serialVersionUID			= 1L;

	private static final String	KEY_ID						= "id";
	private static final String	KEY_OWNER_ID				= "owner_id";
	private static final String	KEY_ESTATE_ID				= "estate_id";
	private static final String	KEY_HOUSE_ID				= "house_id";
	private static final String	KEY_FEE_CLS					= "fee_cls";

	private static final String	KEY_FEE_YEAR				= "fee_year";
	private static final String	KEY_HOW_MUCH				= "how_much";
	private static final String	KEY_ACTUAL					= "actual";
	private static final String	KEY_ST						= "st";
	private static final String	KEY_CTIME					= "ctime";
	/**
	 * This has the same text as KEY_REMARK_1. This constant is read from the top-level "datas"
	 * object, and KEY_REMARK_1 from each history entry.
	 */
	private static final String	KEY_REMARK_2				= "remark";
	private static final String	KEY_ZC						= "zc";
	/**
	 * This has the same text as KEY_REAL_NAME_1. This constant fills realName from the top-level
	 * object, and KEY_REAL_NAME_1 is read from each history entry.
	 */
	private static final String	KEY_REAL_NAME_2				= "real_name";
	private static final String	KEY_CELLPHONE				= "cellphone";
	private static final String	KEY_CLS_NAME				= "cls_name";
	private static final String	KEY_CLS_FEE					= "cls_fee";
	private static final String	KEY_CLS_UNIT				= "cls_unit";
	private static final String	KEY_REFUND					= "refund";
	private static final String	KEY_IS_WYF					= "is_wyf";
	private static final String	KEY_WYF_N					= "wyf_n";
	private static final String	KEY_BLOCK					= "block";
	private static final String	KEY_UNIT					= "unit";
	private static final String	KEY_LAYER					= "layer";
	private static final String	KEY_MPH						= "mph";
	private static final String	KEY_STRUCTURE				= "structure";
	private static final String	KEY_HOUSE_SIZE				= "house_size";
	private static final String	KEY_HOUSE_TYPE				= "house_type";
	private static final String	KEY_FEE_PERIOD				= "fee_period";
	private static final String	KEY_ESTATE_NAME				= "estate_name";
	private static final String	KEY_REAL_NAME_1				= "real_name";

	private static final String	KEY_IS_PM					= "is_pm";
	private static final String	KEY_IS_YEAR_CHARGE			= "is_year_charge";
	private static final String	KEY_QIAN_FEI				= "qian_fei";
	private static final String	KEY_IS_MONTH_CHARGE			= "is_month_charge";

	// fee history
	private static final String	KEY_FEE_HISTORY				= "fee_history";
	private static final String	KEY_REMARK_1				= "remark";
	private static final String	KEY_FEE_TIME				= "fee_time";

	/**
	 * All amounts stay as the raw JSON text, so any arithmetic on them needs parsing by the
	 * caller.
	 */
	private String				howMuch;
	private String				actual;
	private String				remark;
	private String				realName;
	private String				clsName;
	private String				clsFee;
	private String				clsUnit;
	private String				block;
	private String				unit;
	private String				layer;
	private String				houseNo;
	private String				houseSize;
	private String				estateName;
	private String				qianFei;
	/**
	 * Filled from the "wyf_n" key.
	 */
	private String				wyfCount;
	/**
	 * List of PhotoInfo. It is null on a non-zero code or when there is no history, and an empty
	 * list when the server sends an empty array.
	 */
	private List				feeHistory;

	public FeeDetail(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);
		// On a non-zero code, all fields stay null.
		if (code != 0) {
			return;
		}

		JSONObject datas = o.getJSONObject("datas");
		howMuch = datas.getString(KEY_HOW_MUCH);
		actual = datas.getString(KEY_ACTUAL);
		remark = datas.getString(KEY_REMARK_2);
		realName = datas.getString(KEY_REAL_NAME_2);
		clsName = datas.getString(KEY_CLS_NAME);
		clsFee = datas.getString(KEY_CLS_FEE);
		clsUnit = datas.getString(KEY_CLS_UNIT);
		block = datas.getString(KEY_BLOCK);
		unit = datas.getString(KEY_UNIT);
		layer = datas.getString(KEY_LAYER);
		// The house number comes from the "mph" key, as in the other house parsers.
		houseNo = datas.getString(KEY_MPH);
		houseSize = datas.getString(KEY_HOUSE_SIZE);
		estateName = datas.getString(KEY_ESTATE_NAME);
		qianFei = datas.getString(KEY_QIAN_FEI);
		wyfCount = datas.getString(KEY_WYF_N);
		// History is optional. A missing key or a literal false returns here, after all fifteen
		// scalar fields are already set, so only feeHistory stays null.
		if (!datas.has(KEY_FEE_HISTORY) || datas.getString(KEY_FEE_HISTORY).equals("false")) {
			return;
		}
		JSONArray feeHistoryArray = datas.getJSONArray(KEY_FEE_HISTORY);
		feeHistory = new ArrayList();
		for (int i = 0; i < feeHistoryArray.length(); i++) {
			JSONObject fee = feeHistoryArray.getJSONObject(i);
			// Each entry needs fee_time, real_name and remark. If any of them is missing,
			// getString throws and the whole constructor fails.
			PhotoInfo info = new PhotoInfo();
			// The raw fee_time passes through AppUtil.formatTimestamp with format argument 2
			// before it is stored as the url.
			info.setUrl(AppUtil.formatTimestamp(fee.getString(KEY_FEE_TIME), 2));
			info.setThumbnail(fee.getString(KEY_REAL_NAME_1));
			info.setCaption(fee.getString(KEY_REMARK_1));
			feeHistory.add(info);
		}
	}

	public void setFeeHistory(List feeHistory)
	{
		this.feeHistory = feeHistory;
	}

	public void setHowMuch(String howMuch)
	{
		this.howMuch = howMuch;
	}

	public String getHowMuch()
	{
		return howMuch;
	}

	public void setActual(String actual)
	{
		this.actual = actual;
	}

	public String getActual()
	{
		return actual;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRealName(String realName)
	{
		this.realName = realName;
	}

	public String getRealName()
	{
		return realName;
	}

	public void setClsName(String clsName)
	{
		this.clsName = clsName;
	}

	public String getClsName()
	{
		return clsName;
	}

	public void setClsFee(String clsFee)
	{
		this.clsFee = clsFee;
	}

	public String getClsFee()
	{
		return clsFee;
	}

	public void setBlock(String block)
	{
		this.block = block;
	}

	public String getBlock()
	{
		return block;
	}

	public void setUnit(String unit)
	{
		this.unit = unit;
	}

	public String getUnit()
	{
		return unit;
	}

	public void setLayer(String layer)
	{
		this.layer = layer;
	}

	public String getLayer()
	{
		return layer;
	}

	public void setHouseNo(String houseNo)
	{
		this.houseNo = houseNo;
	}

	public String getHouseNo()
	{
		return houseNo;
	}

	public void setHouseSize(String houseSize)
	{
		this.houseSize = houseSize;
	}

	public String getHouseSize()
	{
		return houseSize;
	}

	public void setEstateName(String estateName)
	{
		this.estateName = estateName;
	}

	public String getEstateName()
	{
		return estateName;
	}

	public void setQianFei(String qianFei)
	{
		this.qianFei = qianFei;
	}

	public String getQianFei()
	{
		return qianFei;
	}

	public void setWyfCount(String wyfCount)
	{
		this.wyfCount = wyfCount;
	}

	public String getWyfCount()
	{
		return wyfCount;
	}

	public void setClsUnit(String clsUnit)
	{
		this.clsUnit = clsUnit;
	}

	public String getClsUnit()
	{
		return clsUnit;
	}

	public List getFeeHistory()
	{
		return feeHistory;
	}

}
