package com.calvera.yitai.entry;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitai.session.Settings;

import org.robolectric.RuntimeEnvironment;

/** Steps the account jobs share: the stored user, the activities the app started. */
final class Steps {

	static Settings store() {
		return UserPrefs.getInstance(RuntimeEnvironment.getApplication());
	}

	/** The activity started last, without creating it. */
	static Intent started() {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (i == null) {
			throw new AssertionError("no activity started");
		}
		return i;
	}

	static void noMoreStarted() {
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}
}
