/*
 * Runs a chat with one friend. initViews requests the message history for the friend id from the
 * Intent, the send button posts the typed text, and a daemon Timer started in onCreate runs
 * SendMessageTimerTask every three seconds. ZListView's pull-down and load-more gestures post
 * runnables that run one second later. The messages list is shared by the history, earlier-message
 * and adapter paths. Push delivery through PushAgent is disabled while the screen is open and
 * re-enabled on back and in onDestroy, where the timer and SoundPool are also released.
 */
package com.calvera.yitai.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.ChatMessageAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.lib.XListViewListener;
import com.calvera.yitai.lib.ZListView;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.MessageListResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class SendMessageActivity extends BaseActivity implements
		View.OnClickListener, XListViewListener {
	/** 消息发送按钮 */
	private Button sendButton;

	EditText inputEdit;

	ChatMessageAdapter messageAdapter;
	String friendId;
	ZListView listView;

	Timer timer;
	private SendMessageTimerTask pollTask;
	Handler uiHandler = null;
	/**
	 * Delays in milliseconds for the timer start and for the gesture runnables; the 3000 ms poll
	 * period is written inline in startPolling.
	 */
	private static final int TIMER_START_DELAY_MS = 100;
	private static final int REFRESH_DELAY_MS = 1000;
	private static final int DEFAULT_PRIORITY = 1;

	/**
	 * Read by buildEarlierMsgUrl as the end_id value; while it is null, StringBuffer writes the
	 * text "null" into the URL.
	 */
	String lastMessageId = null;
	/** 是否允许调用加载方法，控制加载更多 */
	boolean scrollToBottomPending = true;
	/**
	 * Backing list for messageAdapter. showMessages replaces it with the response's list and
	 * prependMessages inserts at index 0, so it must be a mutable list.
	 */
	private List messages;

	private PushAgent pushAgent;
	private String myHead;
	private String friendHead;

	SoundPool soundPool;
	private int sendSoundId;
	int receiveSoundId;

	private LoadCallback historyCallback = new SendMessageLoadCallback(this);
	private ResultCallback postCallback = new SendMessageSendCallback(this);
	Handler pollHandler = new SendMessageHandler(this);
	private LoadCallback earlierMsgCallback = new SendMessageRefreshCallback(this);

	/**
	 * Parameters go into the path as name/value segments. Only the login name and password are
	 * URL-encoded, and end_id is fixed at "1", unlike the earlier-messages URL.
	 */
	private String buildHistoryUrl(String loginName, String password,
			String friendId) {
		return new StringBuffer()
				.append("http://203.0.113.1:7976/index.php/api/manager/get_my_msg")
				.append("/login_name/").append(AppUtil.urlEncode(loginName))
				.append("/login_password/").append(AppUtil.urlEncode(password))
				.append("/friend_id/").append(friendId).append("/end_id/")
				.append("1").toString();
	}

	/**
	 * Replaces the list reference itself, so any later prependMessages adds to the list taken from
	 * this response.
	 */
	void showMessages(MessageListResponse response) {
		messages = response.getMessages();
		messageAdapter.setItems(messages);
		messageAdapter.notifyDataSetChanged();
	}

	private String buildEarlierMsgUrl(String loginName, String password,
			String friendId) {
		return new StringBuffer()
				.append("http://203.0.113.1:7976/index.php/api/manager/get_my_msg")
				.append("/login_name/").append(AppUtil.urlEncode(loginName))
				.append("/login_password/").append(AppUtil.urlEncode(password))
				.append("/friend_id/").append(friendId).append("/end_id/")
				.append(lastMessageId).toString();
	}

	/**
	 * Earlier messages go in front: a current list [m5, m6] plus response [m3, m4] becomes [m3,
	 * m4, m5, m6]. A null response list leaves the content unchanged but still refreshes the
	 * adapter.
	 */
	void prependMessages(MessageListResponse response) {
		ArrayList earlierMsgs = response.getMessages();
		if (earlierMsgs != null) {
			messages.addAll(0, earlierMsgs);
		}
		messageAdapter.setItems(messages);
		messageAdapter.notifyDataSetChanged();
	}

	void loadHistory(String friendId) {
		// 获取用户名以及密码，拼接请求地址，发起请求。
		String userName = helper.getUserName();
		String password = helper.getUserPassword();

		// Without a network only a toast is shown; otherwise the history result goes to
		// historyCallback.
		if (NetworkUtils.isNetworkAvailable(this)) {
			JsonRequestTask getMoreTask = new JsonRequestTask(buildHistoryUrl(
					userName, password, friendId),
					34, historyCallback, this);
			getMoreTask.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * 发送消息
	 * 
	 * @param friendId
	 */
	private void sendMessage(String friendId) {
		// The text is read from inputEdit at send time and URL-encoded along with the credentials,
		// while friend_id is sent unencoded; the input field is not cleared here.
		String loginName = helper.getUserName();
		String password = helper.getUserPassword();

		if (NetworkUtils.isNetworkAvailable(SendMessageActivity.this)) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("login_name", AppUtil.urlEncode(loginName));
			map.put("login_password", AppUtil.urlEncode(password));
			map.put("friend_id", friendId);
			map.put("the_msg", AppUtil.urlEncode(inputEdit.getText().toString()));
			MapRequestTask sendTask = new MapRequestTask(
					"http://203.0.113.1:7976/index.php/api/manager/send_msg",
					map, postCallback, 35,
					SendMessageActivity.this);
			sendTask.execute();
		} else {
			Toast.makeText(SendMessageActivity.this, R.string.err_connect,
					Toast.LENGTH_LONG).show();
		}
	}

	void loadEarlierMessages(String friendId) {
		// 获取用户名以及密码，拼接请求地址，发起请求。
		String userName = helper.getUserName();
		String password = helper.getUserPassword();

		if (NetworkUtils.isNetworkAvailable(this)) {
			JsonRequestTask getMoreTask = new JsonRequestTask(buildEarlierMsgUrl(
					userName, password, friendId),
					34, earlierMsgCallback,
					SendMessageActivity.this);
			getMoreTask.execute();
		} else {
			Toast.makeText(SendMessageActivity.this, R.string.err_connect,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Each call creates a new daemon Timer, so its thread does not keep the process alive. Any
	 * previous pollTask is cancelled before the new task is scheduled, first after 100 ms and then
	 * every 3000 ms.
	 */
	final void startPolling() {
		timer = new Timer(true);
		if (pollTask != null) {
			pollTask.cancel();
		}
		pollTask = new SendMessageTimerTask(this);

		// 100 毫秒后开始，每 3 秒执行一次
		timer.schedule(pollTask, TIMER_START_DELAY_MS, 3 * 1000);
	}

	/**
	 * 消息发送按钮点击
	 */
	private void onSendClicked() {
		// Only an empty string triggers the toast. The send sound plays before the request starts
		// (full volume on both channels, priority 0, no loop, normal rate), so it sounds even if
		// the network check then fails.
		String message = inputEdit.getText().toString();
		if (message != null && !message.equals("")) {
			soundPool.play(sendSoundId, 1, 1, 0, 0, 1);
			// 不能为空
			sendMessage(friendId);

		} else {
			Toast.makeText(SendMessageActivity.this, R.string.send_message_003,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Re-enables push before finishing; onDestroy enables it again, so a back press calls enable
	 * twice.
	 */
	private void exitActivity() {
		pushAgent.enable();
		finish();
	}

	InflatedDialog exitDialog;

	private void showLogoutDialog() {
		// Builds the same shared confirmation layout as the other screens, stores it in
		// exitDialog, and passes this activity to both button listeners.
		exitDialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_common_exit);
		View view = exitDialog.getContentView();
		LinearLayout bgLayout = (LinearLayout) view
				.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(bgLayout);
		TextView titleText = (TextView) view
				.findViewById(R.id.tv_dialog_common_exit);
		TextView contentText = (TextView) view
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelBtn = (Button) view
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button doneBtn = (Button) view
				.findViewById(R.id.btn_dialog_common_exit_done);
		exitDialog.setCanceledOnTouchOutside(false);
		exitDialog.show();
		titleText.setText("退出登录");
		contentText.setText("是否确定退出登录？");
		// 设置dialog的宽高
		WindowManager.LayoutParams lp = exitDialog.getWindow().getAttributes();
		lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
		// 软键盘弹出时调整布局
		exitDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		// 应用窗口属性
		exitDialog.getWindow().setAttributes(lp);
		cancelBtn.setOnClickListener(new SendMessageDismissListener(this));
		doneBtn.setOnClickListener(new SendMessageLogoutListener(this));
	}

	@Override
	protected void initViews() {
		ScreenAdapter
				.scaleViewTree((RelativeLayout) findViewById(R.id.rl_send_message_background));

		// 设置标题栏标题
		showTitleWithLogin(R.string.send_message_001);

		listView = (ZListView) findViewById(R.id.lv_send_message_detail);
		inputEdit = (EditText) findViewById(R.id.et_send_message_input);
		sendButton = (Button) findViewById(R.id.btn_send_message_send);
		// 注册按钮
		sendButton.setOnClickListener(this);
		// 标题按钮响应处理
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);

		// Turns on the footer load-more gesture, which leads to onLoadMore.
		listView.setPullLoadEnable(true);

		// 接收上个页面传递的sendId
		Intent intent = getIntent();
		friendId = intent.getStringExtra("id");
		friendHead = intent.getStringExtra("userHead");
		myHead = intent.getStringExtra("myUserHead");

		// 加载聊天记录
		loadHistory(friendId);
		// 用户自己的账户
		String uname = helper.getUserName();
		// Starts with an empty list, which is handed to the adapter along with both avatar values
		// and the user's own login name.
		messages = new ArrayList();
		messageAdapter = new ChatMessageAdapter(this, messages, friendHead,
				myHead, uname);

		listView.setAdapter(messageAdapter);
		listView.setXListViewListener(this);
	}

	@Override
	public void onRefresh() {
		// Defers the work one second by posting to the list view; the runnable receives this
		// activity.
		listView.postDelayed(new SendMessageRefreshRunnable(this),
				REFRESH_DELAY_MS);
	}

	@Override
	public void onLoadMore() {
		listView.postDelayed(new SendMessageLoadMoreRunnable(this),
				REFRESH_DELAY_MS);
	}

	/**
	 * Posted rather than run directly, so it executes after work already queued on the list's
	 * thread.
	 */
	public void scrollToBottom() {
		listView.post(new SendMessageScrollRunnable(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_common_title_back:
			exitActivity();
			break;
		case R.id.rl_common_title_login_off:
			showLogoutDialog();
			break;
		case R.id.btn_send_message_send:
			onSendClicked();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_message);
		// 聊天界面内暂停推送
		pushAgent = PushAgent.getInstance(this);
		// Push stays disabled until exitActivity or onDestroy re-enables it. The retry handler is
		// created before polling starts.
		pushAgent.disable();

		uiHandler = new SendMessageRetryHandler(this);
		startPolling();

		// Allows up to 10 simultaneous streams on the system stream. The receive sound is loaded
		// with priority 2 and its id is kept in receiveSoundId.
		soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		sendSoundId = soundPool.load(this, R.raw.send, DEFAULT_PRIORITY);
		receiveSoundId = soundPool.load(this, R.raw.receive, 2);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancel and then purge stops the timer thread and drops cancelled tasks; nulling timer
		// makes a repeated check skip it.
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}

		// Both sound ids are stopped before the pool is released.
		if (soundPool != null) {
			soundPool.stop(sendSoundId);
			soundPool.stop(receiveSoundId);
			soundPool.release();
		}

		// 关闭时恢复推送
		pushAgent.enable();
	}
}
