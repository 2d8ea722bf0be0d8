// Stand-in for the Umeng push SDK's tag manager (com.umeng.message.tag.TagManager), under the
// obfuscated method names this app's build calls: b() = reset, a() = list, a(String...) = add. The
// tags are kept in the push stand-in's preferences; no server is told.
package com.umeng.message.tag;

import android.content.SharedPreferences;

import com.umeng.message.c.b;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TagManager {

	private static final String KEY_TAGS = "tags";

	private final SharedPreferences prefs;

	public TagManager(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public b b() {
		prefs.edit().remove(KEY_TAGS).commit();
		return new b("ok", 0);
	}

	public List<String> a() {
		return new ArrayList<String>(prefs.getStringSet(KEY_TAGS, new LinkedHashSet<String>()));
	}

	public b a(String... tags) {
		Set<String> all = new LinkedHashSet<String>(prefs.getStringSet(KEY_TAGS, new LinkedHashSet<String>()));
		for (String tag : tags) {
			all.add(tag);
		}
		prefs.edit().putStringSet(KEY_TAGS, all).commit();
		return new b("ok", all.size());
	}
}
