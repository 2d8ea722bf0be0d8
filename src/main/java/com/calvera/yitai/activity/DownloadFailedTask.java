/*
 * Runs on the UI thread after the server answers the download with a non-OK status: it hides the
 * download progress and shows a long failure toast.
 */
package com.calvera.yitai.activity;

import android.widget.Toast;

class DownloadFailedTask
	implements Runnable
{
	
	final FileDownloadTask task;

	DownloadFailedTask(FileDownloadTask filedownloadtask)
	{	
		task = filedownloadtask;		
	}

	public void run()
	{
		task.activity.hideProgress();
		Toast.makeText(task.activity, "下载失败", Toast.LENGTH_LONG).show();
	}
}
