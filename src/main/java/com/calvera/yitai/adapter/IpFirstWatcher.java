package com.calvera.yitai.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Moves the focus on to the next address field once this one holds three digits.
 */
class IpFirstWatcher implements TextWatcher {

	final IpWhiteListAdapter adapter;
	private EditText current;
	private EditText next;

	IpFirstWatcher(IpWhiteListAdapter adapter, EditText current, EditText next) {
		this.adapter = adapter;
		this.current = current;
		this.next = next;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() >= 3 && current.hasFocus()) {
			next.requestFocus();
			next.setSelection(next.getText().length());
		}
	}
}
