/*
 * Downloads an app update APK named by the starting intent and shows its progress in notification
 * 0. onStartCommand reads the update info, prepares the file paths and the notification, and
 * starts a DownloadTask thread. That thread calls download and reports through handler, whose
 * UpdateHandler switches to an install intent and stops the service. Fields without private access
 * are shared with DownloadTask and UpdateHandler, so the values they read are the ones set here in
 * onStartCommand.
 */
package com.calvera.yitai.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.common.Config;
import com.calvera.yitai.response2.AppVersionResponse;
import com.calvera.yitaiowner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateVersionService extends Service {

	// handler消息类型，下载完成
	private static final int MSG_DOWNLOAD_DONE = 0;
	// handler消息类型，下载失败
	private static final int MSG_DOWNLOAD_FAILED = 1;

	// 应用名称res资源
	private int appNameRes = 0;
	// 更新链接
	String downloadUrl;
	// 新版本应用名称
	String apkName;
	// 下载目录
	File downloadDir = null;
	// 下载到本地的APK文件
	File apkFile = null;
	// Notification管理器
	NotificationManager notificationManager = null;
	// 通知
	Notification notification = null;
	// 意图
	Intent intent = null;
	// 延迟意图
	PendingIntent pendingIntent = null;
	// 提示信息
	private String tickerText;
	// 弹出通知提示信息
	private String notifyTitle;
	// 弹出通知途中内容
	String notifyContent;
	// 下载进度
	private int progress = 0;
	// 从该位置开始下载
	private int resumeOffset = 0;
	// 下载的字节数
	private long downloadedBytes = 0;
	// 总的需要下载的字节数
	private int totalBytes = 0;
	// 更新版本信息返回类
	private AppVersionResponse updateInfo;

	// 消息通信机制
	@SuppressLint("HandlerLeak")
	Handler handler = new UpdateHandler(this);

	/**
	 * 下载文件到指定位置，并在通知栏显示进度，返回已下载的字节数
	 */
	public long download(String sourceURL, File destFile) throws Exception {
		InputStream in = null;
		HttpURLConnection connection = null;
		FileOutputStream out = null;
		try {
			URL url = new URL(sourceURL);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestProperty("User-Agent", "PacificHttpClient");
			// A positive offset asks the server, through a Range header, for the bytes from that
			// offset onward.
			if (resumeOffset > 0) {
				connection.setRequestProperty("RANGE", "bytes=" + (resumeOffset) + "-");
			}
			// 添加超时限制
			connection.setConnectTimeout(Config.TIMEOUT_MS);
			connection.setReadTimeout(Config.TIMEOUT_MS);
			// totalBytes is the length the server reports, and it is the divisor for the
			// percentage computed below.
			totalBytes = connection.getContentLength();
			// Only 404 is rejected here. Other error codes reach getInputStream, which throws for
			// them, and that ends in DownloadTask's failure branch.
			if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND)
				throw new Exception("fail!");

			in = connection.getInputStream();
			// Passing false truncates the file, so each run rewrites the APK from its start.
			out = new FileOutputStream(destFile, false);
			byte[] buffer = new byte[4096];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);

				downloadedBytes += length;
				// progress starts at 0, so the first chunk always updates the notification. After
				// that, an update happens only when the percentage exceeds progress by more than
				// 10, and each update raises progress by exactly 10. For example, with progress at
				// 10, a chunk that reaches 25% passes (25 - 10 = 15 > 10) and progress becomes 20.
				if (progress == 0 || (int) (downloadedBytes * 100 / totalBytes) - 10 > progress) {
					progress += 10;
					notification.setLatestEventInfo(this, notifyTitle, (int) downloadedBytes * 100 / totalBytes + "%", pendingIntent);
					// 加载自定义的View
					notification.contentView = new RemoteViews(getPackageName(), R.layout.layout_notification);
					notification.contentView.setTextViewText(R.id.tv_notification_title, notifyTitle);
					notification.contentView.setProgressBar(R.id.pb_notification_progress, 100, progress, false);
					notificationManager.notify(0, notification);
				}
			}
			// downloadedBytes is a field, so this value counts every byte read by this service
			// instance, not just bytes from this call.
			return downloadedBytes;
		} finally {
			// The connection and both streams are released whether the copy ends normally or by an
			// exception, and any exception still propagates to DownloadTask.
			if (connection != null)
				connection.disconnect();
			if (in != null)
				in.close();
			if (out != null)
				out.close();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The service is only started, never bound, so it returns no binder.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// appName is read as a string resource id and is resolved below into the APK's display
		// name and file name.
		appNameRes = intent.getIntExtra("appName", 0);
		// 获取更新版本信息
		updateInfo = (AppVersionResponse) intent.getSerializableExtra("mUpdateResponseInfo");
		if (updateInfo != null) {
			// The download URL comes only from the serialized AppVersionResponse. Without one,
			// downloadUrl is not assigned here.
			downloadUrl = updateInfo.getAppPath();
		}

		// tickerText shows once when the progress notification first appears, and notifyTitle
		// labels each progress update.
		tickerText = getResources().getString(R.string.loading_001);
		notifyTitle = getResources().getString(R.string.loading_002);
		// notifyContent is the text that UpdateHandler puts on the final notification, whether the
		// download succeeded or failed.
		notifyContent = getResources().getString(R.string.loading_003);
		// 应用新名称
		apkName = getResources().getString(appNameRes);
		// 下载目录
		downloadDir = new File(Config.IMAGE_DIR);
		// 设置apk存储路径
		apkFile = new File(Config.IMAGE_DIR, apkName + ".apk");
		// 初始化通知管理器
		notificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
		// 初始化所要显示内容
		notification = new Notification();
		// 设置跳转页面
		this.intent = new Intent(this, MainActivity.class);
		// 初始化跳转
		pendingIntent = PendingIntent.getActivity(this, 0, this.intent, 0);
		// 应用的图标
		notification.icon = R.drawable.ic_launcher;
		// 提示文字
		notification.tickerText = tickerText;
		// 进度条
		notification.setLatestEventInfo(this, apkName, "0%", pendingIntent);
		// 显示进度条
		notificationManager.notify(0, notification);
		// 开启线程开始下载
		new Thread(new DownloadTask(this)).start();
		// The download runs on its own thread, so this returns at once. The outcome arrives later
		// through handler. A service that the system restarts gets this intent again, never null.
		return START_REDELIVER_INTENT;
	}

}
