package com.calvera.yitai.ownerservices;

import static com.calvera.yitai.AppDriver.dialog;
import static com.calvera.yitai.AppDriver.waitFor;

/** Steps the owner's jobs share: a spinner's pick, the end of a request. */
final class Owner {

	/** Picks item i of a spinner as a user's tap does. */
	static void select(android.widget.Spinner s, int i) {
		s.setSelection(i);
		if (s.getOnItemSelectedListener() != null) {
			s.getOnItemSelectedListener().onItemSelected(s, null, i, i);
		}
	}

	/** Waits until the last request's loading dialog is gone. */
	static void settle() {
		waitFor(() -> !(dialog() instanceof android.app.ProgressDialog) || !dialog().isShowing());
	}
}
