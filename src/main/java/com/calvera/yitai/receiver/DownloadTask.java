/*
 * Downloads the update APK on a worker thread for UpdateVersionService and reports the outcome to
 * the service's handler as one message, with what set to 0 for success or 1 for failure. Before it
 * reports success, it checks that the downloaded archive is signed with the same signatures as the
 * installed package.
 */
package com.calvera.yitai.receiver;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;

import java.io.File;
import java.util.Arrays;

class DownloadTask implements Runnable {

	private final UpdateVersionService service;
	// 消息
	Message message;

	DownloadTask(UpdateVersionService service) {
		this.service = service;
		// The message is obtained once, when the task is built, and run sends it on at most one
		// path: after a verified download or from the catch.
		message = service.handler.obtainMessage();
	}

	@Override
	public void run() {
		// 下载完成
		message.what = 0;
		// what starts at 0 (done) and becomes 1 only in the catch, so any exception from creating
		// the directory or file, from downloading or from the signature check reports failure.
		try {
			// 判断是否已存在SDCard目录中
			if (!service.downloadDir.exists()) {
				service.downloadDir.mkdirs();
			}
			if (!service.apkFile.exists()) {
				service.apkFile.createNewFile();
			}
			long downloadSize = service.download(service.downloadUrl, service.apkFile);
			// When download returns 0, no message is sent at all.
			if (downloadSize > 0) {
				if (!hasInstalledAppSignatures(service.apkFile)) {
					// The rejected file is deleted before the throw, so the catch reports failure
					// and no mismatched APK is left on disk.
					service.apkFile.delete();
					throw new Exception("apk signature mismatch");
				}
				service.handler.sendMessage(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// 下载失败
			message.what = 1;
			service.handler.sendMessage(message);
		}
	}

	private boolean hasInstalledAppSignatures(File apk) {
		PackageManager pm = service.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		// An archive that cannot be parsed, or that carries no signatures, counts as a mismatch.
		if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(service.getPackageName(), PackageManager.GET_SIGNATURES);
			// Arrays.equals compares the two signature arrays element by element, so both their
			// contents and their order must match.
			return Arrays.equals(installed.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
