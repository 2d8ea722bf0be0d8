/*
 * Receives push messages through the Umeng intent service, parses their JSON payload into a
 * PushMessageInfo and posts a system notification that opens a screen chosen by the push type.
 * onMessage fills the model and calls showNotification, which builds the notification.
 * showNotification asks dispatchByType to fill the shared intent field through one of the to*
 * helpers, and each helper sets the target activity and its extras. The intent, pendingIntent,
 * notification and notificationManager fields carry state between these calls, so a helper must
 * run only after showNotification has created a fresh intent. The static notificationId goes up by
 * one per message, so each notification gets its own id and request code.
 */
package com.calvera.yitai.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calvera.yitai.activity.OwnerNoticeDetailActivity;
import com.calvera.yitai.activity.OwnerPayFeeDetailActivity;
import com.calvera.yitai.activity.OwnerPropertyAdsDetailActivity;
import com.calvera.yitai.activity.PropertyDetailActivity;
import com.calvera.yitai.activity.RepairOrdersDetailActivity;
import com.calvera.yitai.activity.SendMessageActivity;
import com.calvera.yitai.activity.SplashActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.Logger2;
import com.calvera.yitai.model.PushMessageInfo;
import com.calvera.yitaiowner.R;
import com.umeng.message.UmengBaseIntentService;

import org.json.JSONObject;

/**
 * umeng 推送服务类
 */
public class PushIntentService extends UmengBaseIntentService {

	// 启动页面 (0)
	private static final int TYPE_SPLASH = 0;
	// 聊天
	private static final int TYPE_MESSAGE = 1;
	// 房屋详情
	private static final int TYPE_PROPERTY = 2;
	// 物业广告详情
	private static final int TYPE_PROPERTY_ADS = 3;
	// 维修详情
	private static final int TYPE_REPAIR = 4;
	// 公共信息
	private static final int TYPE_NOTICE = 5;
	// 房东广告详情
	private static final int TYPE_OWNER_PROPERTY_ADS = 6;
	// 交租提醒
	private static final int TYPE_PAY_FEE = 7;

	/**
	 * body names both the intent extra that holds the raw JSON text and the nested object inside
	 * that JSON. custom, title and text are read from that nested object.
	 */
	private static final String BODY_KEY = "body";
	private static final String CUSTOM_KEY = "custom";
	private static final String TITLE_KEY = "title";
	private static final String TEXT_KEY = "text";

	/**
	 * extra is a second top-level object that holds the routing fields listed below.
	 */
	private static final String EXTRA_KEY = "extra";

	/**
	 * Each of these keys is optional inside extra. When one is missing, its setter is not called.
	 */
	private static final String PUSH_TYPE_KEY = "push_type";
	private static final String PK_KEY = "pk";
	private static final String S_PHOTO_KEY = "s_photo";
	private static final String RE_PHOTO_KEY = "re_photo";
	private static final String S_ADMIN_ID_KEY = "s_admin_id";
	private static final String NOTICE_TYPE_KEY = "notice_type";

	private static final String REPAIR_BXFY_KEY = "repair_bxfy";
	private static final String REPAIR_TYPE_KEY = "repair_type";

	private static final String BEGIN_TIME_KEY = "begin_time";
	private static final String END_TIME_KEY = "end_time";

	// 通知id
	private static int notificationId = 1000;
	// 消息接收后，所要跳转到的目标页面
	private Intent intent = null;
	// 延迟意图
	private PendingIntent pendingIntent = null;
	// 消息通知
	private Notification notification = null;
	// 消息通知管理器
	private NotificationManager notificationManager = null;

