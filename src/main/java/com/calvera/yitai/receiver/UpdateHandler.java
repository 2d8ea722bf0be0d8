/*
 * Turns the result that DownloadTask posts to the service's handler into the final state of
 * notification 0, and always stops the service afterwards. A result of 0 points the notification
 * at an install intent for the saved APK and then falls through into the failure branch, which
 * posts the notification again.
 */
package com.calvera.yitai.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {

	private final UpdateVersionService service;
	
	UpdateHandler(UpdateVersionService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 下载完成
		case 0:
			Uri apkUri = Uri.fromFile(service.apkFile);
			Intent installIntent = new Intent(Intent.ACTION_VIEW);
			installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");

			// Because this replaces service.pendingIntent, the case 1 branch reached by
			// fall-through reposts the install intent, since it reads the same field.
			service.pendingIntent = PendingIntent.getActivity(service, 0, installIntent, 0);
			// 声音
			service.notification.defaults = Notification.DEFAULT_SOUND;
			service.notification.setLatestEventInfo(service, service.apkName, service.notifyContent, service.pendingIntent);
			service.notificationManager.notify(0, service.notification);
			service.stopSelf();
			// 没有 break，继续执行下一分支

		// 下载失败
		case 1:
			// When the download really fails, pendingIntent is still the MainActivity one set in
			// onStartCommand, and the text is notifyContent.
			service.notification.setLatestEventInfo(service, service.apkName, service.notifyContent, service.pendingIntent);
			service.notificationManager.notify(0, service.notification);
			break;

		default:
			break;
		}
		service.stopSelf();
	}
}
