/*
 * Click handler for the copy popup built by AppUtil.showCopyPopup: copies its text to the
 * clipboard, then dismisses the popup if one was given.
 */
package com.calvera.yitai.common;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

final class CopyClickListener implements View.OnClickListener {
	final Context context;
	final String text;
	final PopupWindow popupWindow;

	CopyClickListener(Context context, String text,PopupWindow popupWindow) {
		this.context = context;
		this.text = text;
		this.popupWindow = popupWindow;
	}

	public void onClick(View v) {
		AppUtil.copyToClipboard(context, text);
		if (popupWindow != null)
			popupWindow.dismiss();
	}
}
