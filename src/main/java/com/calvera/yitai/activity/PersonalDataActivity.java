/*
 * Shows and edits the signed-in user's personal profile. It has one scroll view for managers (role
 * 1) and one for owners (any other role), and initViews picks between them from
 * helper.getUserType(). On creation it loads the avatar from a profile object passed in the
 * launching intent, then requests fresh profile data; fillManagerInfo and fillOwnerInfo put a
 * received profile onto the screen. Saving goes through a field check, then a confirmation dialog,
 * then submitManagerEdit or submitOwnerEdit, which send the stored login credentials plus the
 * edited fields. The role field and useCameraFlag are shared state that connect the image chooser
 * call to onActivityResult, which saves the picked image and uploads it as the new avatar.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.Config;
import com.calvera.yitai.common.ImageCallback;
import com.calvera.yitai.common.ImageFileUtil;
import com.calvera.yitai.common.ImageLoader;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.api.entity.HouseInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.AdminProfileResponse;
import com.calvera.yitai.response2.OwnerProfile;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.CircleImageView;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.PersonalDataPopup;
import com.calvera.yitaiowner.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人资料Activity
 */
public class PersonalDataActivity extends BaseActivity implements OnClickListener {
  /**
   * 管理员个人信息
   */
  private ScrollView managerDetailScroll;

  /**
   * 用户头像
   */
  CircleImageView userHeadImage;

  /**
   * 用户姓名
   */
  private TextView userNameView;

  /**
   * 用户所属项目
   */
  private TextView userDeptView;

  /**
   * 姓名
   */
  private TextView realNameView;

  /**
   * 所属项目
   */
  private TextView projectView;

  /**
   * 所属部门
   */
  private TextView deptView;

  /**
   * 职位
   */
  private TextView positionView;

  /**
   * 联系电话
   */
  private EditText mobileInput;

  /**
   * 登录密码
   */
  EditText passwordInput;

  /**
   * 个人信息基本信息保存按钮
   */
  private RelativeLayout modifyLayout;

  /**
   * 联系电话清除按钮
   */
  ImageView mobileClearButton;

  /**
   * 登录密码清除按钮
   */
  ImageView passwordClearButton;

  /**
   * 弹出window
   */
  PersonalDataPopup avatarPopup;

  /**
   * 图片加载器
   */
  ImageLoader imageLoader;

  /**
   * 是否使用拍摄图片
   */
  private boolean useCameraFlag = true;

  /**
   * 管理员的信息
   */
  private AdminProfileResponse managerInfo;

  /**
   * 业主的信息
   */
  private OwnerProfile ownerInfo;

  /**
   * 管理员id
   */
  private String managerId;

  /**
   * 姓名
   */
  private String userName;

  /**
   * 部门名称
   */
  private String deptName;

  /**
   * 项目名称
   */
  private String projectName;

  /**
   * 联系电话
   */
  private String mobile;

  /**
   * 头像地址
   */
  private String avatarUrl;

  /**
   * 职位
   */
  private String position;

  /**
   * 业主头像地址
   */
  private String ownerAvatarUrl;

  /**
   * Owner values copied from the profile in fillOwnerInfo; ownerLoginAccount comes from
   * getOwnerName and seeds the editable login account field.
   */
  private String ownerName;
  /**
   * houseBuilding, houseUnit, houseFloor, houseRoom and houseProjectName hold the fields of the
   * last house of type "1" or "2" seen by fillOwnerInfo, and stay null until such a house has been
   * seen.
   */
  private String houseBuilding;
  private String houseUnit;
  private String houseFloor;
  private String houseRoom;
  private String houseProjectName;
  private String ownerMobile;
  private String ownerCarNumber;
  private String ownerLoginAccount;

  /**
   * Owner avatar; onClick sends a click here to the same avatar popup as the manager avatar.
   */
  CircleImageView ownerHeadImage;

  /**
   * Editable owner fields; confirmOwnerModify requires the car number, mobile and login account to
   * be non-empty, while the password may stay blank.
   */
  private EditText carNumberInput;
  private EditText ownerMobileInput;
  EditText loginAccountInput;
  EditText ownerPasswordInput;

