/*
 * Turns an image source found in HTML into a Drawable by downloading it from the URL and bounding
 * it to its intrinsic size so the text layout can place it; any exception, including a malformed
 * URL, a network error or data that does not decode, gives null.
 */
package com.calvera.yitai.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class GoodsImageGetter implements Html.ImageGetter {
	final GoodsAdapter adapter;

	GoodsImageGetter(GoodsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public Drawable getDrawable(String source) {
		Drawable drawable = null;
		try {
			// 获取网络资源
			InputStream content = (InputStream) new URL(source).getContent();
			try {
				// 以"src"作为编号来描述前面所获得的图片信息
				drawable = Drawable
						.createFromStream(content, "src");
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight());// 设置边界
			} finally {
				content.close();
			}
		} catch (Exception e) {
			drawable = null;
		}

		return drawable;
	}

}
