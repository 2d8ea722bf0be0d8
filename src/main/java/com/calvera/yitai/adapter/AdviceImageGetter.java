/*
 * Fetches images for Html.fromHtml when OwnerAdviceAdapter renders advice text. Each source is
 * opened as a URL and decoded synchronously, so rendering waits on the network.
 */
package com.calvera.yitai.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class AdviceImageGetter implements Html.ImageGetter {

	final OwnerAdviceAdapter adapter;

	AdviceImageGetter(OwnerAdviceAdapter adapter) {
		this.adapter = adapter;
	}

	// Loads an image embedded in the HTML content from its URL; null on failure
	@Override
	public Drawable getDrawable(String source) {
		Drawable drawable;
		URL url;
		try {
			url = new URL(source);
			InputStream content = (InputStream) url.getContent();
			try {
				drawable = Drawable.createFromStream(content, "src");
				// If the data can't be decoded, createFromStream returns null, so this call throws
				// and the outer catch returns null.
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight());
			} finally {
				content.close();
			}
		} catch (Exception e) {
			drawable = null;
		}
		return drawable;
	}
}
