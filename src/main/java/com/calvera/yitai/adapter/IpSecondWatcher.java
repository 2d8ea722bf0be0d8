package com.calvera.yitai.adapter;

import android.widget.EditText;

/**
 * Moves the focus on to the next address field once this one holds three digits.
 */
class IpSecondWatcher extends IpFirstWatcher {

	IpSecondWatcher(IpWhiteListAdapter adapter, EditText current, EditText next) {
		super(adapter, current, next);
	}
}
