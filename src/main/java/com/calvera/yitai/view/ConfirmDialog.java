/*
 * Confirmation dialog for a single pending download. download stores the target file and its URL,
 * then shows the dialog, so the confirm path hands exactly those two values to the
 * PropertyDownloadListener set through setOnConfirmListener. The dialog registers itself as its
 * own DialogCallback, which is how onConfirm and onCancel are reached.
 */
package com.calvera.yitai.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.calvera.yitai.activity.PropertyDownloadListener;
import com.calvera.yitaiowner.R;

import java.io.File;

/**
 * Asks before a file is downloaded over a network other than Wi-Fi. Confirm hands the file to the
 * listener's download, cancel calls its onCancel.
 */
public class ConfirmDialog extends BaseDialog implements DialogCallback {

	private PropertyDownloadListener listener;
	private File file;
	private String fileUrl;

	public ConfirmDialog(Context context) {
		super(context);
		setCallback(this);
	}

	public void setOnConfirmListener(PropertyDownloadListener listener) {
		this.listener = listener;
	}

	/**
	 * Both fields are stored before show because onConfirm reads them; without an earlier call to
	 * download, both are null.
	 */
	public void download(File file, String fileUrl) {
		this.file = file;
		this.fileUrl = fileUrl;
		show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_version_update);
		((TextView) findViewById(R.id.tv_dialog_title)).setText("提示");
		((TextView) findViewById(R.id.tv_dialog_message)).setText("当前不是WiFi网络，确定要下载该文件吗？");
		Button confirm = (Button) findViewById(R.id.btn_dialog_left);
		confirm.setText("下载");
		confirm.setOnClickListener(new ConfirmClickListener(this));
		Button cancel = (Button) findViewById(R.id.btn_dialog_right);
		cancel.setText("取消");
		cancel.setOnClickListener(cancelListener);
	}

	@Override
	public void onConfirm() {
		// With no listener set, confirm and cancel both do nothing further here.
		if (listener != null) {
			listener.download(file, fileUrl);
		}
	}

	@Override
	public void onCancel() {
		if (listener != null) {
			listener.onCancel();
		}
	}
}