	/**
	 * 显示信息推送通知
	 * 
	 * @param context
	 *            上下文
	 * @param pushMessageInfo
	 *            推送消息
	 * 
	 */
	private void showNotification(Context context, PushMessageInfo pushMessageInfo) {
		Logger2.logVerbose("notificationListener--------->" + pushMessageInfo);
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notification = new Notification();
		notification.icon = R.drawable.ic_launcher;
		// 标题
		String title = AppUtil.isEmptyString(pushMessageInfo.getTitle()) ? context.getString(R.string.app_name) : pushMessageInfo.getTitle();

		// pushType alone decides which helper fills the intent.
		int pushType = pushMessageInfo.getPushType();
		// 内容
		String content = pushMessageInfo.getCustom();

		// A new Intent is made for each message because the field is shared with the to* helpers,
		// and reusing it would carry over extras from an earlier message.
		intent = new Intent();
		// 在新任务中启动，并清除目标页面之上的活动
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// For a type outside 0 to 7, the default branch sets no target class and adds no extras.
		dispatchByType(context, pushMessageInfo, pushType);
		// notificationId is also the request code. With a shared request code, FLAG_UPDATE_CURRENT
		// would overwrite the extras of an earlier notification for the same activity that is
		// still shown.
		pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, title, content, pendingIntent);
		// 声音和震动
		notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
		// 点击后自动清除
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		Logger2.logVerbose("mNotificationID:" + notificationId);
		notificationManager.notify(notificationId, notification);
		// The counter goes up after notify, so the first message uses 1000 and the next uses 1001.
		// It is static, so every instance in the process shares it, and it starts again at 1000
		// when the process restarts.
		notificationId++;
	}

	private void dispatchByType(Context context, PushMessageInfo pushMessageInfo, int type) {
		switch (type) {
		case TYPE_SPLASH:
			toSplash(context, pushMessageInfo);
			break;
		case TYPE_MESSAGE:
			toMessage(context, pushMessageInfo);
			break;
		// Types 2 and 3 open the same property screen, and the screen can tell them apart only
		// through the notice_type value passed as propertyAds.
		case TYPE_PROPERTY:
		case TYPE_PROPERTY_ADS:
			toPropertyDetail(context, pushMessageInfo);
			break;
		case TYPE_REPAIR:
			toRepairDetail(context, pushMessageInfo);
			break;
		case TYPE_NOTICE:
			toNoticeDetail(context, pushMessageInfo);
			break;
		case TYPE_OWNER_PROPERTY_ADS:
			toOwnerPropertyAdsDetail(context, pushMessageInfo);
			break;
		case TYPE_PAY_FEE:
			toPayFeeDetail(context, pushMessageInfo);
			break;
		default:
			break;
		}
	}

	/**
	 * 进入启动页
	 */
	private void toSplash(Context context, PushMessageInfo pushMessageInfo) {
		intent.setClass(context, SplashActivity.class);
	}

	/**
	 * 发送消息
	 */
	private void toMessage(Context context, PushMessageInfo pushMessageInfo) {
		intent.setClass(context, SendMessageActivity.class);
		// 对方头像
		intent.putExtra("userHead", pushMessageInfo.getSPhoto());
		// 我的头像
		intent.putExtra("myUserHead", pushMessageInfo.getRePhoto());
		// 对方id
		intent.putExtra("id", pushMessageInfo.getSAdminId());
	}

	/**
	 * 房屋详情
	 */
	private void toPropertyDetail(Context context, PushMessageInfo pushMessageInfo) {
		// 跳转到房屋详情
		intent.setClass(context, PropertyDetailActivity.class);
		// 房屋ID
		intent.putExtra("id", pushMessageInfo.getPk());
		// 是否物业广告
		intent.putExtra("propertyAds", pushMessageInfo.getNoticeType());
	}

	/**
	 * 维修详情
	 */
	private void toRepairDetail(Context context, PushMessageInfo pushMessageInfo) {
		Logger2.logVerbose("pushMessageInfo:" + pushMessageInfo.toString());
		intent.setClass(context, RepairOrdersDetailActivity.class);

		// 房屋名称
		intent.putExtra("repairOrdersEstateName", pushMessageInfo.getRepairBxfy());
		// This extra is always the fixed string "new", whatever the message contains.
		intent.putExtra("repairOrdersType", "new");
		// 是否公共报修
		intent.putExtra("repairOrdersOwnerPublic", pushMessageInfo.getRepairType());
		// 维修ID
		intent.putExtra("id", pushMessageInfo.getPk());
	}

	/**
	 * 公共信息
	 */
	private void toNoticeDetail(Context context, PushMessageInfo pushMessageInfo) {
		// 跳转到公共信息
		intent.setClass(context, OwnerNoticeDetailActivity.class);
		// 公告ID
		intent.putExtra("id", pushMessageInfo.getPk());
	}
	
	/**
	 * 房东出租信息
	 */
	private void toOwnerPropertyAdsDetail(Context context, PushMessageInfo pushMessageInfo) {
		// 跳转到房东出租信息
		intent.setClass(context, OwnerPropertyAdsDetailActivity.class);
		// 出租ID
		intent.putExtra("id", pushMessageInfo.getPk());
	}
	
	/**
	 * 房东交租提醒
	 */
	private void toPayFeeDetail(Context context, PushMessageInfo pushMessageInfo) {
		// 跳转到房东交租提醒
		intent.setClass(context, OwnerPayFeeDetailActivity.class);
		// 交租提醒ID
		intent.putExtra("id", pushMessageInfo.getPk());
		// 交租起止日期
		String startDate = AppUtil.formatTimestamp(pushMessageInfo.getBeginTime(), 3);
		// Both timestamps are formatted with mode 3 of AppUtil.formatTimestamp and joined with a
		// tilde, so the screen receives a single "start~end" string.
		String endDate = AppUtil.formatTimestamp(pushMessageInfo.getEndTime(), 3);
		intent.putExtra("startToEndDate", startDate + "~" + endDate);
	}
	
	/**
	 * 收到推送消息回调
	 */
	@Override
	protected void onMessage(Context context, Intent intent) {
		super.onMessage(context, intent);
		try {
			PushMessageInfo pushMessageInfo = new PushMessageInfo();
			// 获取消息
			String message = intent.getStringExtra(BODY_KEY);
			Logger2.logVerbose("onMessage--------->" + message);
			// 将消息体变为JSONObject
			JSONObject messageJson = new JSONObject(message);
			// The body extra is parsed as the whole message and must contain a body object. If it
			// does not, getJSONObject throws and the catch drops the message without showing a
			// notification.
			JSONObject bodyJson = messageJson.getJSONObject(BODY_KEY);
			// 获取push得内容
			if (bodyJson.has(CUSTOM_KEY)) {
				pushMessageInfo.setCustom(bodyJson.getString(CUSTOM_KEY));
			}
			// text is read after custom, so when both are present, text wins as the notification
			// content. For example, custom "a" with text "b" shows "b".
			if (bodyJson.has(TEXT_KEY)) {
				pushMessageInfo.setCustom(bodyJson.getString(TEXT_KEY));
			}
			if (bodyJson.has(TITLE_KEY)) {
				pushMessageInfo.setTitle(bodyJson.getString(TITLE_KEY));
			}

			// extra is required as well. A message without it is dropped before any notification
			// is built.
			JSONObject extraJson = messageJson.getJSONObject(EXTRA_KEY);

			// push_type
			if (extraJson.has(PUSH_TYPE_KEY)) {
				// push_type arrives as a string and is converted by AppUtil.parseIntOrDefault
				// before it is stored.
				pushMessageInfo.setPushType(AppUtil.parseIntOrDefault(extraJson.getString(PUSH_TYPE_KEY)));
			}
			// pk
			if (extraJson.has(PK_KEY)) {
				pushMessageInfo.setPk(extraJson.getString(PK_KEY));
			}
			// s_photo
			if (extraJson.has(S_PHOTO_KEY)) {
				pushMessageInfo.setSPhoto(extraJson.getString(S_PHOTO_KEY));
			}
			// s_admin_id
			if (extraJson.has(S_ADMIN_ID_KEY)) {
				pushMessageInfo.setSAdminId(extraJson.getString(S_ADMIN_ID_KEY));
			}
			// re_photo
			if (extraJson.has(RE_PHOTO_KEY)) {
				pushMessageInfo.setRePhoto(extraJson.getString(RE_PHOTO_KEY));
			}
			// notice_type
			if (extraJson.has(NOTICE_TYPE_KEY)) {
				pushMessageInfo.setNoticeType(extraJson.getString(NOTICE_TYPE_KEY));
			}
			// repair_bxfy
			if (extraJson.has(REPAIR_BXFY_KEY)) {
				pushMessageInfo.setRepairBxfy(extraJson.getString(REPAIR_BXFY_KEY));
			}
			// repair_type
			if (extraJson.has(REPAIR_TYPE_KEY)) {
				pushMessageInfo.setRepairType(extraJson.getString(REPAIR_TYPE_KEY));
			}
			// begin_time
			if (extraJson.has(BEGIN_TIME_KEY)) {
				pushMessageInfo.setBeginTime(extraJson.getString(BEGIN_TIME_KEY));
			}
			// end_time
			if (extraJson.has(END_TIME_KEY)) {
				pushMessageInfo.setEndTime(extraJson.getString(END_TIME_KEY));
			}

			// 显示通知
			showNotification(context, pushMessageInfo);
		} catch (Exception e) {
			// Any failure while parsing or showing the message is logged and swallowed, so the
			// service goes on to handle later messages.
			Log.e("PushIntentService", "onMessage: could not handle push message", e);
		}
	}

}
