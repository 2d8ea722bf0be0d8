/*
 * Checks the complaint form before submitting it. Name, mobile and content must each be non-empty.
 * They are checked in that order, so only the first empty field gets its toast. An estate must
 * also be selected in the house adapter. Only when every check passes does it call submitComplain
 * with the three inputs.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calvera.yitaiowner.R;

class OwnerComplainSubmitClickListener implements View.OnClickListener {

	final OwnerComplainActivity activity;
	private EditText nameInput;
	private EditText mobileInput;
	private EditText contentInput;

	public OwnerComplainSubmitClickListener(OwnerComplainActivity activity, EditText nameInput, EditText mobileInput,
			EditText contentInput) {
		this.activity = activity;
		this.nameInput = nameInput;
		this.mobileInput = mobileInput;
		this.contentInput = contentInput;
	}

	@Override
	public void onClick(View v) {
		// Only exactly empty text fails these checks; text made of spaces counts as filled.
		if ("".equals(this.nameInput.getText().toString()))
		{
			Toast.makeText(activity, R.string.repair_016, Toast.LENGTH_LONG).show();
		}
		else if ("".equals(this.mobileInput.getText().toString()))
		{
			Toast.makeText(activity, R.string.repair_017, Toast.LENGTH_LONG).show();
		}
		else if ("".equals(this.contentInput.getText().toString())) {
			Toast.makeText(activity, R.string.repair_019, Toast.LENGTH_LONG).show();
		}
		else if ((activity.houseAdapter.getSelectedEstate() == null) || (activity.houseAdapter.getSelectedEstate().equals("")))
		{
			Toast.makeText(activity, R.string.owner_complain_008, Toast.LENGTH_LONG).show();

		}
		else
			activity.submitComplain(this.nameInput, this.mobileInput, this.contentInput);
	}
}
