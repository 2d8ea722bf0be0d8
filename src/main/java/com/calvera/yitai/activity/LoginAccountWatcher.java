package com.calvera.yitai.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the login account's clear button while the field holds text and hides it when the field is
 * empty.
 */
class LoginAccountWatcher implements TextWatcher {

	private final PersonalDataActivity activity;

	LoginAccountWatcher(PersonalDataActivity activity) {
		this.activity = activity;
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
			activity.accountClearButton.setVisibility(View.VISIBLE);
		} else {
			activity.accountClearButton.setVisibility(View.INVISIBLE);
		}
	}
}
