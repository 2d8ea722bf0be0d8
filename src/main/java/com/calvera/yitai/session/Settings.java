package com.calvera.yitai.session;

/**
 * The stored user: uid, name, password, type, the remember-password choice and the push, ring and
 * shake switches. Each setter returns whether the value was stored.
 */
public interface Settings
{
	public String getStrKey();

	public boolean setUserType(int userType);

	public boolean setStrKey(String strKey);

	public String getUserName();

	public boolean setPasswordType(int passwordType);

	public boolean setUid(String uid);

	public String getUid();

	public boolean setUserName(String userName);

	public String getUserPassword();

	public boolean setUserPassword(String password);

	public int getUserType();

	public boolean setPushAvailable(String push);

	public int getPasswordType();

	public boolean setRingAvailable(String ring);

	public String getPushAvailable();

	public boolean setShakeAvailable(String shake);

	public String getRingAvailable();

	public String getShakeAvailable();
}
