/*
 * Shows the signed-in manager's friend list on one tab and a friend search on the other. Clicking
 * a tab switches which panel is visible, and choosing the list tab also reloads it. A load sends
 * the stored credentials as URL path segments in a JSON request, and updateFriends puts a
 * response's admins into the list adapter. Pressing Done in the search box posts the credentials
 * with either a mobile or a name field. Long presses on a row alternately turn the adapter's swipe
 * mode on and off.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.FriendAdapter;
import com.calvera.yitai.adapter.FriendSearchAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.lib.swipe.SwipeListView;
import com.calvera.yitai.response.AdminListResponse;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The activity is its own click, long-press and editor-action listener, so initViews registers
 * `this` on the tabs, the title buttons, the list and the search box.
 */
public class FriendsActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemLongClickListener,TextView.OnEditorActionListener{
	
	private SwipeListView friendsListView;
	private LinearLayout addDetailLayout;
	private LinearLayout tabChooseLayout;
	private TextView allTab;
	private TextView addTab;
	private EditText searchInput;
	
	private String realName;
	private String myUserHead;
	
	/**
	 * initViews gives this same list instance to addFriendAdapter, so the adapter reads from it
	 * directly.
	 */
	List addResults;
	private RewriteListView addListView;
	
	FriendSearchAdapter addFriendAdapter;
	/**
	 * Starts true, so the first long press enables swipe and the next one disables it, alternating
	 * from then on.
	 */
	private boolean longPressToggle=true;
	
	/**
	 * Receives the result of the friend-list request made in loadFriends.
	 */
	private com.calvera.yitai.net.LoadCallback loadCallback=new FriendsResultCallback(this);
	
	/**
	 * Receives the result of the search request made in searchFriend.
	 */
	private com.calvera.yitai.net.ResultCallback searchCallback=new FriendsLoadCallback(this);
	
	ScrollView contentScrollView;
	
	/**
	 * Credentials go into the path as "/login_name/<value>/login_password/<value>", and each value
	 * is passed through AppUtil.urlEncode first.
	 */
	private String buildFriendsUrl(String loginName,String password){
		
		StringBuffer sb = new StringBuffer();
		sb.append("http://203.0.113.10:7976/index.php/api/manager/friends");
		
		sb.append("/login_name/").append(AppUtil.urlEncode(loginName));
		sb.append("/login_password/").append(AppUtil.urlEncode(password));
		
		
		return sb.toString();
	}
	
	private List friends;
	private FriendAdapter friendsAdapter;
	
	public static int tabIndex;
	
	/**
	 * If the response has no admins, the adapter keeps its previous items but is still told to
	 * redraw.
	 */
	void updateFriends(AdminListResponse response){
		
		this.friends = response.getAdmins();
		
		if(this.friends != null){
			this.friendsAdapter.setItems(this.friends);
		}
		
		this.friendsAdapter.notifyDataSetChanged();
		
	}
	
	/**
	 * Both swipe directions reveal the row, with an offset of the screen width minus 130 times
	 * screenScale. For example, a width of 1080 with a screenScale of 1 gives 950. Opening on long
	 * press is turned off, so long presses reach onItemLongClick instead.
	 */
	private void configureSwipe(){
		friendsListView.setSwipeMode(SwipeListView.SWIPE_MODE_BOTH);
		friendsListView.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
		friendsListView.setSwipeActionRight(SwipeListView.SWIPE_ACTION_REVEAL);
		
		friendsListView.setOffsetLeft(AppUtil.getScreenWidth(FriendsActivity.this)-130*screenScale);
		friendsListView.setOffsetRight(AppUtil.getScreenWidth(FriendsActivity.this)-130*screenScale);
		friendsListView.setAnimationTime(200);
		friendsListView.setSwipeOpenOnLongPress(false);
	}
	
