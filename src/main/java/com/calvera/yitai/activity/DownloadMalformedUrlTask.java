/*
 * Posted to the UI thread when the download URL cannot be parsed; it hides the progress indicator
 * and shows the same failure toast as the other error paths.
 */
package com.calvera.yitai.activity;

import android.widget.Toast;

class DownloadMalformedUrlTask
	implements Runnable
{
	
	final FileDownloadTask task;

	DownloadMalformedUrlTask(FileDownloadTask filedownloadtask)
	{	
		task = filedownloadtask;		
	}

	public void run()
	{
		task.activity.hideProgress();
		Toast.makeText(task.activity, "下载失败", Toast.LENGTH_LONG).show();
	}
}
