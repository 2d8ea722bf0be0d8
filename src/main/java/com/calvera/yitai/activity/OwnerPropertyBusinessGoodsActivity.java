/*
 * Lists the products passed in from the merchant detail screen and makes no network request of its
 * own. initViews reads the product list and merchant name from the intent extras, shows the name
 * as the title, and binds the list to a GoodsAdapter. This screen uses its own title-bar views
 * rather than the shared titleBack and titleLogin, so onClick matches those ids.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.adapter.GoodsAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.util.List;

public class OwnerPropertyBusinessGoodsActivity extends BaseActivity implements View.OnClickListener
{
	private RewriteListView		listView;
	/**
	 * Back and logout views belonging to this layout's own title bar.
	 */
	private RelativeLayout	backLayout, logoutLayout;
	private TextView				titleView;

	InflatedDialog					dialog;

	private GoodsAdapter	goodsAdapter;

	/**
	 * The received list, exactly as getSerializableExtra returns it; it is null when the extra is
	 * absent.
	 */
	private List				goods;

	private void goBack()
	{
		finish();
	}

	/**
	 * Builds a new logout dialog on each call; the size set on lp applies only at the final
	 * setAttributes, after the activity window's soft keyboard is hidden.
	 */
	private void showExitDialog()
	{
		dialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_common_exit);
		View exitDialogContentView = dialog.getContentView();
		LinearLayout exitLayout = (LinearLayout) exitDialogContentView.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(exitLayout);
		TextView exitTitleView = (TextView) exitDialogContentView.findViewById(R.id.tv_dialog_common_exit);
		TextView exitContentView = (TextView) exitDialogContentView.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelButton = (Button) exitDialogContentView.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button doneButton = (Button) exitDialogContentView.findViewById(R.id.btn_dialog_common_exit_done);

		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		exitTitleView.setText("退出登录");
		exitContentView.setText("是否确定退出登录？");

		android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;

		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		m.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		dialog.getWindow().setAttributes(lp);

		cancelButton.setOnClickListener(new OwnerPropertyBusinessGoodsDismissListener(this));
		doneButton.setOnClickListener(new OwnerPropertyBusinessGoodsLogoutListener(this));

	}

	@Override
	protected void initViews()
	{
		View main_bg = findViewById(R.id.rl_owner_property_business_goods_background);
		ScreenAdapter.scaleViewTree((RelativeLayout) main_bg);

		titleView = (TextView) findViewById(R.id.tv_owner_property_business_goods_title_text);
		listView = (RewriteListView) findViewById(R.id.lv_owner_property_business_goods_content);

		backLayout = (RelativeLayout) findViewById(R.id.rl_owner_property_business_goods_title_back);
		logoutLayout = (RelativeLayout) findViewById(R.id.rl_owner_property_business_goods_title_login_off);

		backLayout.setOnClickListener(this);
		logoutLayout.setOnClickListener(this);

		// The keys "ownerPropertyGoodsInfo" and "businessName" must match the ones set in
		// OwnerPropertyBusinessDetailActivity.openGoods.
		Intent intent = getIntent();
		goods = (List) intent.getSerializableExtra("ownerPropertyGoodsInfo");
		String businessName = intent.getStringExtra("businessName");
		titleView.setText(businessName);

		// The adapter is built once from the received list; nothing on this screen reloads it.
		goodsAdapter = new GoodsAdapter(this, goods);

		listView.setAdapter(goodsAdapter);
	}

	@Override
	public void onClick(View v)
	{
		// Matches this layout's own title-bar ids, not the shared ones used by the other screens.
		switch (v.getId())
		{
			case R.id.rl_owner_property_business_goods_title_back:
				goBack();
				break;
			case R.id.rl_owner_property_business_goods_title_login_off:
				showExitDialog();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0)
	{
		super.onCreate(arg0);
		// Only sets the layout; the view setup and the reading of the extras are in initViews.
		setContentView(R.layout.activity_owner_peoperty_business_goods);
	}
}
