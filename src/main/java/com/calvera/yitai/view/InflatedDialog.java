package com.calvera.yitai.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Dialog showing a layout inflated from layoutId.
 */
public class InflatedDialog extends Dialog implements View.OnClickListener{

	private Context context;
	private int layoutId;
	private View contentView;
	
	private ViewClickCallback callback;

	public InflatedDialog(Context context) {
		super(context);
		this.context = context;
	}

	public InflatedDialog(Context context, int layoutId) {
		super(context);
		this.context = context;
		this.layoutId = layoutId;
		contentView = LayoutInflater.from(context).inflate(layoutId, null);
	}
	
	/**
	 * This constructor and the two-argument one inflate the layout. With the one-argument
	 * constructor, contentView stays null and onCreate sets no content view.
	 */
	public InflatedDialog(Context context, int theme, int layoutId){
		super(context,theme);
		this.context = context;
		this.layoutId = layoutId;
		// Inflated with a null parent, so the root's layout params are dropped.
		contentView = LayoutInflater.from(context).inflate(layoutId, null);
	}
	
	/**
	 * Null if the one-argument constructor was used.
	 */
	public View getContentView() {
		return contentView;
	}
	
    @Override
	public void onClick(View v) {
		if (callback != null) {
			callback.onViewClick(v);
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (contentView != null) {
			setContentView(contentView);
		}
	}
}
