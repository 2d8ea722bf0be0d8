/*
 * Shows the signed-in owner's home page: the name, address and head image passed in the launching
 * intent, then a merchant request whose first reply builds a photo slideshow with one indicator
 * dot per item and then sends an ads request. Touches on the whole screen go through a gesture
 * detector, and a horizontal swipe in the upper area moves the flipper forward or back while
 * currentSlide and the checked dot stay in step. Tapping the broadcast text opens the detail page
 * for the matching ad, the three tiles open the business, goods and ads pages, and the title
 * buttons close the page or ask to log out. Several fields are package-private and are shared with
 * the helper listener, thread, handler and callback objects, each of which is built with this
 * activity as its argument.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.model.LoginRecord;
import com.calvera.yitai.model.StatusMessage;
import com.calvera.yitai.response2.BusinessBriefListResponse;
import com.calvera.yitai.response2.ReminderListResponse;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ImageCallback;
import com.calvera.yitai.common.ImageLoader;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.view.CircleImageView;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.ScrollTextLayout;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.List;

public class OwnerPropertyActivity extends  BaseActivity
  implements OnGestureListener, View.OnClickListener, View.OnTouchListener
{
  private static final int PAGE_START = 1;
  private static final int PAGE_END = 0;
  /**
   * Horizontal distance in pixels between the down and up points that onFling needs before it
   * changes slides; for example, a swipe from x=120 to x=60 covers 60, which is more than 50, so
   * it shows the next slide.
   */
  private static final int SWIPE_MIN_DISTANCE = 50;
  CircleImageView userHeadView;
  private TextView userNameView;
  private TextView addressView;
  private TextView broadcastView;
  private LinearLayout businessLayout;
  private LinearLayout goodsLayout;
  private LinearLayout adsLayout;
  private RadioGroup slidePointGroup;
  /**
   * One indicator per slide item, at the same index as its slide; each button's id is also set to
   * that index.
   */
  private RadioButton[] slidePointButtons;
  ViewFlipper focusFlipper;
  GestureDetector gestureDetector;
  private LinearLayout slideItemView;
  private ImageLoader imageLoader;
  /**
   * Items from the merchant reply; the value each item returns from getTime() is passed to the
   * image loader as a photo URL.
   */
  List<LoginRecord> slideList;
  InflatedDialog exitDialog;
  private String selectedAdId;
  ScrollTextLayout scrollTextLayout;
  String[] broadcastTexts;
  ReminderListResponse adsData;
  /**
   * Cleared when the back key is pressed.
   */
  boolean slideTimerRunning = true;
  boolean scrollForward = true;
  /**
   * Set after the first merchant reply so later replies do not rebuild the slides or start the
   * slide thread a second time.
   */
  private boolean slidesLoaded = false;
  boolean flinging = false;
  boolean firstSlidePending = true;
  /**
   * Index of the flipper child on screen, kept between 0 and childCount - 1 and matched by the one
   * checked indicator.
   */
  private int currentSlide = 0;
  private ImageCallback headImageCallback = new OwnerPropertyBitmapCallback(this);
  private LoadCallback merchantCallback = new OwnerPropertyCallback(this);

  /**
   * Started from showSlides, which runs at most once, because a Java Thread can be started only
   * once.
   */
  Thread slideThread = new OwnerPropertyRefreshThread(this);
  Handler slideHandler = new OwnerPropertyHandler(this);
  private LoadCallback adsCallback = new OwnerPropertyListCallback(this);

  /**
   * Adds the URL-encoded name and password as path segments, in the form
   * /login_name/<name>/login_password/<password>.
   */
  private String buildMerchantUrl(String loginName, String password)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("http://203.0.113.10:7976/index.php/api/owner/get_tuijian_merchant");
    sb.append("/login_name/").append(AppUtil.urlEncode(loginName)).append("/login_password/").append(
      AppUtil.urlEncode(password));
    return sb.toString();
  }

  // The slides are built only for the first result.
  void handleMerchantResult(BusinessBriefListResponse result) {
    if (!this.slidesLoaded) {
      showSlides(result);
    }
    // The flag is set even when the reply had no items, so an empty first reply still stops any
    // later reply from building slides.
    this.slidesLoaded = true;
  }

  private String buildAdsUrl(String loginName, String password)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("http://203.0.113.10:7976/index.php/api/owner/get_tuijian_ads");
    sb.append("/login_name/").append(AppUtil.urlEncode(loginName)).append("/login_password/").append(
      AppUtil.urlEncode(password));
    return sb.toString();
  }

  /**
   * For a non-empty list it shows the flipper, starts the slide thread, requests one photo per
   * item and adds one indicator dot per item. For a null or empty list it hides the flipper. It
   * then sends the ads request in both cases, so the ads request always comes after the merchant
   * reply.
   */
  private void showSlides(BusinessBriefListResponse response)
  {
    this.slideList = new ArrayList();
    this.slideList =response.getItems();
    if ((this.slideList != null) && (this.slideList.size() > 0)) {
      this.focusFlipper.setVisibility(View.VISIBLE);
      this.slidePointGroup = ((RadioGroup)findViewById(R.id.rg_owner_property_slide_icon));

      this.slidePointButtons = new RadioButton[this.slideList.size()];
      this.slideThread.start();

      for (int i = 0; i < this.slideList.size(); i++) {
        String url = this.slideList.get(i).getTime();
        
        // Photos load asynchronously, and each callback carries its index i so the loaded bitmap
        // can be placed for the right slide.
        this.imageLoader.loadBitmap(url, new OwnerPropertyPhotoCallback(this,i));

        this.slideItemView = ((LinearLayout)getLayoutInflater().inflate(R.layout.common_slide_icon, null));
        ScreenAdapter.scaleViewTree((LinearLayout)this.slideItemView.findViewById(R.id.ll_common_slide_icon_background));
        this.slidePointButtons[i] = ((RadioButton)this.slideItemView.findViewById(R.id.rg_common_slide_icon_point));

        // The RadioGroup identifies its buttons by id, so each dot's id equals its slide index.
        this.slidePointButtons[i].setId(i);
        // Size and margins scale with the screen; with screenScale 1.5 a dot is 15 by 15 pixels
        // and each margin is (int) 7.5 = 7 pixels.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
          (int)(10.0F * this.screenScale), (int)(10.0F * this.screenScale));

        this.slidePointButtons[i].setLayoutParams(params);
        params.setMargins((int)(5.0F * this.screenScale), 
          (int)(5.0F * this.screenScale), (int)(5.0F * this.screenScale), 
          (int)(5.0F * this.screenScale));

        // The dots only show the position and cannot be clicked; only swipes move them.
        this.slidePointButtons[i].setClickable(false);

        // A view can have only one parent, so the button must leave the inflated template before
        // the group can add it; addView would otherwise throw IllegalStateException.
        this.slideItemView.removeView(this.slidePointButtons[i]);
        this.slidePointGroup.addView(this.slidePointButtons[i]);
        
      }
    }
    else
    {
      this.focusFlipper.setVisibility(View.GONE);
    }
    requestAds();
  }

  /**
   * Reads the "realName", "address" and "myUserHead" extras; the head image arrives later through
   * headImageCallback.
   */
  private void loadIntentData()
  {
    Intent intent = getIntent();
    String personalName = intent.getStringExtra("realName");
    String presentAddress = intent.getStringExtra("address");
    String userHeadUrl = intent.getStringExtra("myUserHead");
    this.userNameView.setText(personalName);
    this.addressView.setText(presentAddress);
    this.imageLoader.loadBitmap(userHeadUrl, this.headImageCallback);
  }

  /**
   * When the network is down, a toast is the only result; no slides are built, and no ads request
   * is sent either, because only showSlides starts that request.
   */
  private void requestMerchants()
  {
    String loginName = this.helper.getUserName();
    String password = this.helper.getUserPassword();
    if (NetworkUtils.isNetworkAvailable(this)) {
      AppUtil.showLoading(this);
      new JsonRequestTask(buildMerchantUrl(loginName, password),77, merchantCallback, this).execute();
    } else {
      Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Moves currentSlide forward and wraps it; with 3 children, going from 2 to 3 equals the child
   * count, so dot 2 is unchecked and currentSlide returns to 0 with dot 0 checked. Any exception
   * in the try block is ignored, including one raised before the indicator array exists.
   */
  final void showNextSlide()
  {
    this.focusFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
    this.focusFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
    this.focusFlipper.showNext();
    this.currentSlide += 1;
    try {
      if (this.currentSlide == this.focusFlipper.getChildCount()) {
        this.slidePointButtons[(this.currentSlide - 1)].setChecked(false);
        this.currentSlide = 0;
        this.slidePointButtons[this.currentSlide].setChecked(true);
      } else {
        this.slidePointButtons[this.currentSlide].setChecked(true);
        this.slidePointButtons[(this.currentSlide - 1)].setChecked(false);
      }
    }
    catch (Exception localException)
    {
    }
  }

  /**
   * Mirror of showNextSlide; with 3 children, going from 0 to -1 unchecks dot 0 and wraps to index
   * 2, which is then checked.
   */
  final void showPreviousSlide()
  {
    this.focusFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
    this.focusFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
    this.focusFlipper.showPrevious();
    this.currentSlide -= 1;
    try {
      if (this.currentSlide == -1) {
        this.slidePointButtons[(this.currentSlide + 1)].setChecked(false);
        this.currentSlide = (this.focusFlipper.getChildCount() - 1);
        this.slidePointButtons[this.currentSlide].setChecked(true);
      } else {
        this.slidePointButtons[this.currentSlide].setChecked(true);
        this.slidePointButtons[(this.currentSlide + 1)].setChecked(false);
      }
    }
    catch (Exception localException) {
    }
  }

  /**
   * Finds the broadcastTexts entry equal to the text on screen and uses that index to take the
   * code of the matching adsData item as the "id" extra. This relies on both lists having the same
   * order and length. If several entries match, the last one wins; if none match, selectedAdId
   * keeps its earlier value. Empty text opens nothing.
   */
  private void openSelectedAd() {
    String text = this.broadcastView.getText().toString();
    if ((text != null) && (!text.equals(""))) {
      Intent intent = new Intent(this, OwnerPropertyAdsDetailActivity.class);

      for (int i = 0; i < this.broadcastTexts.length; i++) {
        if (this.broadcastView.getText().equals(this.broadcastTexts[i])) {
          this.selectedAdId = Integer.toString(((StatusMessage)this.adsData.getItems().get(i)).getCode());
        }
      }

      intent.putExtra("id", this.selectedAdId);
      openIntent(intent);
    }
  }

  private void openBusinessPage() {
    Intent intent = new Intent(this, OwnerPropertyBusinessActivity.class);
    openIntent(intent);
  }

  private void openGoodsPage() {
    Intent intent = new Intent(this, OwnerPropertyGoodsActivity.class);
    openIntent(intent);
  }

  private void openAdsPage() {
    Intent intent = new Intent(this, OwnerPropertyAdsActivity.class);
    openIntent(intent);
  }

  private void closePage() {
    finish();
  }

  /**
   * Builds the shared logout confirmation dialog: it scales the layout, sets the title and
   * message, blocks dismissal by touching outside, stretches the dialog to full width, hides the
   * keyboard, and wires cancel and confirm to their listeners.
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

    // The width and height set here take effect only when setAttributes runs below, after show().
    WindowManager.LayoutParams attrs = this.exitDialog.getWindow().getAttributes();
    attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
    attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;

    this.exitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    this.exitDialog.getWindow().setAttributes(attrs);

    cancelButton.setOnClickListener(new OwnerPropertyDismissListener(this));

    doneButton.setOnClickListener(new OwnerPropertyLogoutListener(this));
  }

  /**
   * Called only at the end of showSlides, and unlike the merchant request it shows no loading
   * indicator.
   */
  private void requestAds() {
    String loginName = this.helper.getUserName();
    String password = this.helper.getUserPassword();
    if (NetworkUtils.isNetworkAvailable(this))
      new JsonRequestTask(buildAdsUrl(loginName, password),80, adsCallback, this).execute();
    else
      Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
  }

  /**
   * Every touch on the screen goes to the gesture detector first, and the flipper asks its parents
   * not to intercept the touch. The listener methods here return false, so the detector normally
   * reports the event as unhandled and the views still receive it.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev)
  {
    this.focusFlipper.requestDisallowInterceptTouchEvent(true);
    if ((this.gestureDetector != null) && (this.gestureDetector.onTouchEvent(ev)))
    {
      return true;
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * The views found here must be bound before onCreate calls loadIntentData, which writes to them.
   */
  @Override
  protected void initViews()
  {
    ScreenAdapter.scaleViewTree((RelativeLayout)findViewById(R.id.rl_owner_property_background));

    showTitleWithLogin(R.string.owner_property_001);

    this.imageLoader = new ImageLoader();
    
    this.focusFlipper = ((ViewFlipper)findViewById(R.id.vf_owner_property_focus_photo));
    this.businessLayout = ((LinearLayout)findViewById(R.id.ll_owner_property_business));
    this.goodsLayout = ((LinearLayout)findViewById(R.id.ll_owner_property_goods));
    this.adsLayout = ((LinearLayout)findViewById(R.id.ll_owner_property_ads));
    this.userHeadView = ((CircleImageView)findViewById(R.id.iv_owner_property_personal_user_head));
    this.userNameView = ((TextView)findViewById(R.id.tv_owner_property_personal_data_user_name));
    this.addressView = ((TextView)findViewById(R.id.tv_owner_property_personal_data_user_address));
    this.broadcastView = ((TextView)findViewById(R.id.tv_owner_property_broadcast_content));
    this.scrollTextLayout = ((ScrollTextLayout)findViewById(R.id.sl_owner_property));

    this.titleBack.setOnClickListener(this);
    this.titleLogin.setOnClickListener(this);
    this.businessLayout.setOnClickListener(this);
    this.goodsLayout.setOnClickListener(this);
    this.adsLayout.setOnClickListener(this);
    // This detector, with this activity as its listener, is used by dispatchTouchEvent and
    // onTouch.
    this.gestureDetector = new GestureDetector(this, this);
    this.focusFlipper.setOnTouchListener(new OwnerPropertyTouchListener(this));
    this.broadcastView.setOnClickListener(this);
  }

  /**
   * Ids that are not listed here are ignored.
   */
  @Override
  public void onClick(View v)
  {
    switch (v.getId())
    {
    case R.id.tv_owner_property_broadcast_content:
      openSelectedAd();
      break;
    case R.id.ll_owner_property_business:
      openBusinessPage();
      break;
    case R.id.ll_owner_property_goods:
      openGoodsPage();
      break;
    case R.id.ll_owner_property_ads:
      openAdsPage();
      break;
    case R.id.rl_common_title_back:
      closePage();
      break;
    case R.id.rl_common_title_login_off:
      showExitDialog();
    }
  }

  /**
   * Order: layout first, then the intent data written into its views, then the merchant request,
   * which leads on to the ads request.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_owner_property);
    loadIntentData();
    requestMerchants();
  }

  @Override
  public boolean onDown(MotionEvent e)
  {
    return false;
  }

  /**
   * The boundary scales with the screen; with screenScale 2 a swipe must start at a y between 0
   * and 700. Right-to-left swipes longer than 50 pixels show the next slide and left-to-right
   * swipes show the previous one. The method returns false, so the fling is not consumed.
   */
  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    this.flinging = true;
    try {
      // Only swipes that start inside the photo area switch slides.
      int viewBottomBoundary = (int)(350.0F * this.screenScale);

      if ((e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) && (Math.abs(velocityX) > 0.0F) && (e1.getY() > 0.0F) && (e1.getY() < viewBottomBoundary))
      {
        showNextSlide();
        this.scrollForward = true;
      }
      else if ((e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE) && (Math.abs(velocityX) > 0.0F) && (e1.getY() > 0.0F) && (e1.getY() < viewBottomBoundary))
      {
        showPreviousSlide();
        this.scrollForward = true;
      }
    }
    catch (Exception localException)
    {
    }
    return false;
  }

  /**
   * Clears slideTimerRunning before the usual back handling runs.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      this.slideTimerRunning = false;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onLongPress(MotionEvent e)
  {
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    return false;
  }

  @Override
  public void onShowPress(MotionEvent e)
  {
  }

  /**
   * A tap clears the flinging flag that onFling sets.
   */
  @Override
  public boolean onSingleTapUp(MotionEvent e)
  {
    this.flinging = false;
    return false;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    return this.gestureDetector.onTouchEvent(event);
  }
}