  /**
   * Owner clear buttons; onClick maps each one to the method that empties its matching input.
   */
  ImageView accountClearButton;
  ImageView ownerPasswordClearButton;
  ImageView ownerMobileClearButton;
  ImageView carNumberClearButton;

  /**
   * 1 selects the manager views, info URL, avatar endpoint and image file names; any other value
   * selects the owner ones. It is read from helper in initViews, and loadIntentData and
   * requestPersonalData depend on it already being set.
   */
  int role;

  /**
   * Raw list from OwnerProfile.getHouses(); fillOwnerInfo casts each element to HouseInfo.
   */
  private List houseList;

  /**
   * Read-only owner views that fillOwnerInfo fills: name header, address, username, project and
   * the multi-line house list.
   */
  private TextView ownerNameView;
  private TextView ownerAddressView;
  private TextView ownerUsernameView;
  private TextView ownerProjectView;
  private TextView houseSourceView;
  private ScrollView ownerDetailScroll;

  /**
   * Owner save button; its click starts confirmOwnerModify.
   */
  private RelativeLayout ownerModifyLayout;

  /**
   * 个人信息获取回调
   */
  private LoadCallback managerInfoCallback = new PersonalDataInfoCallback(this);

  /**
   * 业主个人信息获取回调
   */
  private LoadCallback ownerInfoCallback = new PersonalDataAvatarCallback(this);

  /**
   * 头像选择按钮点击监听
   */
  protected OnClickListener avatarPickListener = new AvatarPickerClickListener(this);

  /**
   * Base name of the avatar image file: "camera" or "photo" for role 1, "ocamera" or "ophoto"
   * otherwise. onActivityResult rebuilds it from useCameraFlag and role.
   */
  private String photoFileName = null;

  /**
   * 头像修改回调
   */
  private ResultCallback avatarUploadCallback = new AvatarUploadCallback(this);

  /**
   * 图片加载回调
   */
  ImageCallback imageLoadCallback = new PersonalDataImageCallback(this);

  /**
   * 个人信息修改回调
   */
  private ResultCallback managerEditCallback = new PersonalDataUpdateCallback(this);

  /**
   * 业主个人信息修改回调
   */
  private ResultCallback ownerEditCallback = new PersonalDataModifyCallback(this);

  /**
   * 对话框
   */
  InflatedDialog dialog ;

