package com.calvera.yitai.activity;

import android.os.Handler;
import android.os.Message;

class ComplainHandler extends Handler
{
	final OwnerComplainActivity activity;

	ComplainHandler(OwnerComplainActivity ownercomplainactivity)
	{
		super();
		activity = ownercomplainactivity;
	}

	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch(msg.what){
		case 1: // '\001'
			activity.page = 1;
			activity.loadComplains();
			break;
		case 2: // '\002'
			activity.loadComplains();
			break;
		}
	}
}
