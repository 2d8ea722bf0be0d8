/*
 * Loads images the same way as the HTML getter, but the stream is closed by an inner finally that
 * is reached only once getContent has returned a stream.
 */
package com.calvera.yitai.activity;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class PropertyDetailImageGetter
	implements Html.ImageGetter
{

	final PropertyDetailActivity activity;

	PropertyDetailImageGetter(PropertyDetailActivity propertydetailactivity)
	{	
		activity = propertydetailactivity;		
	}

	public Drawable getDrawable(String s)
	{
		Drawable drawable = null;
		URL url;
		try
		{
			url = new URL(s);
			InputStream i  = (InputStream)url.getContent();
			try
			{
				drawable = Drawable.createFromStream(i, "src");
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			}
			finally
			{
				i.close();
			}
		}
		catch (Exception e)
		{
			// Any exception makes the method return null. This covers the URL, the fetch, a failed
			// decode and the close.
			return null;		
		}
		return drawable;
	}
}
