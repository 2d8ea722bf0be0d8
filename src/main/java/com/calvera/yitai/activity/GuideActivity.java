/*
 * Shows an intro pager of four fixed background drawables. initViews fills the image array first,
 * then hands it to GuidePagerAdapter and attaches the pager listener, whose methods do nothing.
 */
package com.calvera.yitai.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.calvera.yitai.adapter.GuidePagerAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitaiowner.R;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
	
	/**
	 * The size is fixed at four, so adding a page means enlarging the array and filling the new
	 * index in loadPageImages.
	 */
	private Drawable[] pageImages = new Drawable[4]; 
	
	private ViewPager viewPager;
	
	private GuidePagerAdapter pagerAdapter;
	
	private void loadPageImages(){
		pageImages[0] = getResources().getDrawable(R.drawable.bg_guide1);
		pageImages[1] = getResources().getDrawable(R.drawable.bg_guide2);
		pageImages[2] = getResources().getDrawable(R.drawable.bg_guide3);
		pageImages[3] = getResources().getDrawable(R.drawable.bg_guide4);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
	}
	
	@Override
	protected void initViews() {
		// Must run before the adapter is built, because the adapter receives this array.
		loadPageImages();
		
		viewPager = (ViewPager)this.findViewById(R.id.vp_guide);
		pagerAdapter = new GuidePagerAdapter(GuideActivity.this,pageImages);
		viewPager.setAdapter(pagerAdapter);
		
		viewPager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	
	

}
