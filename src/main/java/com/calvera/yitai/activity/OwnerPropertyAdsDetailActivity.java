/*
 * Shows one ad in detail: it reads the "id" extra that the owner home page puts in the intent,
 * requests that ad with the stored login name and password, and the reply callback passes the
 * result to showAdDetail. showAdDetail fills in the title, a formatted creation time and the HTML
 * body, and images in the body are supplied by an image getter built with this activity. The title
 * buttons close the page or open the shared logout dialog.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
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
import com.calvera.yitai.response.NoticeDetailResponse;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

public class OwnerPropertyAdsDetailActivity extends BaseActivity
  implements View.OnClickListener
{
  private TextView titleView;
  private TextView timeView;
  private TextView contentView;
  InflatedDialog exitDialog;
  private LoadCallback detailCallback = new OwnerPropertyAdsDetailCallback(this);

  /**
   * Produces /login_name/<name>/login_password/<password>/id/<id>; the name and password are
   * URL-encoded, but adId is appended as it is.
   */
  private String buildAdDetailUrl(String loginName, String password, String adId)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("http://203.0.113.10:7976/index.php/api/owner/ad").append(
      "/login_name/").append(AppUtil.urlEncode(loginName));
    sb.append("/login_password/").append(AppUtil.urlEncode(password)).append("/id/").append(
      adId);
    return sb.toString();
  }

  /**
   * Html.fromHtml asks the image getter for each img tag, and with a null tag handler any tags it
   * does not support are skipped.
   */
  void showAdDetail(NoticeDetailResponse notice)
  {
    this.titleView.setText(notice.getTitle());

    this.timeView.setText(AppUtil.formatTimestamp(notice.getCtime(), 2));

    Spanned spanHtml = Html.fromHtml(notice.getContent(),
      new OwnerPropertyAdsDetailImageGetter(this), null);

    this.contentView.setText(spanHtml);
  }

  /**
   * When the network is down a toast appears and the three text views stay empty.
   */
  private void requestAdDetail(String adId) {
    String loginName = this.helper.getUserName();
    String password = this.helper.getUserPassword();
    if (NetworkUtils.isNetworkAvailable(this)) {
      AppUtil.showLoading(this);
      new JsonRequestTask(buildAdDetailUrl(loginName, password, adId),65, detailCallback, this).execute();
 
    } else {
      Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
    }
  }

  private void closePage() {
    finish();
  }

  /**
   * Same logout confirmation dialog as the other owner pages, with this page's dismiss and logout
   * listeners.
   */
  private void showExitDialog() {
    this.exitDialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_common_exit);

    View contentView = this.exitDialog.getContentView();

    LinearLayout background = (LinearLayout)contentView.findViewById(R.id.ll_dialog_common_exit_background);

    ScreenAdapter.scaleViewTree(background);

    TextView titleView = (TextView)contentView.findViewById(R.id.tv_dialog_common_exit);

    TextView messageView = (TextView)contentView.findViewById(R.id.tv_dialog_common_exit_content);

    Button cancelButton = (Button)contentView.findViewById(R.id.btn_dialog_common_exit_cancel);

    Button doneButton = (Button)contentView.findViewById(R.id.btn_dialog_common_exit_done);

    this.exitDialog.setCanceledOnTouchOutside(false);
    this.exitDialog.show();

    titleView.setText("\u9000\u51fa\u767b\u5f55");
    messageView.setText("\u662f\u5426\u786e\u5b9a\u9000\u51fa\u767b\u5f55\uff1f");

    WindowManager.LayoutParams attrs = this.exitDialog.getWindow().getAttributes();
    attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
    attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;

    this.exitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    this.exitDialog.getWindow().setAttributes(attrs);

    cancelButton.setOnClickListener(new OwnerPropertyAdsDetailDismissListener(this));
    doneButton.setOnClickListener(new OwnerPropertyAdsDetailLogoutListener(this));
  }

  /**
   * The detail request starts only after the title, time and content views are bound, because
   * showAdDetail writes to them. A missing extra leaves adId null, and the URL then ends in
   * "null".
   */
  @Override
  protected void initViews()
  {
    ScreenAdapter.scaleViewTree((RelativeLayout)findViewById(R.id.rl_owner_property_ads_detail_background));

    showTitleWithLogin(R.string.owner_property_ads_detail_001);

    this.titleView = ((TextView)findViewById(R.id.tv_owner_property_ads_detail_title));
    this.timeView = ((TextView)findViewById(R.id.tv_owner_property_ads_detail_time));
    this.contentView = ((TextView)findViewById(R.id.tv_owner_property_ads_detail_content));

    this.titleBack.setOnClickListener(this);
    this.titleLogin.setOnClickListener(this);

    Intent intent = getIntent();
    String adId = intent.getStringExtra("id");
    requestAdDetail(adId);
  }

  /**
   * Ids that are not listed here are ignored.
   */
  @Override
  public void onClick(View v)
  {
    switch (v.getId())
    {
    case R.id.rl_common_title_back:
      closePage();
      break;
    case R.id.rl_common_title_login_off:
      showExitDialog();
    }
  }

  /**
   * Only sets the layout; the detail request is started from initViews.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_owner_property_ads_detail);
  }
}
