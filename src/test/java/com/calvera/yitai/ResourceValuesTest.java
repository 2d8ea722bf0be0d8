package com.calvera.yitai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvera.yitaiowner.R;

import org.junit.Test;

import java.lang.reflect.Field;

/** Every resource of R has the value that the *Res class of its kind records under the same name. */
public class ResourceValuesTest {

	@Test
	public void rValuesEqualResClasses() throws Exception {
		Object[][] kinds = { { "layout", LayoutRes.class }, { "id", ResourceIds.class },
				{ "string", StringResources.class }, { "drawable", DrawableRes.class }, { "style", StyleResources.class },
				{ "anim", AnimRes.class }, { "attr", AttrRes.class }, { "color", ColorRes.class },
				{ "dimen", DimenRes.class }, { "raw", MessageIds.class }, { "menu", IdRes.class } };
		for (Object[] kind : kinds) {
			Class<?> r;
			try {
				r = Class.forName(R.class.getName() + "$" + kind[0]);
			} catch (ClassNotFoundException e) {
				continue; // the code reaches no resource of this kind
			}
			int same = 0;
			for (Field f : r.getFields()) {
				Field res;
				try {
					res = ((Class<?>) kind[1]).getField(f.getName());
				} catch (NoSuchFieldException e) {
					continue;
				}
				assertEquals("R." + kind[0] + "." + f.getName(), res.getInt(null), f.getInt(null));
				same++;
			}
			assertTrue("R." + kind[0] + " shares no name with " + kind[1], same > 0);
		}
	}
}
