/*
 * Shows one merchant's details, fetched by the id from the "id" intent extra, and lets the user
 * dial the merchant or open its product list. loadDetail sends a JsonRequestTask whose callback
 * object passes the parsed response to showDetail. showDetail fills the views, starts the cover
 * image download, and keeps the phone number and product list for later clicks. callMerchant and
 * openGoods use whatever showDetail last stored. Before a response arrives, phone is null and
 * goods is the empty list created with the field.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.response2.BusinessDetailResponse;
import com.calvera.yitai.net.BitmapLoadTask;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.CircleImageView;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OwnerPropertyBusinessDetailActivity extends BaseActivity implements View.OnClickListener
{
	private String			businessId;

	private CircleImageView	coverView;

	InflatedDialog			dialog;

	private TextView		nameView, introView, contactView, goIntoView;
	private String			phone;

	/**
	 * Starts as an empty list so openGoods has a list to pass before showDetail runs.
	 */
	private List			goods	= new ArrayList();

	private LoadCallback	detailCallback = new OwnerPropertyBusinessDetailCallback(this);

	/**
	 * businessId is appended as it is, without encoding, after the encoded credentials.
	 */
	private String buildDetailUrl(String name, String password)
	{
		StringBuffer buf = new StringBuffer();
		buf.append("http://203.0.113.10:7976/index.php/api/owner/merchant")//
				.append("/login_name/").append(AppUtil.urlEncode(name))//
				.append("/login_password/").append(AppUtil.urlEncode(password))//
				.append("/id/").append(businessId);
		return buf.toString();
	}

	/**
	 * The intro is HTML: Html.fromHtml turns it into styled text, and the image getter supplies
	 * drawables for its img tags. BitmapLoadTask is given coverView, whose tag holds the picture
	 * address.
	 */
	void showDetail(BusinessDetailResponse response)
	{
		nameView.setText(response.getBusinessName());

		Spanned span = Html.fromHtml(response.getIntro(), new OwnerPropertyBusinessDetailImageGetter(this), null);

		introView.setText(span);

		String pic = response.getPic();

		coverView.setTag(pic);
		BitmapLoadTask bitmapLoadTask = new BitmapLoadTask(this);
		bitmapLoadTask.execute(coverView);
		phone = response.getTelephone();
		// A missing product list keeps the earlier list, so goods is never set to null here.
		if( response.getProducts() != null ) goods = response.getProducts();
	}

	/**
	 * Shows the loading indicator only when a request is sent; when offline only the err_connect
	 * toast appears.
	 */
	private void loadDetail()
	{
		String username = helper.getUserName();
		String password = helper.getUserPassword();

		if( NetworkUtils.isNetworkAvailable(this) )
		{
			AppUtil.showLoading(this);

			JsonRequestTask task = new JsonRequestTask(buildDetailUrl(username, password), 61, detailCallback,
					OwnerPropertyBusinessDetailActivity.this);
			task.execute();
		}
		else
		{
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * ACTION_DIAL opens the dialer with the number filled in and does not place the call;
	 * FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
	 */
	private void callMerchant()
	{
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		openIntent(intent);
	}

	/**
	 * Passes the merchant name from nameView and the product list under the keys that
	 * OwnerPropertyBusinessGoodsActivity reads; the cast works only if the list is Serializable,
	 * and its elements must be serializable too for the extra to be stored.
	 */
	private void openGoods()
	{
		Intent intent = new Intent(this, OwnerPropertyBusinessGoodsActivity.class);
		String businessName = nameView.getText().toString();
		intent.putExtra("businessName", businessName);
		intent.putExtra("ownerPropertyGoodsInfo", (Serializable) goods);

		openIntent(intent);
	}

	private void goBack()
	{
		finish();
	}

	/**
	 * Same logout confirmation as the list screen: a new full-width dialog on each call, with
	 * cancel and confirm handled by listener classes that receive this activity.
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

		cancelButton.setOnClickListener(new OwnerPropertyBusinessDetailDismissListener(this));
		doneButton.setOnClickListener(new OwnerPropertyBusinessDetailLogoutListener(this));

	}

	/**
	 * Besides the title bar, the contact and enter-goods views also route to onClick; businessId
	 * is read here, and buildDetailUrl depends on it.
	 */
	@Override
	protected void initViews()
	{
		View view = findViewById(R.id.rl_owner_property_business_detail_background);
		ScreenAdapter.scaleViewTree((RelativeLayout) view);

		showTitleWithLogin(R.string.owner_property_business_detail_001);

		coverView = (CircleImageView) this.findViewById(R.id.iv_owner_property_business_detail_cover);
		nameView = (TextView) this.findViewById(R.id.tv_owner_property_business_detail_name);
		introView = (TextView) this.findViewById(R.id.tv_owner_property_business_detail_intro);
		contactView = (TextView) this.findViewById(R.id.tv_owner_property_business_detail_contact);
		goIntoView = (TextView) this.findViewById(R.id.tv_owner_property_business_detail_gointo);

		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		contactView.setOnClickListener(this);
		goIntoView.setOnClickListener(this);

		businessId = getIntent().getStringExtra("id");
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.rl_common_title_back:
				goBack();
				break;
			case R.id.rl_common_title_login_off:
				showExitDialog();
				break;

			case R.id.tv_owner_property_business_detail_contact:
				callMerchant();
				break;
			case R.id.tv_owner_property_business_detail_gointo:
				openGoods();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_owner_property_business_detail);

		// The request goes out as soon as the layout is set; showDetail later fills the views
		// found in initViews.
		loadDetail();
	}
}
