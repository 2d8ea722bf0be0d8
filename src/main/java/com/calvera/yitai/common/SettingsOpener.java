/*
 * Confirm callback that opens the device settings screen through DialogHelper.openSettings with
 * the stored context.
 */
package com.calvera.yitai.common;

import android.content.Context;

final class SettingsOpener implements ConfirmCallback {
	final Context context;

	SettingsOpener(Context context) {
		this.context = context;
	}

	@Override
	public void onConfirm() {
		DialogHelper.openSettings(context);
	}
}
