/*
 * Toggles a diary row's details text. Any state other than VISIBLE, including INVISIBLE, becomes
 * visible with the item's content; a visible view is hidden with GONE.
 */
package com.calvera.yitai.adapter;

import android.view.View;

import com.calvera.yitai.model.ItemInfo;

class ExpandDiaryListener implements View.OnClickListener {

	final WorkDiaryAdapter adapter;
	private int position;
	private WorkDiaryViewHolder holder;

	public ExpandDiaryListener(WorkDiaryAdapter adapter, int position, WorkDiaryViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if (holder.detailsView.getVisibility() != View.VISIBLE) {
			holder.detailsView.setVisibility(View.VISIBLE);
			// The text is reread from the list at click time, so later edits show.
			holder.detailsView.setText(((ItemInfo) adapter.items.get(position)).getImage());
		} else {
			holder.detailsView.setVisibility(View.GONE);
		}

	}
}
