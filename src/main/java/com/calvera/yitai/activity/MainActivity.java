/*
 * Runs the home screen for two kinds of user, chosen by the stored user type: 1 shows the manager
 * panel and any other value shows the owner panel, with the other panel set to GONE. Taps on the
 * icons and the title menu all go through onClick or onItemSelected, which build an Intent and
 * hand it to openIntent. Profile data is requested on creation and again on every resume, and the
 * replies go to the callback objects built in the field initialisers with this activity. The open
 * methods copy the fields (names, phone, house list, profile objects) into Intent extras at tap
 * time, so a screen gets whatever those fields hold at that moment.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.PopupMenuAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.CancelCallback;
import com.calvera.yitai.common.ConfirmCallback;
import com.calvera.yitai.common.ImageCallback;
import com.calvera.yitai.common.ImageLoader;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.api.entity.HouseInfo;
import com.calvera.yitai.response2.AppVersionResponse;
import com.calvera.yitai.response2.OwnerProfile;
import com.calvera.yitai.model.AddressInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.AdminProfileResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.CircleImageView;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.ListPopupItemSelectCallback;
import com.calvera.yitai.view.ListPopupWindow;
import com.calvera.yitaiowner.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 【主页界面】
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,
															ListPopupItemSelectCallback{

	//用户部门
	TextView userDept;
	//我要报修
	private ImageView repairIcon;
	//工单记录
	private ImageView repairHistoryIcon;
	//工作日志
	private ImageView workDiaryIcon;
	//发单管理
	private ImageView repairOrdersIcon;
	//报修统计
	private ImageView repairCountIcon;
	//公司朋友圈
	private ImageView myFriendsIcon;
	//物业公告
	private ImageView propertyNoticeIcon;
	//感受日志
	private ImageView feelingsDiaryIcon;
	//IP白名单
	private ImageView ipWhiteListIcon;
	/**
	 * Round avatar view of the manager panel, looked up in initViews; the owner panel has its own
	 * avatar view, ownerUserHead.
	 */
	CircleImageView userHead;
	//用户姓名
	String realName;
	//用户登录账号
	String project;
	//用户手机号码
	String cellPhone;
	//朋友圈用户头像
	String myUserHead;
	//房源信息
	String houseSource;
	//下拉菜单列表适配器
	private PopupMenuAdapter menuAdapter;
	//下拉菜单列表选项集合
	private ArrayList menuItems;
	//下拉菜单窗口控件
	private ListPopupWindow menuPopup;
	//物业人员个人信息
	AdminProfileResponse managerInfo;
	//加载应用的辅助类
	ImageLoader imageLoader;
	/**
	 * Owner header row; initViews shows it only when userType is not 1, and a tap on it opens the
	 * owner profile through onClick.
	 */
	private RelativeLayout ownerDetailLayout;
	/**
	 * Scroll area holding the owner icons, shown or hidden together with ownerDetailLayout.
	 */
	private ScrollView ownerContentScroll;
	//业主用户姓名
	TextView ownerUserName;
	//业主用户地址
	TextView ownerUserAddress;
	//业主我要报修icon
	private ImageView ownerRepairIcon;
	//业主报修历史icon
	private ImageView ownerRepairHistoryIcon;
	//业主社区商务icon
	private ImageView ownerCommunityIcon;
	//业主缴费icon
	private ImageView ownerPayFeeIcon;
	//业主投诉icon
	private ImageView ownerComplainIcon;
	//业主账户icon
	private ImageView ownerAccountIcon;
	//业主建议icon
	private ImageView ownerAdviceIcon;
	//业主通知icon
	private ImageView ownerNoticeIcon;
	//业主用户头像
	CircleImageView ownerUserHead;
	//用户类型
	int userType;
	//业主姓名
	String ownerRealName;
	//业主联系电话
	String ownerCellPhone;
	//业主头像URL
	String ownerHeadUrl;
	//业主房屋列表信息
	@SuppressWarnings("rawtypes")
	List ownerHouses;
	//返回对话框
	InflatedDialog exitDialog;
	//业主个人信息
	OwnerProfile ownerPersonalData;
	//业主版本信息
	AppVersionResponse versionInfo;
	//用户详情显示界面控件
	private RelativeLayout userDetailLayout;
	//用户详情显示界面滚动控件
	private ScrollView userContentScroll;
	//用户姓名显示控件
	TextView userNameView;
	//下拉菜单列表选项标题
	private String[] menuTitles = {
			"我要报修", "物业公告", "个人信息", "推送设置", "版本更新", "技术支持"
	};
	//获取管理员信息回调函数接口
	private LoadCallback managerInfoCallback = new MainResultListener(this);
	//回调函数接口
	ImageCallback avatarCallback = new MainImageListener(this);
	//业主个人信息回调函数接口
    private LoadCallback ownerInfoCallback = new MainDataCallback(this);
	//APP版本更新回调函数接口
    private ResultCallback updateCallback = new MainUpdateCallback(this);
    //取消回调函数接口
    CancelCallback updateNowCallback = new MainUpdateStartListener(this);
  	//确认回调函数接口
    ConfirmCallback updateLaterCallback = new MainEmptyCallback(this);

	/**
	 * 【打开业主投诉界面】
	 * 【详细说明】打开业主投诉界面
	 */
	private void openOwnerComplain() {

		// Sends the same three extras as the owner branch of menu position 1, so both routes open
		// the complaint screen with equal data; a null house list passes the Serializable cast and
		// is stored as a null extra.
		Intent intent = new Intent();
		intent.setClass(this, OwnerComplainActivity.class);
		//设置业主姓名
		intent.putExtra("realName", ownerRealName);
		//设置业主联系电话
		intent.putExtra("cellPhone", ownerCellPhone);
		//设置业主房屋列表信息
		intent.putExtra("personalData", (Serializable)ownerHouses);
		//打开Intent
		openIntent(intent);
	}

	/**
	 * 【打开业主个人信息界面】
	 * 【详细说明】打开业主个人信息界面
	 */
	private void openOwnerAccount() {

		// Sends the owner profile under the key "personalData", the same key
		// openManagerPersonalData uses for an AdminProfileResponse, so PersonalDataActivity gets a
		// different object type depending on the route.
		Intent intent = new Intent();
		intent.setClass(this, PersonalDataActivity.class);
		//设置业主个人信息
		intent.putExtra("personalData", ownerPersonalData);
		//打开Intent
		openIntent(intent);
	}

	/**
	 * 【打开业主建议界面】
	 * 【详细说明】打开业主建议界面
	 */
	private void openOwnerAdvice() {

		// Opens the advice screen with no extras, so that screen learns nothing about the owner
		// from this Intent.
		Intent intent = new Intent();
		intent.setClass(this, OwnerAdviceActivity.class);
		//打开Intent
		openIntent(intent);
	}

	/**
	 * 【打开业主通知界面】
	 * 【详细说明】打开业主通知界面
	 */
	private void openOwnerNotice() {

		// Opens the notice screen with no extras.
		Intent intent = new Intent();
		intent.setClass(this, OwnerNoticeActivity.class);
		//打开Intent
		openIntent(intent);
	}

	/**
	 * 【创建请求个人信息请求】
	 * 【详细说明】创建请求个人信息请求
	 */
	private String buildMyInfoUrl(String loginName, String loginPassword) {
		// Builds a path-style URL of the form
		// endpoint/login_name/<name>/login_password/<password>; for example, with userType 1, name
		// "zhang" and password "p1", and if urlEncode returns both unchanged, it ends in
		// "manager/get_my_info/login_name/zhang/login_password/p1".
		StringBuffer requestUrl = new StringBuffer();
		//请求URL
		if (userType == 1) {
			// The manager endpoint is chosen only when userType is exactly 1.
			requestUrl.append("http://203.0.113.10:7976/index.php/api/manager/get_my_info");
		} else {
			// Every other userType value, including the default 0 of an unset field, selects the
			// owner endpoint.
			requestUrl.append("http://203.0.113.10:7976/index.php/api/owner/get_my_info");
		}
		//登录账号
		requestUrl.append("/login_name/")
				  .append(AppUtil.urlEncode(loginName))
				  //登录密码
				  .append("/login_password/")
				  .append(AppUtil.urlEncode(loginPassword));
		// loadUserInfo calls this with the credentials read from helper and sends the result to a
		// JsonRequestTask, using managerInfoCallback for type 1 and ownerInfoCallback for all
		// other types.
		return requestUrl.toString();
	}

    /**
     * 【下拉菜单】
     * 【详细说明】添加下拉菜单列表
     * @param anchor  下拉菜单锚控件
     */
    private void showPopupMenu(View anchor) {
		//创建下拉菜单窗口控件
		menuPopup = new ListPopupWindow(this);
		//设置下拉菜单列表内容
		menuPopup.showAnchored(anchor, menuAdapter);
		//设置下拉菜单列表选项选择监听器
		menuPopup.setItemSelectedListener(this);
	}

	/**
	 * 【加载用户信息】
	 * 【详细说明】加载用户信息
	 */
    private void loadUserInfo() {
		//获取用户登录账号
		String loginName = helper.getUserName();
		//获取用户登录密码
		String loginPassword = helper.getUserPassword();
		//判断网络连接是否正常
		if (NetworkUtils.isNetworkAvailable(this)) {
			//判断用户信息类型
			if (userType == 1) {
				//加载后台物业人员数据信息
				new JsonRequestTask(buildMyInfoUrl(loginName, loginPassword),
						5, managerInfoCallback, this).execute();
			} else {
				//加载后台业主数据信息
				new JsonRequestTask(buildMyInfoUrl(loginName, loginPassword),
						50, ownerInfoCallback, this).execute();
			}
		} else {
			//提示Toast
			Toast.makeText(this, R.string.err_connect,
					Toast.LENGTH_LONG).show();
		}
	}

    /**
	 * 【物业人员个人信息】
	 * 【详细说明】打开物业人员个人信息界面
     */
	private void openManagerPersonalData() {

		// Opened from a tap on the manager header row; managerInfo is passed as it stands, and it
		// is null if nothing has filled it yet.
		Intent intent = new Intent();
		intent.setClass(this, PersonalDataActivity.class);
		//设置物业人员个人信息
		intent.putExtra("personalData", managerInfo);
		//打开Intent
		openIntent(intent);
	}

    /**
	 * 【物业人员APP版本更新】
	 * 【详细说明】物业人员APP版本更新
     */
	private void checkForUpdate() {
		
		//获取用户登录账号
		String loginName = helper.getUserName();
		//获取用户登录密码
		String loginPassword = helper.getUserPassword();
		//创建物业人员信息集合
        Map requestData = new HashMap<>();
        //物业人员登录账号
        requestData.put("login_name", AppUtil.urlEncode(loginName));
        //物业人员登录密码
        requestData.put("login_password", AppUtil.urlEncode(loginPassword));
        //用户类别
        requestData.put("user_type", Integer.toString(0));
        //创建APP物业人员版本号信息请求
        new MapRequestTask("http://203.0.113.10:7976/index.php/api/manager/update",
        		requestData, updateCallback, 86, this).execute();
	}
	
	/**
	 * 【打开我要报修界面】
	 * 【详细说明】打开我要报修界面
	 */
	private void openRepair() {

		// Manager repair screen; it gets the manager's realName and cellPhone, the same extras as
		// the manager branch of menu position 0.
		Intent intent = new Intent();
		intent.setClass(this, RepairActivity.class);
		//设置用户姓名
		intent.putExtra("realName", realName);
		//设置用户电话号码
		intent.putExtra("cellPhone", cellPhone);
		//打开Intent
		openIntent(intent);
	}
	
	/**
	 * 【打开工单记录界面】
	 * 【详细说明】打开工单记录界面
	 */
	private void openRepairHistory() {

		// The owner route at 524 opens this same activity with no extras, so the Intent alone does
		// not tell which kind of user opened it.
		Intent intent = new Intent();
		intent.setClass(this, RepairHistoryActivity.class);
		//打开Intent
		openIntent(intent);
	}
	
	/**
	 * 【打开工作日志界面】
	 * 【详细说明】打开工作日志界面
	 */
	private void openWorkDiary() {

		// WorkDiaryActivity serves both the work diary and the feelings diary; the "tabWorkDiary"
		// extra picks the tab.
		Intent intent = new Intent();
		intent.setClass(this, WorkDiaryActivity.class);
		// Tab 0 here; openFeelingsDiary opens the same activity with 1.
		intent.putExtra("tabWorkDiary", 0);
		//打开Intent
		openIntent(intent);
	}
	
	/**
	 * 【打开发单管理界面】
	 * 【详细说明】打开发单管理界面
	 */
	private void openRepairOrders() {

		// Opens order management with no extras.
		Intent intent = new Intent();
		intent.setClass(this, RepairOrdersActivity.class);
		//打开Intent
		openIntent(intent);
	}
	
	/**
	 * 【打开报修统计界面】
	 * 【详细说明】打开报修统计界面
	 */
	private void openRepairCount() {

		// Opens repair statistics with no extras.
		Intent intent = new Intent();
		intent.setClass(this, RepairCountActivity.class);
		//打开Intent
		openIntent(intent);
	}
	
	/**
	 * 【打开我的朋友界面】
	 * 【详细说明】打开我的朋友界面
	 */
	private void openFriends() {

		// Passes the manager's name and avatar string to the friends screen.
		Intent intent = new Intent();
		intent.setClass(this, FriendsActivity.class);
		//设置用户姓名
		intent.putExtra("realName", realName);
		//设置用户头像
		intent.putExtra("myUserHead", myUserHead);
		//打开Intent
		openIntent(intent);
	}
	
	/**
	 * 【打开物业公告界面】
	 * 【详细说明】打开物业公告界面
	 */
	private void openPropertyNotice() {

		// Opens the property notice screen; menu position 1 opens the same screen for managers.
		Intent intent = new Intent();
		intent.setClass(this, PropertyNoticeActivity.class);
		//打开Intent
		openIntent(intent);
	}

	/**
	 * 【打开感受日志界面】
	 * 【详细说明】打开感受日志界面
	 */
	private void openFeelingsDiary() {
		//创建Intent
		Intent intent = new Intent(this, WorkDiaryActivity.class);
		//设置工作日志选项卡
		intent.putExtra("tabWorkDiary", 1);
		//打开Intent
		openIntent(intent);
	}

	/**
	 * 【打开IP白名单界面】
	 * 【详细说明】打开IP白名单界面
	 */
	private void openWhiteList() {
		//创建Intent
		Intent intent = new Intent();
		//设置要打开的界面
		intent.setClass(this, WhiteListActivity.class);
		//打开Intent
		openIntent(intent);
	}
	
    /**
     * 【退出登录对话框】
     * 【详细说明】提示是否退出登录对话框
     */
    private void showExitDialog() {
		//创建退出登录的对话框
		exitDialog = new InflatedDialog(MainActivity.this,
				R.style.customDialog, R.layout.dialog_common_exit);
		//加载对话框布局
		View view = exitDialog.getContentView();
		// The dialog layout is scaled before show(), so its children are already sized when the
		// window first appears.
		LinearLayout exitLayout = (LinearLayout) view.findViewById(R.id.ll_dialog_common_exit_background);
		//初始化分辨率中的控件
        ScreenAdapter.scaleViewTree(exitLayout);
		//对话框标题
		TextView titleText = (TextView) view.findViewById(R.id.tv_dialog_common_exit);
		//对话框内容
		TextView contentText = (TextView) view.findViewById(R.id.tv_dialog_common_exit_content);
		//取消按钮
		Button cancelButton = (Button) view.findViewById(R.id.btn_dialog_common_exit_cancel);
		//确定按钮
		Button yesButton = (Button) view.findViewById(R.id.btn_dialog_common_exit_done);
		//设置点击空白区域对话框不取消
		exitDialog.setCanceledOnTouchOutside(false);
		//显示对话框
		exitDialog.show();
		//更改对话框标题信息
		titleText.setText("退出登录");
		//更改对话框内容信息
		contentText.setText("是否确定退出登录？");
		// 获取对话框窗口属性
		WindowManager.LayoutParams params = exitDialog.getWindow().getAttributes();
		// 设置宽度
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		// 设置高度
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// 软键盘弹出时调整对话框大小
		exitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 软键盘管理类对象
		InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// 显示或隐藏输入法
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		// The params object was changed after show(); setAttributes applies the full-width,
		// wrap-height size to the visible window, and without it the changes would not take
		// effect.
		exitDialog.getWindow().setAttributes(params);
		//对话框取消按钮监听器
		cancelButton.setOnClickListener(new MainDialogDismissListener(this));
		//对话框确定按钮监听器
		yesButton.setOnClickListener(new MainLogoutListener(this));
    }

	/**
	 * 【打开业主信息界面】
	 * 【详细说明】打开业主信息界面
	 */
	private void openOwnerProfile() {

		// Same target, key and extra as openOwnerAccount; this one is reached from a tap on the
		// owner header row.
		Intent intent = new Intent();
		intent.setClass(this, PersonalDataActivity.class);
		//设置业主个人信息
		intent.putExtra("personalData", ownerPersonalData);
		//打开Intent
		openIntent(intent);
	}
	
	/**
	 * 【打开业主我要报修界面】
	 * 【详细说明】打开业主我要报修界面
	 */
	private void openOwnerRepair() {

		// The owner repair screen also gets houseSource, which the complaint routes do not send;
		// menu position 0 sends the same four extras for non-managers.
		Intent intent = new Intent();
		intent.setClass(this, OwnerRepairActivity.class);
		//设置业主姓名
		intent.putExtra("realName", ownerRealName);
		//设置业主联系电话
		intent.putExtra("cellPhone", ownerCellPhone);
		//设置房源信息
		intent.putExtra("houseSource", houseSource);
		//设置业主房屋列表信息
		intent.putExtra("personalData", (Serializable)ownerHouses);
		//打开Intent
		openIntent(intent);
	}
	
	/**
	 * 【打开业主报修历史界面】
	 * 【详细说明】打开业主报修历史界面
	 */
	private void openOwnerRepairHistory() {

		// Owners reach the same history screen the manager icon opens, again with no extras.
		Intent intent = new Intent();
		intent.setClass(this, RepairHistoryActivity.class);
		//打开Intent
		openIntent(intent);
	}
	
	/**
	 * 【打开社区商务界面】
	 * 【详细说明】打开社区商务界面，使用最后一套房屋的地址
	 */
	private void openOwnerCommunity() {
		//业主小区名称
		String estateName = "";
		//业主楼栋
		String buildingName = "";
		//业主单元
		String unitName = "";
		//业主楼层
		String floorName = "";
		//业主房间号
		String room = "";
		//判断业主房屋列表信息是否为空
		if(ownerHouses != null) {
			//遍历列表集
			for(int i=0; i<ownerHouses.size(); i++) {
				//获取业主关联小区名称
				estateName = ((HouseInfo)ownerHouses.get(i)).getEstate();
				//获取业主关联楼栋
				buildingName = ((HouseInfo)ownerHouses.get(i)).getBlock();
				//获取业主关联单元
				unitName = ((HouseInfo)ownerHouses.get(i)).getUnit();
				//获取业主关联楼层
				floorName = ((HouseInfo)ownerHouses.get(i)).getLayer();
				//获取业主关联房间号
				room = ((HouseInfo)ownerHouses.get(i)).getHouseNo();
			}
		}
		
		// Each pass of the loop overwrites the five parts, so the address comes from the last
		// house; with houses [A, B] only B is used, and with a null or empty list every part stays
		// "". Any element that is not a HouseInfo throws ClassCastException before this point.
		Intent intent = new Intent();
		// The address is joined as estate, a space, then block, unit, floor and room with their
		// suffixes; for example estate "X", block "3", unit "2", layer "5" and houseNo "501" give
		// "X 3栋2单元5层501室", while an empty list gives " 栋单元层室".
		intent.setClass(this, OwnerPropertyActivity.class);
		//设置业主头像
		intent.putExtra("myUserHead", ownerHeadUrl);
		//设置业主姓名
		intent.putExtra("realName", ownerRealName);
		//设置业主地址
		intent.putExtra("address", estateName + " " + buildingName + "栋" + unitName + "单元" + floorName + "层" + room + "室");
		//打开Intent
		openIntent(intent);
	}
	
	/**
	 * 【打开社区缴费界面】
	 * 【详细说明】打开社区缴费界面
	 */
	private void openOwnerPayFee() {

		// Opens the fee screen with no extras.
		Intent intent = new Intent();
		intent.setClass(this, OwnerPayFeeActivity.class);
		//打开Intent
		openIntent(intent);
	}
 
    /**
     * Receives the position of the tapped popup entry; the cases follow the order in which
     * initViews adds menuTitles to menuItems, so reordering that array changes what each position
     * opens.
     */
    @Override
    public void onItemSelected(int position) {
		//要打开的Intent
		Intent intent = new Intent();
		//判断主页的选项
		switch (position) {
		// Position 0 is repair for both user types; the branch repeats the extras of openRepair or
		// openOwnerRepair.
		case 0:
			//判断用户登录类别
			if (userType == 1) {
				//设置物业人员我要报修界面
				intent.setClass(this, RepairActivity.class);
				//设置用户姓名
				intent.putExtra("realName", realName);
				//设置用户电话号码
				intent.putExtra("cellPhone", cellPhone);
			} else {
				//设置业主我要报修界面
				intent.setClass(this, OwnerRepairActivity.class);
				//设置业主姓名
				intent.putExtra("realName", ownerRealName);
				//设置业主联系电话
				intent.putExtra("cellPhone", ownerCellPhone);
				//设置房源信息
				intent.putExtra("houseSource", houseSource);
				//设置业主房屋列表信息
				intent.putExtra("personalData", (Serializable)ownerHouses);
			}
			//打开Intent
			openIntent(intent);
			break;
		// Position 1 opens notices for managers and complaints for all other types; for userType 2
		// initViews relabels this entry "我要投诉".
		case 1:
			//判断用户登录类别
			if (userType == 1) {
				//设置物业公告界面
				intent.setClass(this, PropertyNoticeActivity.class);
			} else {
				//设置姓名
				intent.putExtra("realName", ownerRealName);
				//设置业主联系电话
				intent.putExtra("cellPhone", ownerCellPhone);
				//设置业主房屋列表信息
				intent.putExtra("personalData", (Serializable)ownerHouses);
				//设置业主投诉界面
				intent.setClass(this, OwnerComplainActivity.class);
			}
			//打开Intent
			openIntent(intent);
			break;
		// Position 2 always opens PersonalDataActivity, and only the object stored under
		// "personalData" depends on the user type.
		case 2:
			//设置个人信息界面
			intent.setClass(this, PersonalDataActivity.class);
			//判断用户登录类别
			if (userType == 1) {
				//设置物业人员个人信息
				intent.putExtra("personalData", managerInfo);
			} else {
				//设置业主个人信息
				intent.putExtra("personalData", ownerPersonalData);
			}
			//打开Intent
			openIntent(intent);
			break;
		// Position 3 opens push settings with no extras.
		case 3:
			//设置推送设置界面
			intent.setClass(this, PushSettingsActivity.class);
			//打开Intent
			openIntent(intent);
			break;
		// Position 4 opens no screen; it sends an update request instead, and the Intent built
		// above is discarded.
		case 4:
			//APP版本更新
			checkForUpdate();
			// Posts the urlEncoded login name and password with user_type "0" as a map to the
			// update endpoint; the reply goes to updateCallback and not to this switch.
			break;
		// Position 5 opens technical support with no extras.
		case 5:
			//设置技术支持界面
			intent.setClass(this, TechnicalSupportActivity.class);
			//打开Intent
			openIntent(intent);
			break;
		// A position outside 0 to 5 does nothing.
		default:
			break;
		}
	}

	/**
	 * 【主页初始化】
	 * 【详细说明】初始化加载控件
	 */
	@Override
	protected void initViews() {
	    //主页背景布局控件
	    RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.rl_main_background);
	    //初始化分辨率中的控件
	    ScreenAdapter.scaleViewTree(mainLayout);
		//设置标题
		showTitleWithMenu(R.string.main_001);
		//设置用户详情显示界面控件
		userDetailLayout = (RelativeLayout) findViewById(R.id.rl_main_user_detail);
		//设置用户详情显示界面滚动控件
		userContentScroll = (ScrollView) findViewById(R.id.sv_main_content);
		//设置用户姓名显示控件
		userNameView = (TextView)findViewById(R.id.tv_main_user_name);
		//设置用户圆角头像
		userHead = (CircleImageView) findViewById(R.id.ll_main_user_head);
		//设置用户部门
		userDept = (TextView) findViewById(R.id.tv_main_user_dept);
		//设置我要报修控件
		repairIcon = (ImageView) findViewById(R.id.iv_main_repair);
		//设置工单记录控件
		repairHistoryIcon = (ImageView) findViewById(R.id.iv_main_repair_history);
		//设置工作日志控件
		workDiaryIcon = (ImageView) findViewById(R.id.iv_main_work_diary);
		//设置发单管理控件
		repairOrdersIcon = (ImageView) findViewById(R.id.iv_main_repair_about_orders);
		//设置报修统计控件
		repairCountIcon = (ImageView) findViewById(R.id.iv_main_repair_about_account);
		//设置公司朋友圈控件
		myFriendsIcon = (ImageView) findViewById(R.id.iv_main_my_friends);
		//设置物业公告控件
		propertyNoticeIcon = (ImageView) findViewById(R.id.iv_main_property_notice);
		//设置感受日志控件
		feelingsDiaryIcon = (ImageView) findViewById(R.id.iv_main_feelings_diary);
		//设置IP白名单控件
		ipWhiteListIcon = (ImageView) findViewById(R.id.iv_main_ip_white_list);
		//设置用户详情显示界面监听器
		userDetailLayout.setOnClickListener(this);
		//设置我要报修监听器
		repairIcon.setOnClickListener(this);
		//设置工单记录控件
		repairHistoryIcon.setOnClickListener(this);
		//设置工作日志控件
		workDiaryIcon.setOnClickListener(this);
		//设置发单管理控件
		repairOrdersIcon.setOnClickListener(this);
		//设置报修统计控件
		repairCountIcon.setOnClickListener(this);
		//设置公司朋友圈控件
		myFriendsIcon.setOnClickListener(this);
		//设置物业公告控件
		propertyNoticeIcon.setOnClickListener(this);
		//设置感受日志控件
		feelingsDiaryIcon.setOnClickListener(this);
		//设置IP白名单
		ipWhiteListIcon.setOnClickListener(this);
		//下拉列表界面
		titleMenu.setOnClickListener(this);
		//退出登录界面
		titleLogin.setOnClickListener(this);
		//设置业主详情显示界面控件
		ownerDetailLayout = (RelativeLayout) findViewById(R.id.rl_owner_main_user_detail);
		//设置业主详情显示界面滚动控件
		ownerContentScroll = (ScrollView) findViewById(R.id.sv_owner_main_content);
		//设置业主用户头像
		ownerUserHead = (CircleImageView) findViewById(R.id.ll_owner_main_user_head);
		//设置业主用户姓名
		ownerUserName = (TextView)findViewById(R.id.tv_owner_main_user_name);
		//设置业主用户地址
		ownerUserAddress = (TextView)findViewById(R.id.tv_owner_main_user_address);
		//设置业主我要报修icon
		ownerRepairIcon = (ImageView)findViewById(R.id.iv_owner_main_repair);
		//设置业主报修历史icon
		ownerRepairHistoryIcon = (ImageView)findViewById(R.id.iv_owner_main_repair_history);
		//设置业主社区商务icon
		ownerCommunityIcon = (ImageView)findViewById(R.id.iv_owner_main_community_ommerce);
		//设置业主缴费icon
		ownerPayFeeIcon = (ImageView)findViewById(R.id.iv_owner_main_pay_fee);
		//设置业主投诉icon
		ownerComplainIcon = (ImageView)findViewById(R.id.iv_owner_main_complain);
		//设置业主账户icon
		ownerAccountIcon = (ImageView)findViewById(R.id.iv_owner_main_account);
		//设置业主建议icon
		ownerAdviceIcon = (ImageView)findViewById(R.id.iv_owner_main_advice);
		//设置业主通知icon
		ownerNoticeIcon = (ImageView)findViewById(R.id.iv_owner_main_notice);
		//设置业主详情界面监听器
		ownerDetailLayout.setOnClickListener(this);
		//设置业主我要报修监听器
		ownerRepairIcon.setOnClickListener(this);
		//设置业主报修历史监听器
		ownerRepairHistoryIcon.setOnClickListener(this);
		//设置业主社区商务监听器
		ownerCommunityIcon.setOnClickListener(this);
		//设置业主缴费监听器
		ownerPayFeeIcon.setOnClickListener(this);
		//设置业主投诉监听器
		ownerComplainIcon.setOnClickListener(this);
		//设置业主账户监听器
		ownerAccountIcon.setOnClickListener(this);
		//设置业主建议监听器
		ownerAdviceIcon.setOnClickListener(this);
		//设置业主通知监听器
		ownerNoticeIcon.setOnClickListener(this);
		//设置用户登录类别
		userType = helper.getUserType();
		//判断用户登录类别，1 为物业人员界面，其他为业主界面
		if (userType == 1) {
			//物业人员用户详情显示界面控件
			userDetailLayout.setVisibility(View.VISIBLE);
			//物业人员用户滚动显示界面控件
			userContentScroll.setVisibility(View.VISIBLE);
			//业主界面用户详情显示界面控件
			ownerDetailLayout.setVisibility(View.GONE);
			//业主界面滚动显示界面控件
			ownerContentScroll.setVisibility(View.GONE);
		} else {
			//业主界面用户详情显示界面控件
			ownerDetailLayout.setVisibility(View.VISIBLE);
			//业主界面滚动显示界面控件
			ownerContentScroll.setVisibility(View.VISIBLE);
			//物业人员用户详情显示界面控件
			userDetailLayout.setVisibility(View.GONE);
			//物业人员用户滚动显示界面控件
			userContentScroll.setVisibility(View.GONE);
		}
		// A fresh list is built on each call, so the labels follow the userType read just above;
		// that read must stay before this loop or the relabel at position 1 would use a stale
		// value.
		menuItems = new ArrayList();
		// 把下拉菜单选项全部加到集合
        for (int i = 0; i < menuTitles.length; i++) {
            // AddressInfo holds each menu entry: province holds the index as a string and city
            // holds the label shown by PopupMenuAdapter.
            AddressInfo info = new AddressInfo();
            // For example, i = 1 with userType 2 gives province "1" and city "我要投诉", and with
            // userType 1 it gives city "物业公告".
            info.setProvince(Integer.toString(i));
            //判断登陆账号类型
            if(userType == 2 && i == 1) {
            	//设置下拉菜单列表选项标题
                info.setCity("我要投诉");
            } else {
            	//设置下拉菜单列表选项标题
                info.setCity(menuTitles[i]);
            }
            // Entries are added in index order, so list position equals the position that
            // onItemSelected switches on.
            menuItems.add(info);
        }
        //设置下拉菜单列表适配器
        menuAdapter = new PopupMenuAdapter(MainActivity.this, menuItems);
	}

	/**
	 * Both panels register their views with this one listener, but the panel set to GONE cannot
	 * receive taps, so in practice the user type decides which cases fire.
	 */
	@Override
	public void onClick(View view) {
		//判断按钮ID
		switch (view.getId()) {
		//标题栏下拉菜单
		case R.id.ll_common_title_menu:
			//加载下拉菜单列表内容
            showPopupMenu(view);
			// The popup is anchored to the tapped title-menu view; showPopupMenu creates a new
			// ListPopupWindow on every tap.
			break;
		//用户详情显示界面
		case R.id.rl_main_user_detail:
			//打开个人信息界面
			openManagerPersonalData();
			break;
		//业主详情界面
		case R.id.rl_owner_main_user_detail:
			//打开业主具体信息界面
			openOwnerProfile();
			break;
		//我要报修按钮
		case R.id.iv_main_repair:
			//打开我要报修界面
			openRepair();
			break;
		//发单管理按钮
		case R.id.iv_main_repair_about_orders:
			//打开发单管理界面
			openRepairOrders();
			break;
		//报修统计
		case R.id.iv_main_repair_about_account:
			//打开报修统计界面
			openRepairCount();
			break;
		//工单记录
		case R.id.iv_main_repair_history:
			//打开工单记录界面
			openRepairHistory();
			break;
		//公司朋友圈
		case R.id.iv_main_my_friends:
			//打开我的朋友界面
			openFriends();
			break;
		//物业公告
		case R.id.iv_main_property_notice:
			//打开物业公告界面
			openPropertyNotice();
			break;
		//工作日志
		case R.id.iv_main_work_diary:
			//打开工作日志界面
			openWorkDiary();
			break;
		//感受日志
		case R.id.iv_main_feelings_diary:
			//打开感受日志界面
			openFeelingsDiary();
			break;
		//IP白名单
		case R.id.iv_main_ip_white_list:
			//打开IP白名单
			openWhiteList();
			break;
		//业主我要报修
		case R.id.iv_owner_main_repair:
			//打开业主我要报修界面
			openOwnerRepair();
			break;
		//业主缴费
		case R.id.iv_owner_main_pay_fee:
			//打开业主社区缴费界面
			openOwnerPayFee();
			break;
		//业主报修历史
		case R.id.iv_owner_main_repair_history:
			//打开业主报修历史界面
			openOwnerRepairHistory();
			break;
		//业主投诉
		case R.id.iv_owner_main_complain:
			//打开业主投诉界面
			openOwnerComplain();
			break;
		//业主账户
		case R.id.iv_owner_main_account:
			//打开业主个人账户界面
			openOwnerAccount();
			break;
		//业主社区商务
		case R.id.iv_owner_main_community_ommerce:
			//打开业主社区商务界面
			openOwnerCommunity();
			break;
		//业主建议
		case R.id.iv_owner_main_advice:
			//打开业主建议界面
			openOwnerAdvice();
			break;
		//业主通知
		case R.id.iv_owner_main_notice:
			//打开业主通知界面
			openOwnerNotice();
			break;
		//退出登录界面
		case R.id.rl_common_title_login_off:
			//退出登录
			showExitDialog();
			break;
		// A view id not listed above, such as a registered view without its own case, is ignored.
		default:
			break;
		}
	}
	
	/**
	 * The layout must be set before loadUserInfo runs, because that method may show a Toast or
	 * start requests that use this activity as their context.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The Android framework requires super.onCreate to be called; without it the activity
		// fails with SuperNotCalledException.
		super.onCreate(savedInstanceState);
		//设置页面布局
		setContentView(R.layout.activity_main);
		//加载应用的辅助类
		imageLoader = new ImageLoader();
		//加载用户信息
		loadUserInfo();
	}

    /**
     * Only the first Back event of a press (repeat count 0) is handled here; it opens the exit
     * dialog and the event is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A held Back key (repeat count above 0) and every other key fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // A new dialog is built on each press and replaces the exitDialog reference; unlike
            // showExitDialog, it keeps the layout's own title and message text.
            exitDialog = new InflatedDialog(MainActivity.this,
                    R.style.customDialog, R.layout.dialog_common_exit);
            // The rest of the setup repeats showExitDialog (scaling, no outside-touch cancel, size
            // and keyboard settings), but it uses different button listeners.
            View view = exitDialog.getContentView();
			//找到退出登录布局
			LinearLayout exitLayout = (LinearLayout) view.findViewById(R.id.ll_dialog_common_exit_background);
			//初始化分辨率中的控件
			ScreenAdapter.scaleViewTree(exitLayout);
			// The title and message views are not looked up here, so the dialog keeps the text
			// from the layout.
			Button cancelButton = (Button) view.findViewById(R.id.btn_dialog_common_exit_cancel);
            Button yesButton = (Button) view.findViewById(R.id.btn_dialog_common_exit_done);
            //设置点击空白区域对话框不取消
            exitDialog.setCanceledOnTouchOutside(false);
            //显示对话框
            exitDialog.show();
            // 获取对话框窗口属性
            WindowManager.LayoutParams params = exitDialog.getWindow().getAttributes();
            // 设置宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 设置高度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 软键盘弹出时调整对话框大小
            exitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 软键盘管理类对象
            InputMethodManager imm = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // 显示或隐藏输入法
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // As in showExitDialog, the size changes are applied after show() so that they reach
            // the visible window.
            exitDialog.getWindow().setAttributes(params);
			// Cancel uses MainPopupDismissListener here, while showExitDialog uses
			// MainDialogDismissListener.
			cancelButton.setOnClickListener(new MainPopupDismissListener(this));
            // Confirm uses MainExitListener here, while the title-bar logout path uses
            // MainLogoutListener.
            yesButton.setOnClickListener(new MainExitListener(this));
        } else {
            // Passing on the keys that are not handled keeps the default behaviour for them.
            return super.onKeyDown(keyCode, event);
        }
        // Reached only after the exit dialog has been built, and it tells the system that the Back
        // event was consumed.
        return true;
    }

	/**
	 * Because onResume also runs right after onCreate, profile data is requested on the first
	 * start as well as each time the screen comes back to the foreground.
	 */
	@Override
	protected void onResume() {
		// The Android framework requires the call to super.onResume before any other work in this
		// method.
		super.onResume();
		// Requests the profile again so that the fields read by the open methods reflect changes
		// made in other screens.
		loadUserInfo();
	}
    
}
