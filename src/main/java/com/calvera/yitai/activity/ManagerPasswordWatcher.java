package com.calvera.yitai.activity;

/**
 * Shows the manager password's clear button while the field holds text and hides it when the field is empty.
 */
class ManagerPasswordWatcher extends ContactMobileWatcher {

	ManagerPasswordWatcher(PersonalDataActivity activity) {
		super(activity.passwordClearButton);
	}
}
