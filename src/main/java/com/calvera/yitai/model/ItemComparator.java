package com.calvera.yitai.model;

import java.util.Comparator;

/**
 * Orders work diary entries newest first by their time text (description).
 */
public class ItemComparator implements Comparator<ItemInfo> {

	@Override
	public int compare(ItemInfo lhs, ItemInfo rhs) {
		return rhs.getDescription().compareTo(lhs.getDescription());
	}
}
