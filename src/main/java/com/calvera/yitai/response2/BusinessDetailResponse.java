/*
 * Reads one business's detail from the datas object: name, intro, picture and telephone, plus an
 * optional list of products. The four scalar keys are required. The products object and its inner
 * datas array are both optional, and the server may send false for either one. Each product
 * becomes a FeedbackInfo holder, and the list is exposed through getProducts.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.model.FeedbackInfo;
import com.calvera.yitai.base.BaseResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessDetailResponse extends BaseResponse {
	private static final long serialVersionUID = 1L;
	private static final String INTRO_KEY = "intro";
	private static final String PIC_KEY = "pic";
	private static final String BUSINESS_NAME_KEY = "business_name";
	private static final String TELEPHONE_KEY = "telephone";
	private static final String PRODUCTS_KEY = "products";
	private static final String GOODS_NAME_KEY = "goods_name";
	private static final String GOODS_INTRO_KEY = "goods_intro";
	private static String ID_KEY = "id";

	public BusinessDetailResponse(JSONObject root, Context context)
			throws JSONException {
		super(root, context);
		if (code == 0) {
			JSONObject detail = root.getJSONObject("datas");
			businessName = detail.getString(BUSINESS_NAME_KEY);
			intro = detail.getString(INTRO_KEY);
			pic = detail.getString(PIC_KEY);
			// These four reads run before the products check, so a missing scalar key throws
			// before any product is parsed.
			telephone = detail.getString(TELEPHONE_KEY);

			// the server sends false instead of an object when there are no products
			if (detail.has(PRODUCTS_KEY)
					&& !detail.getString(PRODUCTS_KEY).equals("false")) {
				JSONObject products = detail.getJSONObject(PRODUCTS_KEY);
				products_ = new ArrayList<FeedbackInfo>();
				// The products object has its own datas array, guarded against false in the same
				// way. When datas is absent or false, products_ is an empty list rather than null.
				// It is null only when products itself is absent or false.
				if (products.has("datas")
						&& !products.getString("datas").equals("false")) {
					JSONArray product = products.getJSONArray("datas");
					for (int i = 0; i < product.length(); i++) {
						JSONObject member = product.getJSONObject(i);
						// The FeedbackInfo fields carry product data. id goes to author,
						// goods_name to content, goods_intro to date and pic to rating.
						FeedbackInfo feedbackInfo = new FeedbackInfo();
						feedbackInfo.setAuthor(member.getString(ID_KEY));
						feedbackInfo.setContent(member
								.getString(GOODS_NAME_KEY));
						feedbackInfo.setDate(member.getString(GOODS_INTRO_KEY));
						feedbackInfo.setRating(member.getString(PIC_KEY));
						products_.add(feedbackInfo);
					}
				}
			}
		}
	}

	public void setProducts(ArrayList products_) {
		this.products_ = products_;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public ArrayList getProducts() {
		return products_;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getIntro() {
		return intro;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getPic() {
		return pic;
	}

	public String getTelephone() {
		return telephone;
	}

	private String telephone, pic, intro, businessName;
	/**
	 * This stays null when code is nonzero or when the products key is absent or false.
	 */
	private ArrayList products_;
}
