/*
 * Shows a paged list of merchants that can be filtered by merchant type and by a name fragment,
 * with back and logout actions in the title bar. onCreate fills the type spinner with one
 * placeholder entry, then starts the merchant request and the type request. Each request is a
 * JsonRequestTask whose result goes to a callback object that holds this activity. Those callbacks
 * feed showMerchants and the types and typeItems lists. Both URLs carry the stored login name and
 * password as URL-encoded path segments. The merchant URL also carries the current page and any
 * chosen filters.
 */
package com.calvera.yitai.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.BusinessAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.response2.BusinessListResponse;
import com.calvera.yitai.model.CredentialInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.List;

public class OwnerPropertyBusinessActivity extends BaseActivity implements View.OnClickListener
{
	private EditText	nameInput;

	private Spinner		typeSpinner;

	private TextView	searchView;

	private RewriteListView listView;

	InflatedDialog			dialog;

	private BusinessAdapter	merchantAdapter;

	/**
	 * Holds the list the adapter last showed; showMerchants replaces it whole with the response's
	 * items rather than appending to it.
	 */
	private List			merchants;

	private LoadCallback	merchantsCallback	= new OwnerPropertyBusinessCallback(this);

	ArrayAdapter			typeAdapter;

	/**
	 * Labels bound to typeSpinner through typeAdapter; index 0 holds the placeholder added in
	 * onCreate, which buildMerchantsUrl treats as no type filter.
	 */
	List<String>			types				= new ArrayList<String>();

	/**
	 * Type records searched by findTypeId, which compares the selected label with getPassword()
	 * and returns getUsername() from the match.
	 */
	List<CredentialInfo>	typeItems			= new ArrayList<CredentialInfo>();

	private LoadCallback	typesCallback		= new OwnerPropertyBusinessTypeCallback(this);

	/**
	 * Both credentials go through AppUtil.urlEncode so their characters stay inside the key/value
	 * path segments the URL is built from.
	 */
	private String buildTypeUrl(String name, String password)
	{
		StringBuffer buf = new StringBuffer();
		buf.append("http://203.0.113.10:7976/index.php/api/owner/get_merchant_type").append("/login_name/").append(AppUtil.urlEncode(name)).append("/login_password/").append(AppUtil.urlEncode(password));
		return buf.toString();
	}

	/**
	 * Page number sent in the merchant URL; it starts at 1, so the first request ends its base
	 * part with '/page/1'.
	 */
	int	page = 1;

	/**
	 * Needs the merchantAdapter created in initViews; notifyDataSetChanged makes the list redraw
	 * with the new items.
	 */
	void showMerchants(BusinessListResponse response)
	{
		merchants = response.getItems() ;
		merchantAdapter.setItems(merchants);
		merchantAdapter.notifyDataSetChanged();

	}

	/**
	 * Returns "" for an empty label or when nothing matches, else getUsername() of the first entry
	 * whose non-empty getPassword() equals the label; for example, the label "X" and one entry
	 * whose getPassword() is "X" yield that entry's getUsername().
	 */
	private String findTypeId(String name)
	{
		if( AppUtil.isEmptyString(name) )
		{
			return "";
		}
		else
		{
			for( CredentialInfo info : typeItems )
			{
				if( !AppUtil.isEmptyString(info.getPassword()) && //
						info.getPassword().equals(name) )
				{
					return info.getUsername();
				}
			}
		}

		return "";
	}

