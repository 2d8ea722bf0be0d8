/*
 * Shows a list of products for the logged-in owner, one page at a time. onCreate sets the layout
 * and calls loadGoods, which sends a JsonRequestTask. The task's callback object passes the parsed
 * response to showGoods, which swaps the adapter's items. initViews creates the list view and an
 * adapter over an empty list, so showGoods relies on that adapter existing when the response
 * arrives.
 */
package com.calvera.yitai.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.GoodsAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.response2.GoodsListResponse;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.List;

public class OwnerPropertyGoodsActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Page number appended as '/page/N'; it starts at 1, so the first request asks for '/page/1'.
	 */
	private int				page	= 1;

	private RewriteListView	listView;

	private List			goods;

	private GoodsAdapter	goodsAdapter;

	private LoadCallback	goodsCallback	= new OwnerPropertyGoodsResponseCallback(this);

	InflatedDialog			dialog;

	/**
	 * The credentials are URL-encoded path segments; the int page follows without encoding.
	 */
	private String buildGoodsUrl(String name, String password)
	{
		StringBuffer buf = new StringBuffer();
		buf.append("http://203.0.113.10:7976/index.php/api/owner/recommend")//
				.append("/login_name/").append(AppUtil.urlEncode(name))//
				.append("/login_password/").append(AppUtil.urlEncode(password))//
				.append("/page/")//
				.append(page);
		return buf.toString();
	}

	/**
	 * Replaces the adapter's items with the response items instead of appending, then notifies the
	 * adapter so the list redraws.
	 */
	void showGoods(GoodsListResponse response)
	{
		goods = response.getItems();

		goodsAdapter.setItems(goods);
		goodsAdapter.notifyDataSetChanged();

	}

	/**
	 * Shows the loading indicator only when a request is sent; when offline it shows the
	 * err_connect toast and nothing else.
	 */
	private void loadGoods()
	{
		String username = helper.getUserName();
		String password = helper.getUserPassword();

		if( NetworkUtils.isNetworkAvailable(this) )
		{
			AppUtil.showLoading(this);

			JsonRequestTask task = new JsonRequestTask(buildGoodsUrl(username, password), 62, goodsCallback,
					OwnerPropertyGoodsActivity.this);
			task.execute();
		}
		else
		{
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	private void goBack()
	{
		finish();
	}

	/*
	 * The method for building exit dialog .
	 */
	private void showExitDialog()
	{
		// A new dialog is created on each call and kept in the dialog field; the window gets full
		// width and wrap-content height only once setAttributes runs at the end.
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
		// Hides any soft keyboard open on the activity window while the dialog is up.
		m.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		dialog.getWindow().setAttributes(lp);

		// Cancel and confirm are handled by separate listener classes that each receive this
		// activity.
		cancelButton.setOnClickListener(new OwnerPropertyGoodsDismissListener(this));
		doneButton.setOnClickListener(new OwnerPropertyGoodsLogoutListener(this));
	}

	/**
	 * Routes the shared titleBack and titleLogin views to onClick, and binds an empty list so the
	 * list view is valid before the first response.
	 */
	@Override
	protected void initViews()
	{
		View view = findViewById(R.id.rl_owner_property_goods_background);
		ScreenAdapter.scaleViewTree((RelativeLayout) view);

		showTitleWithLogin(R.string.owner_property_goods_001);

		listView = (RewriteListView) this.findViewById(R.id.lv_owner_property_goods_content);

		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);

		// init the listview
		goods = new ArrayList();
		goodsAdapter = new GoodsAdapter(this, goods);

		listView.setAdapter(goodsAdapter);

	}

	@Override
	public void onClick(View v)
	{
		// Only the back and logout ids act; any other id is ignored.
		switch (v.getId())
		{
			case R.id.rl_common_title_back:
				goBack();
				break;
			case R.id.rl_common_title_login_off:
				showExitDialog();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0)
	{
		super.onCreate(arg0);
		setContentView(R.layout.activity_owner_property_goods);

		// The request is sent as soon as the layout is set.
		loadGoods();
	}
}
