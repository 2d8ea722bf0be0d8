/*
 * Shows a paged list of ads with pull-to-refresh and load-more. onCreate requests page 1, and the
 * reply callback calls showAds, which replaces the list on page 1 or appends to it on later pages,
 * then advances pageIndex. The refresh and load-more gestures each post a helper task after one
 * second, and those tasks reach this activity through its package-private fields and requestAds.
 * The title buttons close the page or open the same logout dialog as the owner home page.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.PropertyNoticeAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.lib.ZListView;
import com.calvera.yitai.lib.XListViewListener;
import com.calvera.yitai.response2.NoticeListResponse;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnerPropertyAdsActivity extends BaseActivity
  implements View.OnClickListener, XListViewListener
{
  ZListView listView;
  private List adsList;
  PropertyNoticeAdapter adapter;
  InflatedDialog exitDialog;
  /**
   * Page number sent with the next request; it starts at 1 and showAds raises it by one after each
   * reply.
   */
  int pageIndex = 1;
 
  private ResultCallback pageCallback = new OwnerPropertyAdsCallback(this);
  
  Handler handler = new AdsHandler(this);
  String totalCount;

  /**
   * Trace: with pageIndex 1 and 10 returned items, a new adapter over those 10 items is set and
   * pageIndex becomes 2. A second reply with 10 items grows the list to 20 and pageIndex becomes
   * 3. A null page-1 list is replaced by an empty one, and a null later page leaves the list as it
   * is, but pageIndex still advances in both cases.
   */
  @SuppressWarnings("unchecked")
  void showAds(NoticeListResponse indexResult)
  {
    if (this.pageIndex == 1) {
      this.adsList =indexResult.getItems();

      if (this.adsList != null) {
        this.adapter = new PropertyNoticeAdapter(this, this.adsList);
      } else {
        this.adsList = new ArrayList();
        this.adapter = new PropertyNoticeAdapter(this, this.adsList);
      }

      this.listView.setAdapter(this.adapter);
      this.adapter.notifyDataSetChanged();
    }
    else {
        ArrayList subList = indexResult.getItems();
        
        if (subList != null) {
          this.adsList.addAll(subList);
        }
        this.adapter.setItems(this.adsList);
        this.adapter.notifyDataSetChanged();
      
    }
    this.pageIndex += 1;
  }

  /**
   * Sends the URL-encoded name and password and the current pageIndex as a parameter map; when the
   * network is down only a toast appears and pageIndex is left unchanged.
   */
  final void requestAds() {
    String loginName = this.helper.getUserName();
    String password = this.helper.getUserPassword();
    if (NetworkUtils.isNetworkAvailable(this)) {
      AppUtil.showLoading(this);

      Map params = new HashMap();
      params.put("login_name", AppUtil.urlEncode(loginName));
      params.put("login_password", AppUtil.urlEncode(password));
      params.put("page", String.valueOf(this.pageIndex));

      new MapRequestTask("http://203.0.113.10:7976/index.php/api/owner/ads", params, pageCallback,64, this).execute();
    
    } else {
      Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
    }
  }

  private void closePage() {
    finish();
  }

  /**
   * Same logout confirmation dialog as the owner home page, wired to this page's own dismiss and
   * logout listeners.
   */
  private void showExitDialog()
  {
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

    cancelButton.setOnClickListener(new OwnerPropertyAdsDismissListener(this));
    doneButton.setOnClickListener(new OwnerPropertyAdsLogoutListener(this));
  }

  /**
   * An empty adapter is set here so the list is usable before the first reply; showAds on page 1
   * later replaces it.
   */
  @Override
  protected void initViews()
  {
    ScreenAdapter.scaleViewTree((RelativeLayout)findViewById(R.id.rl_owner_property_ads_background));

    showTitleWithLogin(R.string.owner_property_ads_001);

    this.titleBack.setOnClickListener(this);
    this.titleLogin.setOnClickListener(this);

    this.listView = ((ZListView)findViewById(R.id.lv_owner_property_ads_content));
    this.listView.setXListViewListener(this);
    this.listView.setPullLoadEnable(true);

    this.adsList = new ArrayList();
    this.adapter = new PropertyNoticeAdapter(this, this.adsList);
    this.listView.setAdapter(this.adapter);
  }

  /**
   * The refresh task runs on the list's thread after a 1000 ms delay.
   */
  @Override
  public void onRefresh()
  {
    this.listView.postDelayed(new OwnerPropertyAdsRefreshTask(this), 1000L);
  }

  /**
   * The load-more task also runs after 1000 ms.
   */
  @Override
  public void onLoadMore()
  {
    this.listView.postDelayed(new OwnerPropertyAdsCountCheckTask(this), 1000L);
  }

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
   * The first request goes out with pageIndex still at 1, so its reply takes the replace branch of
   * showAds.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_owner_property_ads);
    requestAds();
  }
}