  /**
   * 执行编辑业主信息操作
   */
  final void submitOwnerEdit(){
    // The stored login name and password identify the user to the server on every edit.
    String loginName = helper.getUserName();
    String loginPassword = helper.getUserPassword();
    if (NetworkUtils.isNetworkAvailable(this)) {
      //拼接参数
      AppUtil.showLoading(this);
      // Each value is passed through AppUtil.urlEncode before it goes into the request map.
      Map paramsMap = new HashMap();
      paramsMap.put("login_name", AppUtil.urlEncode(loginName));
      paramsMap.put("login_password", AppUtil.urlEncode(loginPassword));
      paramsMap.put("cellphone", AppUtil.urlEncode(ownerMobileInput.getText().toString()));
      paramsMap.put("car_number", AppUtil.urlEncode(carNumberInput.getText().toString()));
      // A blank password field sends the current stored password as new_login_password, so an
      // empty value is never submitted.
      String newPassword = ownerPasswordInput.getText().toString();
      if (newPassword != null && !"".equals(newPassword)) {
        paramsMap.put("new_login_password", AppUtil.urlEncode(newPassword));
      } else {
        paramsMap.put("new_login_password", AppUtil.urlEncode(loginPassword));
      }
      // The new login name comes from the account field, which confirmOwnerModify has already
      // checked is not empty.
      paramsMap.put("new_login_name", AppUtil.urlEncode(loginAccountInput.getText().toString()));
      // The request is answered through ownerEditCallback; the loading indicator was shown just
      // before the map was built.
      MapRequestTask modifyTask = new MapRequestTask(
          "http://203.0.113.10:7976/index.php/api/owner/edit_my_info", paramsMap,
          ownerEditCallback, 79, this);
      //执行异步请求
      modifyTask.execute();
    } else {
      // Without a network no loading indicator is shown and nothing is sent.
      Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * 显示登出对话框
   */
  private void showLogoutDialog() {
    // Builds the shared confirmation layout; the dialog goes into the dialog field, which each new
    // confirmation dialog overwrites.
    dialog = new InflatedDialog(this,
        R.style.customDialog, R.layout.dialog_common_exit);
    View view = dialog.getContentView();

    LinearLayout backgroundLayout = (LinearLayout) view.findViewById
        (R.id.ll_dialog_common_exit_background);
    //屏幕适配处理
    ScreenAdapter.scaleViewTree(backgroundLayout);
    TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_common_exit);
    TextView contentView = (TextView) view.findViewById(R.id.tv_dialog_common_exit_content);
    Button cancelBtn = (Button) view.findViewById(R.id.btn_dialog_common_exit_cancel);
    Button submitBtn = (Button) view.findViewById(R.id.btn_dialog_common_exit_done);

    // Touching outside does not close it, so the user must press cancel or confirm.
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    titleView.setText("退出登录");
    contentView.setText("是否确定退出登录？");
    // The window is set to full width and content height; the changed attributes only take effect
    // once setAttributes is called below.
    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    InputMethodManager methodManager = (InputMethodManager) getSystemService
        (INPUT_METHOD_SERVICE);
    // Hides the keyboard opened from the activity window so it does not cover the dialog.
    methodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    dialog.getWindow().setAttributes(layoutParams);

    // Both listeners receive this activity; the confirm button leads to logout.
    cancelBtn.setOnClickListener(new PersonalDataDismissListener(this));
    submitBtn.setOnClickListener(new LogoutClickListener(this));
  }

  /**
   * 构造获取个人信息url
   * @param loginName 登录名
   * @param loginPassword 登录密码
   * @return url
   */
  private String buildGetInfoUrl(String loginName, String loginPassword) {
    // Picks the manager or owner info endpoint by role, then appends the credentials as path
    // segments, giving a URL ending in /login_name/<encoded name>/login_password/<encoded
    // password>.
    StringBuffer buffer = new StringBuffer();
    if (role == 1) {
      buffer.append("http://203.0.113.10:7976/index.php/api/manager/get_my_info");
    } else {
      buffer.append("http://203.0.113.10:7976/index.php/api/owner/get_my_info");
    }
    buffer.append("/login_name/").append(AppUtil.urlEncode(loginName))
        .append("/login_password/").append(AppUtil.urlEncode(loginPassword));
    return buffer.toString();
  }

  /**
   * 填充管理员个人信息
   * @param adminProfileResponse 管理员个人信息
   */
  void fillManagerInfo(AdminProfileResponse adminProfileResponse) {
    // Copies each profile field into its own field first; managerId is taken from getAdminName.
    managerId = adminProfileResponse.getAdminName();
    deptName = adminProfileResponse.getGroup();
    userName = adminProfileResponse.getRealName();
    projectName = adminProfileResponse.getProject();
    position = adminProfileResponse.getWorkSt();
    mobile = adminProfileResponse.getCellphone();
    // The real name appears in both the header and the detail row, and the project name appears in
    // the header's second line and in the project row.
    userNameView.setText(userName);
    userDeptView.setText(projectName);
    realNameView.setText(userName);
    projectView.setText(projectName);
    deptView.setText(deptName);
    // When the position is null or "0", positionView is not touched and keeps whatever text it
    // already had.
    if (position != null && !position.equals("0")) { //职位为"0"时不显示
      positionView.setText(position);
    }
    mobileInput.setText(mobile);
    // Focus goes to the editable mobile field, the first input a manager is likely to change.
    mobileInput.requestFocus();
    // The new-password field starts blank, so submitManagerEdit will resend the stored password
    // unless the user types one.
    passwordInput.setText("");
  }

  /**
   * 填充业主个人信息
   * @param ownerProfile 业主个人信息
   */
  void fillOwnerInfo(OwnerProfile ownerProfile) {
    ownerName = ownerProfile.getRealName();
    ownerMobile = ownerProfile.getCellphone();
    ownerCarNumber = ownerProfile.getCarNumber();
    ownerLoginAccount = ownerProfile.getOwnerName();
    ownerMobileInput.setText(ownerMobile);
    ownerNameView.setText(ownerName);
    carNumberInput.setText(ownerCarNumber);
    loginAccountInput.setText(ownerLoginAccount);

    // Each house of type "1" or "2" adds one line to the house list and overwrites the house
    // fields, so the last match decides the address.
    houseList = ownerProfile.getHouses();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < houseList.size(); i++) {
      String type = ((HouseInfo) houseList.get(i)).getHouseType(); //获取房屋类型
      if (type != null && (type.equals("1") || type.equals("2"))) { //仅处理类型为1或2的房屋
        houseProjectName = ((HouseInfo) houseList.get(i)).getEstate();
        houseBuilding = ((HouseInfo) houseList.get(i)).getBlock();
        houseUnit = ((HouseInfo) houseList.get(i)).getUnit();
        houseFloor = ((HouseInfo) houseList.get(i)).getLayer();
        houseRoom = ((HouseInfo) houseList.get(i)).getHouseNo();
        // For example estate Park, block 3, unit 2, layer 5 and house 501 append "Park ·
        // 3栋2单元5层501" plus a newline.
        sb.append(houseProjectName).append(" · ").append(houseBuilding).
            append("栋").append(houseUnit).append("单元").append(houseFloor)
            .append("层").append(houseRoom).append("\n");
        // The view is reset after each match, so after the loop it shows every matching line; if
        // nothing matches it is never set and keeps its old text.
        String houseSource = sb.toString();
        houseSourceView.setText(houseSource);
      }
    }
    // The address and project rows are filled only when all five house fields are non-null, for
    // example "Park" on one line and "3栋2单元5层501" on the next.
    StringBuilder sb2 = new StringBuilder();
    if (houseProjectName != null && houseBuilding != null && houseUnit != null &&
        houseFloor != null && houseRoom != null) {
      sb2.append(houseProjectName).append("\n").append(houseBuilding).append("栋")
          .append(houseUnit).append("单元").append(houseFloor).append("层").append(houseRoom);
      String address = sb2.toString();
      ownerAddressView.setText(address);
      ownerProjectView.setText(houseProjectName);
    }
    // The username row shows the real name, not the login account.
    ownerUsernameView.setText(ownerName);
  }

