/*
 * Fetches each image URL found in PropertyAlertAdapter's HTML content and turns it into a Drawable
 * at its intrinsic size. On any failure it prints the stack trace and returns null.
 */
package com.calvera.yitai.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class PropertyAlertImageGetter implements Html.ImageGetter {

    final PropertyAlertAdapter adapter;

    PropertyAlertImageGetter(PropertyAlertAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable;
        try {
            URL url = new URL(source);
            InputStream is = (InputStream) url.getContent();
            try {
                drawable = Drawable.createFromStream(is, "src");
                // A drawable's bounds start empty, so this gives the image its size. If
                // createFromStream returns null, this line throws, and the catch block returns
                // null.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } finally {
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return drawable;
    }
}
