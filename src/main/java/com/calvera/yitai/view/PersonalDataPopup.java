/*
 * Full-width bottom popup with camera, photo and cancel buttons. The Activity constructor inflates
 * the layout, routes both choice buttons to the caller's listener, gives cancel its own dismissing
 * listener, and installs a touch listener that dismisses when a tap ends above the panel. The
 * other constructors leave contentView null and set up nothing.
 */
package com.calvera.yitai.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.calvera.yitaiowner.R;

public class PersonalDataPopup extends PopupWindow {

	/**
	 * Package-visible so PersonalDataTouchListener can find the panel inside it; null unless the
	 * Activity constructor was used.
	 */
	View contentView;
	private Button camera;
	private Button photo;
	private Button cancel;

	public PersonalDataPopup(Activity context, View.OnClickListener itemOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popwindow_personal_data, null);
		camera = (Button) contentView
				.findViewById(R.id.btn_popwindow_personal_data_camera);
		photo = (Button) contentView
				.findViewById(R.id.btn_popwindow_personal_data_photo);
		cancel = (Button) contentView
				.findViewById(R.id.btn_popwindow_personal_data_cancel);
		cancel.setOnClickListener(new PersonalDataCancelListener(this));
		camera.setOnClickListener(itemOnClick);
		photo.setOnClickListener(itemOnClick);
		this.setContentView(contentView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		// Semi-transparent black backdrop: alpha 0xb0 of 0xff, about 69% opaque.
		this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		contentView.setOnTouchListener(new PersonalDataTouchListener(this));
	}

	public PersonalDataPopup(Context context) {
		super(context);
	}

	public PersonalDataPopup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PersonalDataPopup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
