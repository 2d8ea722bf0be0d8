/*
 * Validates the edit dialog's title and content and sends the edit. The values are stored on the
 * adapter first because EditDiaryCallback copies them into the item on success.
 */
package com.calvera.yitai.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class SaveDiaryListener implements View.OnClickListener {

	final WorkDiaryAdapter adapter;
	private EditText titleInput;
	private EditText contentInput;
	private int position;

	public SaveDiaryListener(WorkDiaryAdapter adapter, int position, EditText title, EditText content) {
		this.adapter = adapter;
		this.position = position;
		this.titleInput = title;
		this.contentInput = content;
	}

	@Override
	public void onClick(View v) {
		adapter.title = titleInput.getText().toString();
		adapter.content = contentInput.getText().toString();
		// The title is checked first, so with both fields empty only the title message shows; the
		// dialog stays open either way.
		if (adapter.title == null || adapter.title.equals("")) {
			Toast.makeText(adapter.activity, "标题不能为空", Toast.LENGTH_LONG).show();
			return;
		} else if (adapter.content == null || adapter.content.equals("")) {
			Toast.makeText(adapter.activity, "内容不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		adapter.editDiary(position, adapter.title, adapter.content);
	}

}
