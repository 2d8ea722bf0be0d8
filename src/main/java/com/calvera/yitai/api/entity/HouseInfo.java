/*
 * Serializable holder for one house record, made of twelve string fields with plain getters and
 * setters. OwnerProfile fills one instance for each entry of an owner's "houses" array and keeps
 * them in its list. Every value, size and rent included, stays as the raw JSON text, with no
 * parsing, range check or validation.
 */
package com.calvera.yitai.api.entity;

import java.io.Serializable;

public class HouseInfo implements Serializable
{
	/**
	 * A fixed version lets serialized instances read back only while the field set stays the same.
	 * Adding or renaming fields needs this value reviewed.
	 */
	private static final long	serialVersionUID	= 1L;
	private String				id;
	private String				estateId;
	private String				houseType;
	private String				block;
	private String				unit;
	private String				layer;
	/**
	 * OwnerProfile fills this from the "mph" key of each house entry.
	 */
	private String				houseNo;
	private String				structure;
	private String				houseSize;
	private String				ownerId;
	/**
	 * OwnerProfile fills this from the "is_rent" key, so it holds that flag's text, not an amount.
	 */
	private String				rent;
	private String				estate;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getEstateId()
	{
		return estateId;
	}

	public void setEstateId(String estateId)
	{
		this.estateId = estateId;
	}

	public String getHouseType()
	{
		return houseType;
	}

	public void setHouseType(String houseType)
	{
		this.houseType = houseType;
	}

	public String getBlock()
	{
		return block;
	}

	public void setBlock(String block)
	{
		this.block = block;
	}

	public String getUnit()
	{
		return unit;
	}

	public void setUnit(String unit)
	{
		this.unit = unit;
	}

	public String getLayer()
	{
		return layer;
	}

	public void setLayer(String layer)
	{
		this.layer = layer;
	}

	public String getHouseNo()
	{
		return houseNo;
	}

	public void setHouseNo(String houseNo)
	{
		this.houseNo = houseNo;
	}

	public String getStructure()
	{
		return structure;
	}

	public void setStructure(String structure)
	{
		this.structure = structure;
	}

	public String getHouseSize()
	{
		return houseSize;
	}

	public void setHouseSize(String houseSize)
	{
		this.houseSize = houseSize;
	}

	public String getOwnerId()
	{
		return ownerId;
	}

	public void setOwnerId(String ownerId)
	{
		this.ownerId = ownerId;
	}

	public String getRent()
	{
		return rent;
	}

	public void setRent(String rent)
	{
		this.rent = rent;
	}

	public String getEstate()
	{
		return estate;
	}

	public void setEstate(String estate)
	{
		this.estate = estate;
	}
}
