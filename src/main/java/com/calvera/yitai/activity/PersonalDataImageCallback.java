/*
 * Shows a loaded avatar bitmap on the personal-data screen, picking the target view from the
 * activity's role.
 */
package com.calvera.yitai.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.calvera.yitai.common.ImageCallback;

class PersonalDataImageCallback
	implements ImageCallback
{

	final PersonalDataActivity activity;

	PersonalDataImageCallback(PersonalDataActivity personaldataactivity)
	{	
		activity = personaldataactivity;
	}


	public void onBitmapLoaded(Bitmap bitmap)
	{
		// A null bitmap is ignored, so the current image stays.
		if(bitmap != null){
			
			// Role 1 uses userHeadImage; every other role value uses ownerHeadImage.
			if(activity.role == 1){
				activity.userHeadImage.setImageBitmap(bitmap);				
			}else{
				activity.ownerHeadImage.setImageBitmap(bitmap);
			}		
		}
	}
	
	/**
	 * Leaves the given view unchanged.
	 */
	public void onBitmapLoadedToView(Bitmap bitmap, ImageView imageview){
		
	}
	
}
