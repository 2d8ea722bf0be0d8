// Stand-in for android.support.v4.view.dn, the name ViewPager.OnPageChangeListener had in this app's
// (obfuscated) build. It joins that name to the real listener from com.google.android:support-v4:r7:
// a(int, float, int) is onPageScrolled, a(int) onPageSelected, b(int) onPageScrollStateChanged.
package android.support.v4.view;

public interface dn extends ViewPager.OnPageChangeListener {

	public void a(int position);

	public void a(int position, float positionOffset, int positionOffsetPixels);

	public void b(int state);

	@Override
	default void onPageSelected(int position) {
		a(position);
	}

	@Override
	default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		a(position, positionOffset, positionOffsetPixels);
	}

	@Override
	default void onPageScrollStateChanged(int state) {
		b(state);
	}
}
