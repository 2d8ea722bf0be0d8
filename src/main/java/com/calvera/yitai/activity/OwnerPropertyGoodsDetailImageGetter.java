/*
 * Supplies images for Html text on the goods detail screen by fetching each img source URL and
 * decoding the stream into a Drawable bounded by its intrinsic width and height. The stream is
 * closed whether or not decoding succeeds. Any failure returns null instead of an exception: a bad
 * URL, an I/O error, or a decode that returns null and so throws at setBounds.
 */
package com.calvera.yitai.activity;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class OwnerPropertyGoodsDetailImageGetter implements Html.ImageGetter
{
    final OwnerPropertyGoodsDetailActivity activity;


    OwnerPropertyGoodsDetailImageGetter (OwnerPropertyGoodsDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public Drawable getDrawable(String source)
    {
        Drawable drawable;

        try
        {
            URL url;
            url = new URL(source);
            InputStream content = (InputStream) url.getContent();
            try
            {
                drawable = Drawable.createFromStream(content, "src");
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            finally
            {
                // 关闭
                content.close();
            }
        }
        catch (Exception e)
        {
            drawable = null;
        }
        return drawable;
    }
}
