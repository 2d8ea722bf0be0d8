/*
 * Reads one goods item's detail, which is the goods name, intro, business name, address and
 * picture, from the datas object when the inherited code is 0. Each of the five keys is required,
 * so a missing one throws a JSONException from the constructor. With a nonzero code all fields
 * stay null. The setters only overwrite the parsed values.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static String TOTAL_KEY = "tot";
	private static String ID_KEY = "id";
	private static String GOODS_NAME_KEY = "goods_name";
	private static String GOODS_INTRO_KEY = "goods_intro";
	private static String BUSINESS_NAME_KEY = "business_name";
	private static String ADDR_KEY = "addr";
	private static String PIC_KEY = "pic";

	public GoodsDetailResponse(JSONObject root, Context context)
			throws JSONException {
		super(root, context);
		if (code == 0) {
			// Only these five keys are read from datas. The tot and id key constants declared
			// above are not used by this parse.
			JSONObject detail = root.getJSONObject("datas");
			goodsName = detail.getString(GOODS_NAME_KEY);
			goodsIntro = detail.getString(GOODS_INTRO_KEY);
			businessName = detail.getString(BUSINESS_NAME_KEY);
			addr = detail.getString(ADDR_KEY);
			pic = detail.getString(PIC_KEY);

		}
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsIntro(String goodsIntro) {
		this.goodsIntro = goodsIntro;
	}

	public String getGoodsIntro() {
		return goodsIntro;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getPic() {
		return pic;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getAddr() {
		return addr;
	}

	/**
	 * The setters and getters are in the same order as these fields, and all of them hold raw
	 * server strings with no formatting applied.
	 */
	private String goodsName, goodsIntro, businessName, addr, pic;
}
