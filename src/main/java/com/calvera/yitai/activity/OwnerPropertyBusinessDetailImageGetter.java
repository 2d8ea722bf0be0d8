/*
 * Supplies drawables for images in the HTML shown by OwnerPropertyBusinessDetailActivity by
 * fetching each source URL synchronously on the calling thread.
 */
package com.calvera.yitai.activity;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class OwnerPropertyBusinessDetailImageGetter implements Html.ImageGetter {
    private final OwnerPropertyBusinessDetailActivity activity;

    OwnerPropertyBusinessDetailImageGetter(OwnerPropertyBusinessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable;
        try {
            InputStream content = (InputStream) new URL(source).getContent();
            try {
                drawable = Drawable.createFromStream(content, "src");

                // Bounds are needed because a new drawable has zero-size bounds. A null from
                // createFromStream throws here, and the catch turns that into a null return.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } finally {
                // The stream is closed in finally, so it is released whether or not decoding
                // succeeds.
                content.close();
            }
        } catch (Exception e) {
            drawable = null;
        }
        return drawable;
    }
}
