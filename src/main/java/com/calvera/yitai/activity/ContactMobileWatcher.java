package com.calvera.yitai.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the contact mobile's clear button while the field holds text and hides it when the field
 * is empty. The other fields of the personal data screen do the same with their own button.
 */
class ContactMobileWatcher implements TextWatcher {

	private final View clearButton;

	ContactMobileWatcher(PersonalDataActivity activity) {
		this(activity.mobileClearButton);
	}

	ContactMobileWatcher(View clearButton) {
		this.clearButton = clearButton;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 0) {
			clearButton.setVisibility(View.VISIBLE);
		} else {
			clearButton.setVisibility(View.INVISIBLE);
		}
	}
}
