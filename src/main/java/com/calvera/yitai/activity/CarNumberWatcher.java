package com.calvera.yitai.activity;

/**
 * Shows the car number's clear button while the field holds text and hides it when the field is empty.
 */
class CarNumberWatcher extends ContactMobileWatcher {

	CarNumberWatcher(PersonalDataActivity activity) {
		super(activity.carNumberClearButton);
	}
}
