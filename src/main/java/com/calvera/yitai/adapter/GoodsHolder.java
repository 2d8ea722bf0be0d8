/*
 * Holds the row views GoodsAdapter looks up once per inflated row, so recycled rows skip
 * findViewById.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.view.CircleImageView;

class GoodsHolder {
	final GoodsAdapter adapter;
	RelativeLayout background;
	CircleImageView cover;
	TextView name,intro;
	GoodsHolder(GoodsAdapter adapter) {
		this.adapter = adapter;		
	}	
}
