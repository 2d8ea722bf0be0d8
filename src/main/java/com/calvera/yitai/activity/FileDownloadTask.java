/*
 * Downloads one URL into a local file on a worker thread and reports the outcome back on the UI
 * thread. run() sends an HTTP GET, streams the body into the file, and posts exactly one result
 * Runnable through the activity's runOnUiThread: success, non-OK status, malformed URL or I/O
 * error. Those Runnables read activity and file back from this object to hide the progress
 * indicator and open the file.
 */
package com.calvera.yitai.activity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class FileDownloadTask
	implements Runnable
{
	
	final PropertyDetailActivity activity;

	public FileDownloadTask(PropertyDetailActivity propertydetailactivity, File file, String url)
	{
		activity = propertydetailactivity;		
		this.file = file;
		this.url = url;
	}

	public void run()
	{
		byte buffer[];
		HttpURLConnection conn = null;
		BufferedInputStream inputStream = null;
		BufferedOutputStream outputStream = null;
		buffer = new byte[1024];
		try
		{			
			URL fileUrl = new URL(url);
			conn = (HttpURLConnection)fileUrl.openConnection();
			conn.setDoInput(true);
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Content-Type","application/x-www-form-urlencoded;charset=utf-8");
			conn.connect();
			// This is -1 when the server sends no Content-Length; count can then never equal it,
			// so the read loop below ends only at end of stream.
			int length = conn.getContentLength();
			// The file is created before the status is checked, so a non-OK response leaves an
			// empty file; the attachment click listener treats a zero-length file as missing and
			// downloads it again.
			if(!file.exists()){
				file.createNewFile();
			}			
			if(conn.getResponseCode() != HttpURLConnection.HTTP_OK){
				activity.runOnUiThread(new DownloadFailedTask(this));	
				return;
			}
			inputStream = new BufferedInputStream(conn.getInputStream());
			outputStream = new BufferedOutputStream(new FileOutputStream(file));
			int count = 0;
			// wait before the first read and again whenever a read returns no data
			waitLoop:
			while(true)
			{
				try
				{
					Thread.sleep(50L);
				}
				catch (InterruptedException e){
					e.printStackTrace();
				}
				// Example: with length 2500 and a 1024-byte buffer, reads of 1024, 1024 and 452
				// bring count to 2500, and the loop stops without waiting for end of stream.
				do
				{
					int len = inputStream.read(buffer);
					if(len < 0){
						// A body shorter than the announced length becomes an IOException, so the
						// catch below deletes the incomplete file.
						if(length >= 0 && count != length){
							throw new IOException("Stream ended before content length");
						}
						break waitLoop;
					}
					if(len == 0){
						// A zero-length read goes back to the top, which sleeps 50 ms before
						// reading again.
						continue waitLoop;
					}
					outputStream.write(buffer, 0, len);
					count += len;
				} while(count != length);
				break;
			}
			inputStream.close();
			outputStream.close();
			activity.runOnUiThread(new DownloadSuccessTask(this));	
		}
		catch (MalformedURLException e)
		{
			// This catch must come before the IOException catch because the class is its subclass.
			// It is thrown by the URL constructor before the file is created, so nothing needs
			// deleting.
			e.printStackTrace();
			activity.runOnUiThread(new DownloadMalformedUrlTask(this));	
		}
		catch (IOException e)
		{
			e.printStackTrace();
			// The output stream is closed before the delete so the file is no longer held open.
			closeQuietly(outputStream);
			file.delete();
			activity.runOnUiThread(new DownloadIoErrorTask(this));			
		}
		finally
		{
			// This runs on every path, including the early return on a bad status. Streams already
			// closed on the success path are closed again here.
			closeQuietly(inputStream);
			closeQuietly(outputStream);
			if(conn != null){
				conn.disconnect();
			}
		}
	}

	/**
	 * Null is skipped and an IOException is only printed, so trouble during cleanup does not
	 * replace the result already reported.
	 */
	private static void closeQuietly(Closeable c)
	{
		if(c != null){
			try{
				c.close();
			}
			catch (IOException e){
				e.printStackTrace();
			}
		}
	}

	File file;
	private String url;
}
