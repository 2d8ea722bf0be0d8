package com.calvera.yitai.activity;

/**
 * Shows the owner password's clear button while the field holds text and hides it when the field is empty.
 */
class OwnerPasswordWatcher extends ContactMobileWatcher {

	OwnerPasswordWatcher(PersonalDataActivity activity) {
		super(activity.ownerPasswordClearButton);
	}
}
