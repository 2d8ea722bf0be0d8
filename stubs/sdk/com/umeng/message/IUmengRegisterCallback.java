// Stand-in for the Umeng push SDK's com.umeng.message.IUmengRegisterCallback (the SDK can't be had here):
// told the device token once PushAgent.enable(callback) has registered the device.
package com.umeng.message;

public interface IUmengRegisterCallback {

	public void onRegistered(String registrationId);
}
