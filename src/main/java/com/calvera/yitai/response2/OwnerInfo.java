/*
 * Parses a short owner record. On a zero code it copies id, oname, real_name and estate from
 * "datas". If a "houses" array exists, it keeps only each house's estate_id, wrapped in a Token.
 * On any other code all fields stay null. The owner id is exposed through setId and getId, which
 * map to ownerId.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.model.Token;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OwnerInfo extends BaseResponse
{
	private static final long	serialVersionUID	= 1L;
	private static final String	KEY_ID				= "id";
	private static final String	KEY_ONAME			= "oname";
	private static final String	KEY_REAL_NAME		= "real_name";
	private static final String	KEY_ESTATE			= "estate";
	private static final String	KEY_HOUSES			= "houses";
	private static final String	KEY_ESTATE_ID		= "estate_id";

	private String				ownerId;
	private String				ownerName;
	private String				realName;
	private String				estate;
	private String				reserved;
	private ArrayList			houses;

	public OwnerInfo(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);

		if (code != 0) {
			return;
		}

		JSONObject datas = o.getJSONObject("datas");
		ownerId = datas.getString(KEY_ID);
		ownerName = datas.getString(KEY_ONAME);
		realName = datas.getString(KEY_REAL_NAME);
		estate = datas.getString(KEY_ESTATE);
		// Houses are optional here. Without the key, houses stays null. With the key present but
		// not holding an array, getJSONArray throws.
		if (datas.has(KEY_HOUSES)) {
			JSONArray houseArray = datas.getJSONArray(KEY_HOUSES);
			houses = new ArrayList();
			for (int i = 0; i < houseArray.length(); i++) {
				JSONObject house = houseArray.getJSONObject(i);
				Token token = new Token();
				// Only estate_id is kept, in input order, with duplicates preserved. Each entry
				// must carry that key, or the constructor fails.
				token.setValue(house.getString(KEY_ESTATE_ID));
				houses.add(token);
			}
		}

	}

	public void setHouses(ArrayList houses)
	{
		this.houses = houses;
	}

	/**
	 * Writes ownerId, the same field the constructor fills from the "id" key.
	 */
	public void setId(String id)
	{
		ownerId = id;
	}

	public String getId()
	{
		return ownerId;
	}

	public void setOwnerName(String ownerName)
	{
		this.ownerName = ownerName;
	}

	public String getOwnerName()
	{
		return ownerName;
	}

	public void setRealName(String realName)
	{
		this.realName = realName;
	}

	public String getRealName()
	{
		return realName;
	}

	public void setEstate(String estate)
	{
		this.estate = estate;
	}

	public String getEstate()
	{
		return estate;
	}

	public ArrayList getHouses()
	{
		return houses;
	}
}