  /**
   * 接收传入的数据
   */
  private void loadIntentData() {
    // The "personalData" extra is cast by role; a missing extra leaves the profile null and skips
    // the avatar load.
    Intent intent = getIntent();
    if (role == 1){
      managerInfo = (AdminProfileResponse) intent.getSerializableExtra("personalData");
    } else {
      ownerInfo = (OwnerProfile) intent.getSerializableExtra("personalData");
    }
    // Only the avatar URL is used here; the text fields are filled later from
    // requestPersonalData's response. imageLoader must already exist, which onCreate ensures.
    if (managerInfo != null) {
      avatarUrl = managerInfo.getPhoto();
      imageLoader.loadBitmap(avatarUrl, imageLoadCallback);
    }
    if (ownerInfo != null) {
      ownerAvatarUrl = ownerInfo.getAvatar();
      imageLoader.loadBitmap(ownerAvatarUrl, imageLoadCallback);
    }
  }

  /**
   * 请求个人信息数据
   */
  private void requestPersonalData() {
    String loginName = helper.getUserName();
    String loginPassword = helper.getUserPassword();
    // With a network, a loading indicator is shown and one JSON request is made for the current
    // role; buildGetInfoUrl chooses the matching endpoint from the same role.
    if (NetworkUtils.isNetworkAvailable(this)) {
      AppUtil.showLoading(this);
      //异步获取管理员个人信息
      if (role == 1){
        JsonRequestTask managerInfoRequest = new JsonRequestTask(
            buildGetInfoUrl(loginName, (loginPassword)),
            5, managerInfoCallback, this);
        //执行异步请求
        managerInfoRequest.execute();
      } else { //获取业主个人信息
        // Owner data goes to ownerInfoCallback; a manager request uses managerInfoCallback
        // instead.
        JsonRequestTask ownerInfoRequest = new JsonRequestTask(buildGetInfoUrl(loginName,
            (loginPassword)), 50, ownerInfoCallback, this);
        //执行异步请求
        ownerInfoRequest.execute();
      }
    } else {
      // Without a network only a toast is shown, so the fields keep the values from any earlier
      // fill.
      Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
          .show();
    }
  }

  /**
   * 清除业主电话
   */
  private void clearOwnerMobile() {
    // Blanking the field lets the owner mobile watcher react to the empty text, as with the other
    // clear methods.
    ownerMobileInput.setText("");
  }

