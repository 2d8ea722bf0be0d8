/*
 * Logs the user out on click. It clears the stored uid through the helper, then calls
 * app.finishAll(), then opens LoginActivity through openIntent. Last, it finishes the detail
 * activity itself.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class OwnerComplainDetailLogoutClickListener implements View.OnClickListener {

	final OwnerComplainDetailActivity activity;

	OwnerComplainDetailLogoutClickListener(OwnerComplainDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.helper.setUid(null);
		this.activity.app.finishAll();

		Intent intent = new Intent(this.activity, LoginActivity.class);
		this.activity.openIntent(intent);
		this.activity.finish();
	}
}
