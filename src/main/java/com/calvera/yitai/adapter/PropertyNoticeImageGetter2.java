/*
 * Downloads an image URL met while PropertyNoticeAdapter2 parses HTML and returns it as a Drawable
 * at its intrinsic size. Any failure returns null without logging.
 */
package com.calvera.yitai.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class PropertyNoticeImageGetter2 implements Html.ImageGetter {

    final PropertyNoticeAdapter2 adapter;

    PropertyNoticeImageGetter2(PropertyNoticeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = null;
        try {
            URL url = new URL(source);
            InputStream is = (InputStream) url.getContent();
            try {
                drawable = Drawable.createFromStream(is, "src");
                // Sets the bounds that an image span draws within. A null from createFromStream
                // throws here, and the catch block turns that into a null return.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } finally {
                is.close();
            }
        } catch (Exception e) {
            return null;
        }
        return drawable;
    }
}