	/**
	 * Without a network, only a toast is shown and the current list stays as it is.
	 */
	private void loadFriends(){
		String loginName = helper.getUserName();
		String password = helper.getUserPassword();
		
		if(NetworkUtils.isNetworkAvailable(this)){
			
			new JsonRequestTask(buildFriendsUrl(loginName, password),10,loadCallback,FriendsActivity.this)
			.execute();
		}
		else {
			Toast.makeText(FriendsActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}
	
	private void closeActivity(){
		FriendsActivity.this.finish();
	}
	
	InflatedDialog exitDialog;
	/**
	 * The dialog is shown before its texts and window size are set. Cancel and confirm are handled
	 * by separate listener objects that receive this activity.
	 */
	private void showExitDialog(){
		exitDialog = new InflatedDialog(FriendsActivity.this, R.style.customDialog, R.layout.dialog_common_exit);
		
		View view = exitDialog.getContentView();
		LinearLayout backgroundLayout = (LinearLayout)view.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(backgroundLayout);
		
		TextView titleText = (TextView)view.findViewById(R.id.tv_dialog_common_exit);
		TextView content = (TextView)view.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelButton = (Button)view.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button doneButton = (Button)view.findViewById(R.id.btn_dialog_common_exit_done);
		
		exitDialog.setCanceledOnTouchOutside(false);
		exitDialog.show();
		
		titleText.setText("退出登录");
		content.setText("是否确定退出登录？");
		
		// Full width and content height take effect only once setAttributes is called below, after
		// the keyboard is hidden.
		WindowManager.LayoutParams params=exitDialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height= WindowManager.LayoutParams.WRAP_CONTENT;
		 
		exitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		exitDialog.getWindow().setAttributes(params);
		
		cancelButton.setOnClickListener(new FriendsDismissListener(this));
		doneButton.setOnClickListener(new FriendsLogoutListener(this));
		
	}
	
	/**
	 * Only changes what is visible and the tab colours; no request is made until the user
	 * searches.
	 */
	private void showAddTab(){
		friendsListView.setVisibility(View.GONE);
		addDetailLayout.setVisibility(View.VISIBLE);
		tabChooseLayout.setBackgroundResource(R.drawable.bg_switch_right);
		allTab.setTextColor(getResources().getColor(R.color.title_backgrond));
		addTab.setTextColor(Color.WHITE);
	}
	
	/**
	 * Reloads the list every time this tab is chosen, not just the first time.
	 */
	public void showAllTab(){
		friendsListView.setVisibility(View.VISIBLE);
		addDetailLayout.setVisibility(View.GONE);
		tabChooseLayout.setBackgroundResource(R.drawable.bg_switch_left);
		addTab.setTextColor(getResources().getColor(R.color.title_backgrond));
		allTab.setTextColor(Color.WHITE);
		
		loadFriends();
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_friends_all:
			showAllTab();
			break;
		case R.id.tv_friends_add:
			showAddTab();
			break;
		case R.id.rl_common_title_back:
			closeActivity();
			break;
		case R.id.rl_common_title_login_off:
			showExitDialog();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends);
		
		loadFriends();
		
	}
	
	@Override
	protected void initViews() {
		RelativeLayout backgroundView = (RelativeLayout)findViewById(R.id.rl_friends_background);
		ScreenAdapter.scaleViewTree(backgroundView);
		
		showTitleWithLogin(R.string.friends_007);
		this.addDetailLayout=(LinearLayout)findViewById(R.id.ll_friends_add_detail);
		this.friendsListView=(SwipeListView)findViewById(R.id.sv_friends_all_detail);
		
		this.tabChooseLayout=(LinearLayout)findViewById(R.id.ll_friends_tab_choose);
		this.searchInput=(EditText)findViewById(R.id.et_friends_phone_number_input);
		this.allTab=(TextView)findViewById(R.id.tv_friends_all);
		this.addTab=(TextView)findViewById(R.id.tv_friends_add);
		this.contentScrollView=(ScrollView)findViewById(R.id.sv_friend_content);
		
		this.addListView=(RewriteListView)findViewById(R.id.lv_friend_add_deail);
		
		allTab.setOnClickListener(this);
		addTab.setOnClickListener(this);
		
		searchInput.setOnEditorActionListener(this);
		
		this.friendsListView.setOnItemLongClickListener(this);
		
		this.titleBack.setOnClickListener(this);
		this.titleLogin.setOnClickListener(this);
		
		Intent intent = getIntent();
		this.realName = intent.getStringExtra("realName");
		this.myUserHead = intent.getStringExtra("myUserHead");
		
		friends = new ArrayList();
		friendsAdapter = new FriendAdapter(FriendsActivity.this, this.friends,this.myUserHead,friendsListView);
		friendsListView.setAdapter(friendsAdapter);
		
		addResults = new ArrayList();
		addFriendAdapter = new FriendSearchAdapter(FriendsActivity.this, addResults, this.realName);
		addListView.setAdapter(addFriendAdapter);
		
		
		configureSwipe();
		
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		this.friendsAdapter.setSelectedPosition(position);
		this.friendsListView.setSelection(position);
		this.friendsAdapter.notifyDataSetChanged();
		
		if(longPressToggle){
			longPressToggle=false;
			this.friendsAdapter.setSwipeEnabled(true);
		}
		else {
			longPressToggle=true;
			this.friendsAdapter.setSwipeEnabled(false);
			
		}
		
		return false;
	}
	
	/**
	 * The loading indicator is shown only when a request is actually sent.
	 */
	private void searchFriend(){
		String loginName = helper.getUserName();
		String password = helper.getUserPassword();
		
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(FriendsActivity.this);
	        
	        Map params = new HashMap();
	        
	        params.put("login_name",AppUtil.urlEncode(loginName));
	        params.put("login_password", AppUtil.urlEncode(password));
	        
	        String searchText=searchInput.getText().toString().trim();
	        
	        // digits only: search by mobile number, otherwise by name
	        Pattern pattern = Pattern.compile("[0-9]*");
	        Matcher digitsMatcher = pattern.matcher(searchText);
	        // "[0-9]*" also matches an empty string, so a blank search is sent as an empty mobile
	        // value, while "138abc" is sent as a name.
	        if( digitsMatcher.matches() ){
	            params.put("mobile", AppUtil.urlEncode(searchText));
	        } else {
	            params.put("name", AppUtil.urlEncode(searchText));
	        }
	        
	        new MapRequestTask("http://203.0.113.10:7976/index.php/api/manager/search_friend_by_mobile_or_name",params,searchCallback,11,FriendsActivity.this).execute();
	        
	    } else {
	        Toast.makeText(FriendsActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
	    }
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if(actionId==EditorInfo.IME_ACTION_DONE){
			searchFriend();
		}
		return false;
	}
	
	
}