  /**
   * 清除车牌号
   */
  private void clearCarNumber() {
    carNumberInput.setText("");
  }

  /**
   * 显示头像选择窗
   */
  private void showAvatarPopup() {
    // A new popup is built on each call with avatarPickListener and shown at the bottom centre of
    // the page's root layout.
    avatarPopup = new PersonalDataPopup(this, avatarPickListener);
    avatarPopup.showAtLocation((View) findViewById(R.id.rl_personal_data_background),
        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  /**
   * 清除电话
   */
  private void clearMobile() {
    mobileInput.setText("");
  }

  /**
   * 清除密码
   */
  private void clearPassword() {
    passwordInput.setText("");
  }

  /**
   * 返回动作处理
   */
  private void goBack() {
    finish();
  }

  /**
   * 清除登录账号
   */
  private void clearLoginAccount() {
    loginAccountInput.setText("");
  }

  /**
   * 清除业主密码
   */
  private void clearOwnerPassword() {
    ownerPasswordInput.setText("");
  }

  /**
   * 打开相机动作处理
   */
  final void openCamera() {
    // useCameraFlag records the source so onActivityResult can rebuild the same file name; the
    // camera passes 0 to startImageChooser and the album passes 1.
    useCameraFlag = true;
    if (role == 1){
      photoFileName = "camera";
    } else {
      photoFileName = "ocamera";
    }
    AppUtil.startImageChooser(this, photoFileName, 0);
  }

  /**
   * 打开相册动作处理
   */
  final void openPhotoAlbum() {
    // Same as openCamera, but it clears the flag and uses the photo file names.
    useCameraFlag = false;
    if (role == 1){
      photoFileName = "photo";
    } else {
      photoFileName = "ophoto";
    }
    AppUtil.startImageChooser(this, photoFileName, 1);
  }

  /**
   * 取消动作处理
   */
  final void onAvatarCancel() {
  }

  /**
   * 确认修改个人基本信息
   */
  private void confirmManagerModify(){
    // Only a non-empty mobile is required here; a blank password is allowed and handled in
    // submitManagerEdit.
    String mobileText = mobileInput.getText().toString();
    if (mobileText != null && !"".equals(mobileText)){
      showManagerModifyDialog();
    } else {
      Toast.makeText(this,"请输入电话号码！",Toast.LENGTH_LONG).show();
    }
  }

  /**
   * 显示管理员身份修改对话框
   */
  private void showManagerModifyDialog() {
    // Same layout, window sizing and modal setup as showLogoutDialog, with modify text; the
    // keyboard is hidden with HIDE_NOT_ALWAYS.
    dialog = new InflatedDialog(this,
        R.style.customDialog, R.layout.dialog_common_exit);
    View view = dialog.getContentView();
    LinearLayout backgroundLayout = (LinearLayout) view.findViewById
        (R.id.ll_dialog_common_exit_background);
    //屏幕适配处理
    ScreenAdapter.scaleViewTree(backgroundLayout);
    TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_common_exit);
    TextView contentView = (TextView) view.findViewById(R.id.tv_dialog_common_exit_content);
    Button cancelBtn = (Button) view.findViewById(R.id.btn_dialog_common_exit_cancel);
    Button submitBtn = (Button) view.findViewById(R.id.btn_dialog_common_exit_done);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    titleView.setText("修改个人信息");
    contentView.setText("是否确定修改？");
    WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
    dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    InputMethodManager imm = (InputMethodManager) getSystemService
        (INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    dialog.getWindow().setAttributes(dialogParams);
    // The confirm listener receives this activity and is the path to submitManagerEdit.
    cancelBtn.setOnClickListener(new PersonalDataDismissClickListener(this));
    submitBtn.setOnClickListener(new PersonalDataSubmitClickListener(this));
  }

  /**
   * 执行编辑管理员信息操作
   */
  final void submitManagerEdit(){
    // Same credential and network handling as submitOwnerEdit, but with the manager endpoint and
    // parameter names.
    String loginName = helper.getUserName();
    String loginPassword = helper.getUserPassword();
    if (NetworkUtils.isNetworkAvailable(this)) {
      //拼接参数
      AppUtil.showLoading(this);
      Map paramsMap = new HashMap();
      paramsMap.put("login_name", AppUtil.urlEncode(loginName));
      paramsMap.put("login_password", AppUtil.urlEncode(loginPassword));
      // The real name is read from the display view, so it resends the value fillManagerInfo put
      // there.
      paramsMap.put("real_name", AppUtil.urlEncode(realNameView.getText().toString()));
      paramsMap.put("cellphone", AppUtil.urlEncode(mobileInput.getText().toString()));
      // A blank field sends the stored password under new_password (the owner request uses
      // new_login_password instead).
      String newPassword = passwordInput.getText().toString();
      if (newPassword != null && !newPassword.equals("")) {
        paramsMap.put("new_password", AppUtil.urlEncode(newPassword));
      } else {
        paramsMap.put("new_password", AppUtil.urlEncode(loginPassword));
      }
      // The result is answered through managerEditCallback.
      MapRequestTask modifyTask = new MapRequestTask(
          "http://203.0.113.10:7976/index.php/api/manager/edit_my_info", paramsMap,
          managerEditCallback, 40, this);
      //执行异步请求
      modifyTask.execute();
    } else {
      Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * 确认修改业主个人基本信息
   */
  private void confirmOwnerModify(){
    // Checked in order phone, car number, account; only the first empty one is reported, so an
    // empty phone and an empty car number show only the phone message.
    String ownerPhone = ownerMobileInput.getText().toString();
    String carNumber = carNumberInput.getText().toString();
    String loginAccount = loginAccountInput.getText().toString();
    if (ownerPhone != null && !"".equals(ownerPhone)){
      if (carNumber != null && !"".equals(carNumber)) {
        if (loginAccount != null && !"".equals(loginAccount)) {
          showOwnerModifyDialog();
        } else {
          Toast.makeText(this,"请输入账号！",Toast.LENGTH_LONG).show();
        }
      } else {
        Toast.makeText(this,"请输入车牌号！",Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(this,"请输入电话号码！",Toast.LENGTH_LONG).show();
    }
  }

  /**
   * 显示业主身份修改对话框
   */
  private void showOwnerModifyDialog() {
    // Same dialog setup as showManagerModifyDialog, but the confirm listener leads to the owner
    // edit.
    dialog = new InflatedDialog(this,
        R.style.customDialog, R.layout.dialog_common_exit);
    View view = dialog.getContentView();
    LinearLayout backgroundLayout = (LinearLayout) view.findViewById
        (R.id.ll_dialog_common_exit_background);
    //屏幕适配处理
    ScreenAdapter.scaleViewTree(backgroundLayout);
    TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_common_exit);
    TextView contentView = (TextView) view.findViewById(R.id.tv_dialog_common_exit_content);
    Button cancelBtn = (Button) view.findViewById(R.id.btn_dialog_common_exit_cancel);
    Button submitBtn = (Button) view.findViewById(R.id.btn_dialog_common_exit_done);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    titleView.setText("修改个人信息");
    contentView.setText("是否确定修改？");
    WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
    dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    InputMethodManager imm = (InputMethodManager) getSystemService
        (INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    dialog.getWindow().setAttributes(dialogParams);
    cancelBtn.setOnClickListener(new PersonalDataCloseClickListener(this));
    submitBtn.setOnClickListener(new PersonalDataClickListener(this));
  }

  /**
   * 处理与View相关的初始化动作
   */
  @Override
  protected void initViews() {
    // 页面元素尺寸根据屏幕比例缩放
    ScreenAdapter.scaleViewTree((RelativeLayout) findViewById(
        R.id.rl_personal_data_background));
    // titleBack and titleLogin used below come from BaseActivity, and they exist once the title is
    // shown.
    showTitleWithLogin(R.string.personal_data_001);
    managerDetailScroll = (ScrollView) findViewById(R.id.sv_personal_data_detail);
    userHeadImage = (CircleImageView) findViewById(R.id.tv_personal_data_user_head);
    userNameView = (TextView) findViewById(R.id.tv_personal_data_user_name);
    userDeptView = (TextView) findViewById(R.id.tv_personal_data_user_dept);
    realNameView = (TextView) findViewById(R.id.tv_personal_data_username);
    projectView = (TextView) findViewById(R.id.tv_personal_data_project);
    deptView = (TextView) findViewById(R.id.tv_personal_data_dept);
    positionView = (TextView) findViewById(R.id.tv_personal_data_position);
    mobileInput = (EditText) findViewById(R.id.et_personal_data_contact_mobile);
    passwordInput = (EditText) findViewById(R.id.et_personal_data_account_password);
    mobileClearButton = (ImageView) findViewById(R.id.iv_personal_data_mobile_clear);
    passwordClearButton = (ImageView) findViewById(R.id.iv_personal_data_password_clear);
    modifyLayout = (RelativeLayout) findViewById(R.id.rl_personal_data_modify);

    // The watchers receive this activity to react to text changes in the manager fields.
    mobileInput.addTextChangedListener(new ContactMobileWatcher(this)); //联系电话文本监视器
    passwordInput.addTextChangedListener(new ManagerPasswordWatcher(this)); //管理员密码文本监视器

    //添加点击监听事件
    mobileClearButton.setOnClickListener(this);
    passwordClearButton.setOnClickListener(this);
    // All clickable views share this activity as listener; onClick tells them apart by id.
    titleBack.setOnClickListener(this);
    userHeadImage.setOnClickListener(this);
    modifyLayout.setOnClickListener(this);
    titleLogin.setOnClickListener(this); //登出监听

    //业主相关初始化
    ownerDetailScroll = (ScrollView) findViewById(R.id.sv_owner_personal_data_detail);
    ownerNameView = (TextView) findViewById(R.id.tv_owner_personal_data_user_name);
    ownerAddressView = (TextView) findViewById(R.id.tv_owner_personal_data_user_address);
    ownerUsernameView = (TextView) findViewById(R.id.tv_owner_personal_data_username);
    ownerProjectView = (TextView) findViewById(R.id.tv_owner_personal_data_project);
    houseSourceView = (TextView) findViewById(R.id.tv_personal_data_house_source);
    carNumberInput = (EditText) findViewById(R.id.et_owner_personal_data_car_number);
    ownerMobileInput = (EditText) findViewById(R.id.tv_owner_personal_data_mobile_content);
    loginAccountInput = (EditText) findViewById(R.id.tv_owner_personal_data_login_account);
    ownerPasswordInput = (EditText) findViewById(R.id.et_owner_personal_data_account_password);
    accountClearButton = (ImageView) findViewById(R.id.iv_owner_personal_data_account_clear);
    ownerPasswordClearButton = (ImageView) findViewById(
        R.id.iv_owner_personal_data_password_clear);
    ownerHeadImage = (CircleImageView) findViewById(R.id.tv_owner_personal_data_user_head);
    ownerMobileClearButton = (ImageView) findViewById(R.id.iv_owner_personal_data_mobile_clear);
    carNumberClearButton = (ImageView) findViewById(R.id.iv_owner_personal_data_car_number_clear);
    ownerModifyLayout = (RelativeLayout) findViewById(R.id.rl_owner_personal_data_modify);

    carNumberInput.addTextChangedListener(new CarNumberWatcher(this)); //车牌号文本监视器
    loginAccountInput.addTextChangedListener(new LoginAccountWatcher(this)); //业主登录名文本监视器
    ownerMobileInput.addTextChangedListener(new OwnerMobileWatcher(this)); //业主手机号文本监视器
    ownerPasswordInput.addTextChangedListener(new OwnerPasswordWatcher(this)); //业主密码文本监视器
    ownerModifyLayout.setOnClickListener(this); //业主信息保存按钮监听
    accountClearButton.setOnClickListener(this); //业主登录名清除
    ownerPasswordClearButton.setOnClickListener(this); //业主密码清除
    ownerHeadImage.setOnClickListener(this); //业主头像
    ownerMobileClearButton.setOnClickListener(this); //业主手机清除
    carNumberClearButton.setOnClickListener(this); //业主车牌号清除

    // Views for both roles are wired up above, but only the scroll view for the current role is
    // shown.
    role = helper.getUserType();
    if (role == 1){
      managerDetailScroll.setVisibility(View.VISIBLE);
      ownerDetailScroll.setVisibility(View.GONE);
    } else {
      ownerDetailScroll.setVisibility(View.VISIBLE);
      managerDetailScroll.setVisibility(View.GONE);
    }
  }

  /**
   * 处理返回数据
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Rebuilds the file name from useCameraFlag and role the same way openCamera and
    // openPhotoAlbum did before calling startImageChooser. useCameraFlag starts true.
    if (useCameraFlag){
      if (role == 1){
        photoFileName = "camera";
      } else {
        photoFileName = "ocamera";
      }
    } else {
      if (role == 1){
        photoFileName = "photo";
      } else {
        photoFileName = "ophoto";
      }
    }
    // The full path is Config.IMAGE_DIR + name + Config.IMAGE_EXTENSION.
    String filePath = Config.IMAGE_DIR  + photoFileName + Config.IMAGE_EXTENSION;
    // Any result other than RESULT_OK, such as a cancelled picker, leaves the avatar unchanged and
    // sends nothing.
    if (resultCode == RESULT_OK) {
      if (NetworkUtils.isNetworkAvailable(this)) {
        AppUtil.showLoading(this);
        // 保存文件到指定位置
        ImageFileUtil.saveImageFromResult(requestCode, data, filePath, this);
        //对图片进行压缩处理
        ImageFileUtil.loadCompressedBitmap(filePath, true);
        //生成文件用于上传
        File uploadFile = new File(filePath);
        //设置文件参数
        Map params = new HashMap();
        // The image file goes in its own map under "pic", and the URL-encoded credentials go in a
        // second map.
        params.put("pic", uploadFile);
        String loginName = helper.getUserName();
        String loginPassword = helper.getUserPassword();
        Map paramsMap = new HashMap();
        paramsMap.put("login_name", AppUtil.urlEncode(loginName));
        paramsMap.put("login_password", AppUtil.urlEncode(loginPassword));
        String url;
        MapRequestTask mapRequestTask;
        // The role picks the avatar endpoint; both answers go to avatarUploadCallback.
        if (role == 1) {
          url = "http://203.0.113.10:7976/index.php/api/manager/avatar";
          mapRequestTask = new MapRequestTask(url, paramsMap, avatarUploadCallback,
              33, params, this);
        } else {
          url = "http://203.0.113.10:7976/index.php/api/owner/avatar";
          mapRequestTask = new MapRequestTask(url, paramsMap, avatarUploadCallback,
              81, params, this);
        }
        //执行异步请求
        mapRequestTask.execute();
      } else {
        Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
      }
    }
  }

  /**
   * 处理OnClick动作
   */
  @Override
  public void onClick(View view) {
    // Both avatar views open the same popup, and role decides the file names and endpoint later.
    // Ids not listed fall to default and are ignored.
    switch (view.getId()) {
    case R.id.tv_personal_data_user_head: //管理员头像按钮
      showAvatarPopup();//显示头像动作处理
      break;
    case R.id.tv_owner_personal_data_user_head: //业主头像按钮
      showAvatarPopup();//显示头像动作处理
      break;
    case R.id.iv_personal_data_mobile_clear: //清除管理员电话
      clearMobile();
      break;
    case R.id.iv_personal_data_password_clear: //清除管理员密码
      clearPassword();
      break;
    case R.id.rl_personal_data_modify: //保存管理员信息
      confirmManagerModify();
      break;
    case R.id.iv_owner_personal_data_mobile_clear: //清除业主电话
      clearOwnerMobile();
      break;
    case R.id.iv_owner_personal_data_car_number_clear: //清除车牌号
      clearCarNumber();
      break;
    case R.id.iv_owner_personal_data_account_clear: //清除业主登录名
      clearLoginAccount();
      break;
    case R.id.iv_owner_personal_data_password_clear: //清除业主密码
      clearOwnerPassword();
      break;
    case R.id.rl_owner_personal_data_modify: //保存业主信息
      confirmOwnerModify();
      break;
    case R.id.rl_common_title_back: //页面返回动作处理
      goBack();
      break;
    case R.id.rl_common_title_login_off: //登出
      showLogoutDialog();
      break;
    default:
      break;
    }
  }

  /**
   * 处理Activity生成时的初期化动作
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_personal_data);
    // imageLoader must exist before loadIntentData, which loads the avatar through it.
    imageLoader = new ImageLoader();
    loadIntentData();
    // The network request comes after the intent data, so the cached avatar is requested first and
    // the text fields come from the server response.
    requestPersonalData();
  }
}
