/*
 * Loads each image that an HTML source asks for by fetching its URL and decoding the stream into a
 * Drawable.
 */
package com.calvera.yitai.activity;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class PropertyDetailHtmlImageGetter
	implements Html.ImageGetter
{

	final PropertyDetailActivity activity;

	PropertyDetailHtmlImageGetter(PropertyDetailActivity propertydetailactivity)
	{	
		activity = propertydetailactivity;		
	}

	public Drawable getDrawable(String s)
	{
		URL url;
		Drawable drawable = null;
		InputStream i = null;
		try
		{
			url = new URL(s);
			i = (InputStream)url.getContent();
			drawable = Drawable.createFromStream(i, "src");
			// Bounds are set to the image's own size. A Drawable starts with empty bounds, so
			// without this step it would take up no space.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		}
		catch (Exception e)
		{
			// Any failure, including a stream that cannot be decoded, returns null; the finally
			// block still closes the stream after this return.
			return null;
		}
		finally
		{
			if (i != null)
			{
				try
				{
					i.close();
				}
				catch (Exception e)
				{
				}
			}
		}
		return drawable;
	}
}
