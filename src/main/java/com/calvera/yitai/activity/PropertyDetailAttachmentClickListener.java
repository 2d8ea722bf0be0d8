/*
 * Opens an attachment from its local copy, or downloads it first when no usable copy exists.
 */
package com.calvera.yitai.activity;

import android.view.View;

import java.io.File;

class PropertyDetailAttachmentClickListener
	implements android.view.View.OnClickListener
{

	final PropertyDetailActivity activity;
	final File file;
	final String fileUrl;

	PropertyDetailAttachmentClickListener(PropertyDetailActivity propertydetailactivity, File file, String fileUrl)
	{	
		activity = propertydetailactivity;
		this.file = file;
		this.fileUrl = fileUrl;
	}

	public void onClick(View arg0)
	{
		// A zero-length file counts as missing, which covers the empty file a failed download can
		// leave behind.
		if(file.exists() && file.length() > 0){
			activity.openWordFile(file.getAbsolutePath());
		}else{
			// On Wi-Fi the download starts at once on a new thread; otherwise the file and URL are
			// handed to the activity's confirmDialog.
			if(PropertyDetailActivity.hasWifi(activity)){
				activity.showProgress("下载中，请稍后。。。。");
				Thread t = new Thread(new FileDownloadTask(activity, file, fileUrl));
				t.start();
			}else{
				activity.confirmDialog.download(file, fileUrl);
			}
		}
	}
}
