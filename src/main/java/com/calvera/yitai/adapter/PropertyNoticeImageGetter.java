/*
 * Downloads an HTML image source from its URL into a Drawable bounded to its intrinsic size; any
 * failure gives null, including an image that does not decode, whose null drawable makes setBounds
 * throw.
 */
package com.calvera.yitai.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class PropertyNoticeImageGetter implements Html.ImageGetter{
	final PropertyNoticeAdapter adapter;
	
	PropertyNoticeImageGetter(PropertyNoticeAdapter adapter){
		this.adapter=adapter;
	}
	
	@Override
	public Drawable getDrawable(String source) {
	Drawable drawable=null;
	try{    
		InputStream content=(InputStream) new URL(source).getContent();
		try{
		drawable=Drawable.createFromStream(content,"src");
		drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());//设置边界
		}finally{
		content.close();
		}
		}catch (Exception e) {
			drawable=null;
			}
		return drawable;
	}

}