	/**
	 * Builds the merchant query from the credentials, the page and the current form state; the
	 * type and name segments are added only when set, so with the placeholder selected and an
	 * empty name the URL ends at '/page/1'.
	 */
	private String buildMerchantsUrl(String name, String password)
	{
		StringBuffer buf = new StringBuffer();
		buf.append("http://203.0.113.10:7976/index.php/api/owner/merchants");
		buf.append("/login_name/");
		buf.append(AppUtil.urlEncode(name));
		buf.append("/login_password/");
		buf.append(AppUtil.urlEncode(password));
		buf.append("/page/");
		buf.append(page);

		// The URL is built from the spinner selection and the name text as they stand at the
		// moment of the call.
		String type = typeSpinner.getSelectedItem().toString();
		String merchantName = nameInput.getText().toString();

		// If findTypeId finds no match, the segment is still appended with the empty string it
		// returns.
		if( !AppUtil.isEmptyString(type) && !type.equals(types.get(0)) )
		{
			buf.append("/merchant_type_id/").append(findTypeId(type));
		}

		if( !AppUtil.isEmptyString(merchantName) )
		{
			// The name fragment is URL-encoded, while the type id is appended just as findTypeId
			// returns it.
			buf.append("/merchant_name_like/").append(AppUtil.urlEncode(merchantName));
		}

		return buf.toString();
	}

	/**
	 * Fetches merchant types without showing the loading indicator; when offline it only shows the
	 * err_connect toast and sends nothing.
	 */
	private void loadTypes()
	{
		String username = helper.getUserName();
		String password = helper.getUserPassword();

		if( NetworkUtils.isNetworkAvailable(this) )
		{

			JsonRequestTask task = new JsonRequestTask(buildTypeUrl(username, password), 59, typesCallback,
					OwnerPropertyBusinessActivity.this);
			task.execute();
		}
		else
		{
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Shows the loading indicator before the request starts; when offline no request is sent and
	 * no indicator appears.
	 */
	final void loadMerchants()
	{
		String username = helper.getUserName();
		String password = helper.getUserPassword();

		if( NetworkUtils.isNetworkAvailable(this) )
		{
			AppUtil.showLoading(this);

			JsonRequestTask task = new JsonRequestTask(buildMerchantsUrl(username, password), 60, merchantsCallback,
					OwnerPropertyBusinessActivity.this);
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

	/**
	 * Builds a new logout confirmation dialog on every call and keeps it in the dialog field; it
	 * is shown first, and its width and height change only when setAttributes runs at the end.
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
		// Hides any soft keyboard open on the activity window, such as one left up by the name
		// field.
		m.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		dialog.getWindow().setAttributes(lp);

		// Cancel and confirm are handled by separate listener classes that each receive this
		// activity.
		cancelButton.setOnClickListener(new OwnerPropertyBusinessDismissListener(this));
		doneButton.setOnClickListener(new OwnerPropertyBusinessLogoutListener(this));

	}

	/**
	 * Scales the layout through ScreenAdapter, routes the title bar's back and logout views to
	 * onClick, and binds an empty list so the list view is valid before any response arrives.
	 */
	@Override
	protected void initViews()
	{
		View view = findViewById(R.id.rl_owner_property_business_background);
		ScreenAdapter.scaleViewTree((RelativeLayout) view);

		showTitleWithLogin(R.string.owner_property_business_001);

		listView = (RewriteListView) this.findViewById(R.id.lv_owner_property_business_content);

		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);

		// init the listview
		merchants = new ArrayList();
		merchantAdapter = new BusinessAdapter(this, merchants);

		listView.setAdapter(merchantAdapter);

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
		setContentView(R.layout.activity_owner_property_business);

		searchView = (TextView) findViewById(R.id.tv_search);
		nameInput = (EditText) findViewById(R.id.et_name);

		typeSpinner = (Spinner) findViewById(R.id.spinner_type);

		// Putting the placeholder at index 0 makes it the spinner's first selection and the value
		// that buildMerchantsUrl compares against.
		types.clear();
		types.add(0, "请选择商家类型");

		typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, types);
		typeAdapter.setDropDownViewResource(R.layout.spinner_item_owner_pay_fee);
		typeSpinner.setAdapter(typeAdapter);

		// The search trigger uses its own listener class rather than onClick.
		searchView.setOnClickListener(new OwnerPropertyBusinessClickListener(this));

		// Merchants are requested while the placeholder type is selected, so the first request has
		// no type filter; the types request then fills the spinner.
		loadMerchants();
		loadTypes();
	}
}
