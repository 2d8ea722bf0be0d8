/*
 * Opens the edit dialog for one diary row. It records the row index in the adapter's currentDiary,
 * builds a fresh dialog, prefills the title, content and public radio from the item, and opens the
 * keyboard on the title. Save goes through SaveDiaryListener to editDiary; cancel only dismisses
 * the dialog.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.calvera.yitai.model.ItemInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

class ModifyDiaryListener implements android.view.View.OnClickListener {

	final WorkDiaryAdapter adapter;
	private int position;

	public ModifyDiaryListener(WorkDiaryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Set before anything else so EditDiaryCallback knows which row to update once the server
		// answers.
		adapter.currentDiary = new ItemInfo();
		adapter.currentDiary.setCount(position);
		adapter.dialog = new InflatedDialog(adapter.activity, R.style.customDialog, R.layout.dialog_work_diary_modify);
		View contentView = adapter.dialog.getContentView();
		RelativeLayout layout = (RelativeLayout) contentView.findViewById(R.id.rl_dialog_work_diary_modify_background);
		EditText titleInput = (EditText) contentView.findViewById(R.id.et_dialog_work_diary_modify_title);
		EditText contentInput = (EditText) contentView.findViewById(R.id.et_dialog_work_diary_modify_content);
		// Kept on the adapter rather than locally because editDiary and EditDiaryCallback both
		// read its checked state.
		adapter.publicCheck = (RadioButton) contentView.findViewById(R.id.rb_dialog_work_diary_modify_public);
		ImageView saveIcon = (ImageView) contentView.findViewById(R.id.iv_dialog_work_diary_modify_left);
		ImageView cancelIcon = (ImageView) contentView.findViewById(R.id.iv_dialog_work_diary_modify_right);
		ScreenAdapter.scaleViewTree(layout);
		adapter.dialog.setCanceledOnTouchOutside(false);
		adapter.dialog.show();
		titleInput.setText(((ItemInfo) adapter.items.get(position)).getPrice());
		contentInput.setText(((ItemInfo) adapter.items.get(position)).getImage());
		// Checked only when the unit is exactly "1"; null or any other value leaves it unchecked.
		adapter.publicCheck.setChecked("1".equals(((ItemInfo) adapter.items.get(position)).getUnit()));
		titleInput.requestFocus();
		WindowManager.LayoutParams params = adapter.dialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		adapter.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager imm = (InputMethodManager) adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard state, so it opens the keyboard only if it was
		// hidden.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		adapter.dialog.getWindow().setAttributes(params);
		// The save listener gets the input fields rather than their text, so it reads what the
		// user has typed at click time.
		saveIcon.setOnClickListener(new SaveDiaryListener(adapter, position, titleInput, contentInput));
		cancelIcon.setOnClickListener(new DismissDialogListener(adapter));

	}
}
