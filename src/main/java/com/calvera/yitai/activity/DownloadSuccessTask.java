/*
 * Runs on the UI thread once the whole body has been written: it hides the progress indicator,
 * shows a completion toast, then opens the saved file by its absolute path.
 */
package com.calvera.yitai.activity;

import android.widget.Toast;

class DownloadSuccessTask
	implements Runnable
{
	
	final FileDownloadTask task;

	DownloadSuccessTask(FileDownloadTask filedownloadtask)
	{	
		task = filedownloadtask;		
	}

	public void run()
	{
		task.activity.hideProgress();
		Toast.makeText(task.activity, "下载完成", Toast.LENGTH_LONG).show();
		task.activity.openWordFile(task.file.getAbsolutePath());
	}
}
