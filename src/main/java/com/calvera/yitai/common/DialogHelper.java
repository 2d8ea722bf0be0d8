/*
 * Builds the app's fixed two-button prompts from string resources on one shared custom layout, and
 * shows an image-source picker. Each public prompt method supplies its message and button texts,
 * then passes through the chain of showDialog overloads, each filling in a default until the full
 * version creates an AlertDialog, installs the layout and wires the left button to
 * ConfirmClickListener and the right to CancelClickListener. The settings prompt reaches
 * openSettings through SettingsOpener.
 */
package com.calvera.yitai.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.io.File;

@SuppressLint("NewApi")
public class DialogHelper {

	public static void showOptionDialog(Context context, ConfirmCallback confirmCallback,
			CancelCallback cancelCallback) {
		showDialog(context, null, context.getString(R.string.dialog_message_004),
				context.getString(R.string.dialog_message_005),
				context.getString(R.string.dialog_message_006), confirmCallback, cancelCallback);
	}

	/**
	 * The confirm side opens the system settings and passes disableDismiss true, so the prompt
	 * stays up until the cancel button is pressed.
	 */
	public static void showSettingsDialog(Context context,
			CancelCallback cancelCallback) {
		showDialog(context,
				null,
				context.getString(R.string.dialog_message_013),
				context.getString(R.string.dialog_message_014),
				context.getString(R.string.dialog_message_015),
				new SettingsOpener(context), cancelCallback, true);
	}

	public static void showTwoButtonDialog(Context context, String title,
			String msg, ConfirmCallback confirmCallback, CancelCallback cancelCallback) {
		showDialog(context, title, msg, context.getString(R.string.dialog_message_008),
				context.getString(R.string.dialog_message_009), confirmCallback, cancelCallback,
				false, true);
	}

	/**
	 * Defaults disableDismiss to false, so either button closes the dialog.
	 */
	private static void showDialog(Context context, String title, String msg,
			String btnLeft, String btnRight, ConfirmCallback confirmCallback,
			CancelCallback cancelCallback) {
		showDialog(context, title, msg, btnLeft, btnRight, confirmCallback, cancelCallback, false);
	}

	private static void showDialog(Context context, String title, String msg,
			String btnLeft, String btnRight, ConfirmCallback confirmCallback,
			CancelCallback cancelCallback, boolean disableDismiss) {
		showDialog(context, title, msg, btnLeft, btnRight, confirmCallback, cancelCallback,
				disableDismiss, false);
	}

	private static void showDialog(Context context, String title, String msg,
			String btnLeft, String btnRight, ConfirmCallback confirmCallback,
			CancelCallback cancelCallback, boolean disableDismiss,
			boolean isTwoButton) {
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		// The dialog is shown before its window content is replaced, because AlertDialog builds
		// its own layout when first shown and would otherwise overwrite the custom one.
		dialog.show();
		// With cancel disabled, back presses and outside taps don't close it, so the dialog ends
		// only through one of its two buttons.
		dialog.setCancelable(false);
		dialog.getWindow().setContentView(R.layout.dialog_version_update);
		LinearLayout mRootView = (LinearLayout) dialog.getWindow()
				.findViewById(R.id.ll_dialog_two_button_background);
		ScreenAdapter.scaleViewTree(mRootView);
		TextView contentView = (TextView) dialog.getWindow().findViewById(
				R.id.tv_dialog_message);
		contentView.setText(msg);
		// Lets a long message scroll inside the text view instead of stretching the dialog.
		contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
		TextView titleView = (TextView) dialog.getWindow().findViewById(
				R.id.tv_dialog_title);
		// A null title removes the title view from the layout instead of leaving an empty line.
		if (title == null) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}

		Button btn_ok = (Button) dialog.getWindow().findViewById(
				R.id.btn_dialog_left);
		btn_ok.setText(btnLeft);
		btn_ok.setOnClickListener(new ConfirmClickListener(disableDismiss,
				dialog, confirmCallback));
		Button btn_cancel = (Button) dialog.getWindow().findViewById(
				R.id.btn_dialog_right);
		btn_cancel.setText(btnRight);
		btn_cancel
				.setOnClickListener(new CancelClickListener(dialog, cancelCallback));
	}

	/**
	 * The picker's two items are handled by ImagePickListener: index 0 opens the gallery, index 1
	 * the camera, which writes to the file prepared here.
	 */
	public static void showPhotoPicker(String title, String fileName,
			Activity activity, boolean isVehicle) {
		String[] menu = new String[] { "相册", "拍照" };
		// The image folder is created on first use so the camera has somewhere to write.
		File tempFile = new File(Config.IMAGE_DIR);
		if (!tempFile.exists()) {
			tempFile.mkdirs();
		}
		tempFile = new File(tempFile, fileName + ".jpg");
		// Any old file with this name is deleted, so the camera writes to an empty path and a
		// stale photo can't be read back.
		if (tempFile.exists()) {
			tempFile.delete();
		}
		final Uri outputUri = Uri.fromFile(tempFile);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		builder.setItems(menu, new ImagePickListener(activity, outputUri));
		builder.create().show();

	}

	/**
	 * Above Gingerbread MR1 (API 10) this uses the generic settings action; on older versions it
	 * launches the settings activity by explicit component.
	 */
	static void openSettings(Context context) {
		Intent intent = new Intent();
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			intent.setAction(Settings.ACTION_SETTINGS);
		} else {
			intent.setComponent(new ComponentName("com.android.settings",
					"com.android.settings.Settings"));
			intent.setAction(Intent.ACTION_VIEW);
		}
		context.startActivity(intent);
	}

	public static void showInfoDialog(Context context,
			ConfirmCallback confirmCallback, CancelCallback cancelCallback) {
		showDialog(context, null,
				context.getString(R.string.dialog_message_001),
				context.getString(R.string.dialog_message_002),
				context.getString(R.string.dialog_message_003),
				confirmCallback, cancelCallback);
	}

	/**
	 * Passes no confirm callback, so the left button only dismisses the notice.
	 */
	public static void showNoticeDialog(Context context,
			CancelCallback cancelCallback) {
		showDialog(context, null,
				context.getString(R.string.dialog_message_010),
				context.getString(R.string.dialog_message_011),
				context.getString(R.string.dialog_message_012), null,
				cancelCallback);
	}
}
