package com.calvera.yitai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calvera.yitaiowner.R;

class OwnerComplainSubmitClickListener implements View.OnClickListener {

	final OwnerComplainActivity activity;
	private EditText firstInput;
	private EditText secondInput;
	private EditText thirdInput;

	public OwnerComplainSubmitClickListener(OwnerComplainActivity activity, EditText firstInput, EditText secondInput,
			EditText thirdInput) {
		this.activity = activity;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
	}

	@Override
	public void onClick(View v) {
		if ("".equals(this.firstInput.getText().toString()))
		{
			Toast.makeText(activity, R.string.repair_016, Toast.LENGTH_LONG).show();
		}
		else if ("".equals(this.secondInput.getText().toString()))
		{
			Toast.makeText(activity, R.string.repair_017, Toast.LENGTH_LONG).show();
		}
		else if ("".equals(this.thirdInput.getText().toString())) {
			Toast.makeText(activity, R.string.repair_019, Toast.LENGTH_LONG).show();
		}
		else if ((activity.houseAdapter.getSelectedEstate() == null) || (activity.houseAdapter.getSelectedEstate().equals("")))
		{
			Toast.makeText(activity, R.string.owner_complain_008, Toast.LENGTH_LONG).show();

		}
		else
			activity.submitComplain(this.firstInput, this.secondInput, this.thirdInput);
	}
}
