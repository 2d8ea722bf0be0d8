package com.calvera.yitai.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the owner phone's clear button while the field holds text and hides it when the field is
 * empty.
 */
class OwnerMobileWatcher implements TextWatcher {

	private final PersonalDataActivity activity;

	OwnerMobileWatcher(PersonalDataActivity activity) {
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
			activity.ownerMobileClearButton.setVisibility(View.VISIBLE);
		} else {
			activity.ownerMobileClearButton.setVisibility(View.INVISIBLE);
		}
	}
}
