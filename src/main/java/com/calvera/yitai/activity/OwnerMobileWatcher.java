package com.calvera.yitai.activity;

/**
 * Shows the owner mobile's clear button while the field holds text and hides it when the field is empty.
 */
class OwnerMobileWatcher extends ContactMobileWatcher {

	OwnerMobileWatcher(PersonalDataActivity activity) {
		super(activity.ownerMobileClearButton);
	}
}
