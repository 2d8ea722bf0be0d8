/*
 * Pages a set of guide images in a ViewPager, inflating one scaled page per image. Only pages past
 * index 2 keep the start button and its text visible. The button's click listener receives the
 * page index.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

public class GuidePagerAdapter extends PagerAdapter {

	Context context;
	private LayoutInflater inflater;

	private Drawable[] pageDrawables = new Drawable[4];

	public GuidePagerAdapter(Context context, Drawable[] drawables) {
		this.context = context;

		// The array passed in replaces the default four-slot one, and its length becomes the page
		// count.
		this.pageDrawables = drawables;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return pageDrawables.length;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		View view = inflater.inflate(R.layout.page, null);

		RelativeLayout relativeLayout = (RelativeLayout) view
				.findViewById(R.id.rl_guide_page);
		ImageView imageIv = (ImageView) view.findViewById(R.id.imageId);
		ImageView startBtn = (ImageView) view.findViewById(R.id.img_start);

		ScreenAdapter.scaleViewTree(relativeLayout);

		imageIv.setImageDrawable(pageDrawables[position]);// 动态加载图片
		// 在最后一页显示立即体验按钮
		if (position == 0 || position == 1 || position == 2) {
			startBtn.setVisibility(View.INVISIBLE);
			view.findViewById(R.id.tv_guide_start).setVisibility(View.INVISIBLE);
		}

		startBtn.setOnClickListener(new GuideStartClickListener(this, position));

		((ViewPager) container).addView(view, 0);

		// The page view itself is returned as the key, which lets isViewFromObject compare by
		// identity and lets destroyItem remove it directly.
		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void startUpdate(View container) {
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

}
