/*
 * Callback pair for a download prompt: cancel it, or download a URL into a file.
 */
package com.calvera.yitai.activity;

import java.io.File;

public interface PropertyDownloadListener
{
	
	public abstract void onCancel();

	public abstract void download(File file, String fileUrl);
}
