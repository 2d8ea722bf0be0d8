/*
 * Click handler for the guide start button that opens the login screen.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.LoginActivity;

class GuideStartClickListener implements View.OnClickListener {
	final GuidePagerAdapter pager;
	private int position;

	public GuideStartClickListener(GuidePagerAdapter pager, int position) {
		this.pager = pager;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Only the page at index 3 navigates; a click on the button of any other page does
		// nothing.
		if (position == 3) {
			Intent intent = new Intent();
			intent.setClass(pager.context, LoginActivity.class);
			pager.context.startActivity(intent);
		}
	}

}
