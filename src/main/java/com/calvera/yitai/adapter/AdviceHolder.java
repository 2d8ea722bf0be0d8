/*
 * Caches the views of one advice row so OwnerAdviceAdapter looks them up once and then reuses them
 * through the row's tag.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class AdviceHolder {
	RelativeLayout root;
	TextView replyView;
	TextView timeView;
	TextView contentView;
	final OwnerAdviceAdapter adapter;

	AdviceHolder(OwnerAdviceAdapter adapter) {
		this.adapter = adapter;
	}
}
