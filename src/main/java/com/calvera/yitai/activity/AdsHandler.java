package com.calvera.yitai.activity;

import android.os.Handler;
import android.os.Message;

class AdsHandler extends Handler
{
	final OwnerPropertyAdsActivity activity;

	AdsHandler(OwnerPropertyAdsActivity ownerpropertyadsactivity)
	{
		super();
		activity = ownerpropertyadsactivity;
	}

	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch(msg.what){
		case 1: // '\001'
			activity.pageIndex = 1;
			activity.requestAds();
			break;
		case 2: // '\002'
			activity.requestAds();
			break;
		}
	}
}
