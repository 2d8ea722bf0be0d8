/*
 * Parses the full owner profile. On a zero code it copies nine personal strings from "datas" and
 * then requires a "houses" array. Each house becomes a HouseInfo with twelve fields copied from
 * the entry. On any other code every field, the house list included, stays null. The getters and
 * setters expose the values without conversion.
 */
package com.calvera.yitai.response2;

import android.content.Context;

import com.calvera.yitai.api.entity.HouseInfo;
import com.calvera.yitai.base.BaseResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OwnerProfile extends BaseResponse
{
	private static final long	serialVersionUID	= 1L;
	private static final String	KEY_ID				= "id";
	private static final String	KEY_ONAME			= "oname";
	private static final String	KEY_REAL_NAME		= "real_name";
	private static final String	KEY_ID_CARD			= "id_card";
	private static final String	KEY_GENDER			= "gender";
	private static final String	KEY_CELLPHONE		= "cellphone";
	private static final String	KEY_CAR_NUMBER		= "car_number";
	private static final String	KEY_HOUSES			= "houses";
	private static final String	KEY_ESTATE_ID		= "estate_id";
	private static final String	KEY_HOUSE_TYPE		= "house_type";
	private static final String	KEY_BLOCK			= "block";
	private static final String	KEY_UNIT			= "unit";
	private static final String	KEY_LAYER			= "layer";
	private static final String	KEY_MPH				= "mph";
	private static final String	KEY_STRUCTURE		= "structure";
	private static final String	KEY_HOUSE_SIZE		= "house_size";
	private static final String	KEY_OID				= "oid";
	private static final String	KEY_IS_RENT			= "is_rent";
	private static final String	KEY_ESTATE			= "estate";
	private static final String	KEY_AVATAR			= "avatar";

	private String				id;
	private String				ownerName;
	private String				realName;
	private String				idCard;
	private String				gender;
	private String				cellphone;
	private String				carNumber;
	private String				avatar;
	private String				estate;
	/**
	 * List of HouseInfo in server order. It is null only when the code is non-zero, and empty when
	 * the server sends an empty array.
	 */
	private ArrayList			houses;

	public OwnerProfile(JSONObject o, Context cxt) throws JSONException
	{
		super(o, cxt);

		// A non-zero code skips all parsing, so each getter returns null.
		if (code != 0) {
			return;
		}

		// Each personal key is required, and a missing one makes getString throw, so the
		// constructor fails as a whole.
		JSONObject datas = o.getJSONObject("datas");
		this.id = datas.getString(KEY_ID);
		this.ownerName = datas.getString(KEY_ONAME);
		this.realName = datas.getString(KEY_REAL_NAME);
		this.idCard = datas.getString(KEY_ID_CARD);
		this.gender = datas.getString(KEY_GENDER);
		this.cellphone = datas.getString(KEY_CELLPHONE);
		this.carNumber = datas.getString(KEY_CAR_NUMBER);
		this.avatar = datas.getString(KEY_AVATAR);
		// The estate is read as a plain string here, separate from the per-house estate field
		// filled below.
		this.estate = datas.getString(KEY_ESTATE);

		// Unlike OwnerInfo, houses is mandatory here. A missing key makes getJSONArray throw, and
		// everything parsed so far is lost with the failed constructor.
		JSONArray houseArray = datas.getJSONArray(KEY_HOUSES);
		houses = new ArrayList();
		for (int i = 0; i < houseArray.length(); i++) {
			JSONObject house = houseArray.getJSONObject(i);
			HouseInfo info = new HouseInfo();
			// KEY_ID is reused, but read from the house entry, so this is the house id, not the
			// owner id.
			info.setId(house.getString(KEY_ID));
			info.setEstateId(house.getString(KEY_ESTATE_ID));
			info.setHouseType(house.getString(KEY_HOUSE_TYPE));
			info.setBlock(house.getString(KEY_BLOCK));
			info.setUnit(house.getString(KEY_UNIT));
			info.setLayer(house.getString(KEY_LAYER));
			// The house number comes from the "mph" key.
			info.setHouseNo(house.getString(KEY_MPH));
			info.setStructure(house.getString(KEY_STRUCTURE));
			info.setHouseSize(house.getString(KEY_HOUSE_SIZE));
			// The owning id comes from "oid".
			info.setOwnerId(house.getString(KEY_OID));
			// The "is_rent" text is stored in rent without conversion.
			info.setRent(house.getString(KEY_IS_RENT));
			// This is the house's own estate text, which may differ from the profile-level estate
			// above.
			info.setEstate(house.getString(KEY_ESTATE));
			// Each entry needs all twelve keys. One missing key in any house throws and discards
			// the whole profile.
			houses.add(info);
		}
	}

	public void setHouses(ArrayList houses)
	{
		this.houses = houses;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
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

	public void setIdCard(String idCard)
	{
		this.idCard = idCard;
	}

	public String getIdCard()
	{
		return idCard;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getGender()
	{
		return gender;
	}

	public void setCellphone(String cellphone)
	{
		this.cellphone = cellphone;
	}

	public String getCellphone()
	{
		return cellphone;
	}

	public void setCarNumber(String carNumber)
	{
		this.carNumber = carNumber;
	}

	public String getCarNumber()
	{
		return carNumber;
	}

	public void setAvatar(String avatar)
	{
		this.avatar = avatar;
	}

	public String getAvatar()
	{
		return avatar;
	}

	public void setEstate(String estate)
	{
		this.estate = estate;
	}

	public ArrayList getHouses()
	{
		return houses;
	}

	public String getEstate()
	{
		return estate;
	}

}
