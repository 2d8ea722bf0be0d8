package com.calvera.yitai.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.calvera.yitai.http.HttpUtil;

/**
 * Loads the image whose URL is the ImageView's tag and shows it, unless the view has been given
 * another URL meanwhile (recycled list rows).
 */
public class BitmapLoadTask extends AsyncTask<ImageView, Void, Bitmap> {

	private Context context;
	private ImageView imageView;
	private String url;

	public BitmapLoadTask(Context context) {
		this.context = context;
	}

	@Override
	protected Bitmap doInBackground(ImageView... views) {
		imageView = views[0];
		url = (String) imageView.getTag();
		return HttpUtil.downloadBitmap(url);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null && url.equals(imageView.getTag())) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
