/*
 * Download listener for the detail screen. download shows progress and starts a FileDownloadTask
 * on a new thread, the same as the Wi-Fi path of the attachment click.
 */
package com.calvera.yitai.activity;

import java.io.File;

class PropertyDetailDownloadListener
	implements com.calvera.yitai.activity.PropertyDownloadListener
{
	
	final PropertyDetailActivity activity;

	PropertyDetailDownloadListener(PropertyDetailActivity propertydetailactivity)
	{
		activity = propertydetailactivity;		
	}

	/**
	 * Cancelling does nothing.
	 */
	public void onCancel()
	{
		
	}

	public void download(File file, String fileUrl)
	{
		activity.showProgress("下载中，请稍后。。。。");
		Thread t = new Thread(new FileDownloadTask(activity, file, fileUrl));
		t.start();
	}

	
}
