/*
 * Reads the advice text on click and stores it in activity.content, where the submit callback
 * later uses it. It then either warns about empty input or calls submitAdvice.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calvera.yitaiowner.R;

class OwnerAdviceSubmitListener implements View.OnClickListener {
	final OwnerAdviceActivity activity;
	private EditText adviceInput;

	public OwnerAdviceSubmitListener(OwnerAdviceActivity activity, EditText adviceInput) {
		this.activity = activity;
		this.adviceInput = adviceInput;
	}

	@Override
	public void onClick(View view) {
		activity.content = adviceInput.getText().toString();

		// Only a zero-length string is rejected; text made only of spaces is submitted as is.
		if (activity.content == null || activity.content.equals("")) {
			Toast.makeText(activity, R.string.owner_advice_005, Toast.LENGTH_LONG).show();
		} else {
			activity.submitAdvice(activity.content);
		}
	}
}
