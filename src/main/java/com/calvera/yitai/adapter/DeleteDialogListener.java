/*
 * Opens a confirmation dialog before a diary row is deleted. Each click builds a fresh dialog from
 * the shared layout and stores it on the adapter so the button listeners can dismiss it. It then
 * sets the title and question text and wires cancel and confirm to listeners that read the adapter
 * and position back through this object.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

class DeleteDialogListener implements android.view.View.OnClickListener {

	final WorkDiaryAdapter adapter;
	/**
	 * Row index captured when getView binds this listener; the confirm listener passes it to
	 * deleteDiary.
	 */
	int position;

	public DeleteDialogListener(WorkDiaryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.dialog = new InflatedDialog(adapter.activity, R.style.customDialog, R.layout.dialog_common_exit);
		View contentView = adapter.dialog.getContentView();
		LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(layout);
		TextView titleView = (TextView) contentView.findViewById(R.id.tv_dialog_common_exit);
		TextView messageView = (TextView) contentView.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelButton = (Button) contentView.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button confirmButton = (Button) contentView.findViewById(R.id.btn_dialog_common_exit_done);
		adapter.dialog.setCanceledOnTouchOutside(false);
		adapter.dialog.show();
		titleView.setText("删除");
		messageView.setText("确认删除此条记录？");
		// Stretches the dialog to full screen width and wraps its height; the edited params take
		// effect only at setAttributes below.
		WindowManager.LayoutParams params = adapter.dialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		adapter.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager imm = (InputMethodManager) adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides any open keyboard using the window token of the clicked row view.
		imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		adapter.dialog.getWindow().setAttributes(params);
		cancelButton.setOnClickListener(new CancelDeleteListener(this));
		confirmButton.setOnClickListener(new ConfirmDeleteListener(this));

	}

}
