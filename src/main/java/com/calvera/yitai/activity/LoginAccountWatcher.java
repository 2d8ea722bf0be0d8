package com.calvera.yitai.activity;

/**
 * Shows the login account's clear button while the field holds text and hides it when the field is empty.
 */
class LoginAccountWatcher extends ContactMobileWatcher {

	LoginAccountWatcher(PersonalDataActivity activity) {
		super(activity.accountClearButton);
	}
}
