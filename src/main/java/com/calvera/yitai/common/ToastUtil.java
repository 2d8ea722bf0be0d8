/*
 * Shows centred, long-duration toasts, either with a given message or with the common timeout or
 * error string.
 */
package com.calvera.yitai.common;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.calvera.yitaiowner.R;

public class ToastUtil {
	public static void showTimeoutToast(Context context) {
		showToast(context,
				context.getString(R.string.common_error_timeout));
	}
	
	public static void showToast(Context context, String message) {
		// A duration of 1 is Toast.LENGTH_LONG.
		Toast toast = Toast.makeText(context, message, 1);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void showErrorToast(Context context) {
		showToast(context,
				context.getString(R.string.common_error_message));
	}
}
