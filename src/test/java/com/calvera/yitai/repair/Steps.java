package com.calvera.yitai.repair;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.dialog;
import static com.calvera.yitai.AppDriver.dialogWith;
import static com.calvera.yitai.AppDriver.items;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.calvera.yitaiowner.R;

/** Steps the repair jobs share: the pickers' dialogs. */
final class Steps {

	/** Taps a row of a screen and waits for the dialog holding the given view. */
	static Dialog tapForDialog(Activity a, int rowId, int viewInDialog) {
		click(a, rowId);
		return dialogWith(viewInDialog);
	}

	/** Taps item i of the single- or multi-choice list of the open dialog, as a user's tap does. */
	static void pick(int list, int... positions) {
		ListView lv = (ListView) dialog().findViewById(list);
		for (int i : positions) {
			lv.performItemClick(items(lv).getView(i, null, lv), i, i);
		}
	}

	/** Ticks child c of group g in the open expandable dialog. */
	static void tick(int g, int c) {
		ExpandableListView elv = (ExpandableListView) dialog().findViewById(R.id.elv_dialog_repair_type);
		View child = elv.getExpandableListAdapter().getChildView(g, c, false, null, elv);
		int flat = elv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
		elv.performItemClick(child, flat, c);
	}
}
