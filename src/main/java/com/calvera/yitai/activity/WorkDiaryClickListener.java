/*
 * Collects a diary title and body from two inputs and stores both on WorkDiaryActivity. It submits
 * them through the static requestSubmitDoc only when neither is empty.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class WorkDiaryClickListener implements View.OnClickListener {
	final WorkDiaryActivity activity;
	private EditText titleInput;
	private EditText contentInput;

	public WorkDiaryClickListener(WorkDiaryActivity activity, EditText title, EditText content) {
		this.activity = activity;
		this.titleInput = title;
		this.contentInput = content;
	}

	@Override
	public void onClick(View view) {
		activity.diaryTitle = titleInput.getText().toString();
		activity.diaryContent = contentInput.getText().toString();
		
		// The title is checked first, so with both fields empty only the title warning is shown
		// and nothing is sent.
		if (activity.diaryTitle == null || activity.diaryTitle.equals("")) {
			Toast.makeText(activity, "\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_LONG).show();
		} else if (activity.diaryContent == null || activity.diaryContent.equals("")) {
			Toast.makeText(activity, "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_LONG).show();
		} else {
			WorkDiaryActivity.requestSubmitDoc(activity, activity.diaryTitle, activity.diaryContent);
		}
	}
}
