package com.calvera.yitai.session;

/**
 * Read-only view of session values plus string checks. The checks return only a boolean, so a
 * caller cannot learn why input failed.
 */
public interface Settings
{
	public String getUserName();

	public boolean isFlagSet(int flag);

	public boolean isValidCode(String code);

	public String getToken();

	public boolean isStatusOk(int status);

	public boolean isValidId(String id);

	public String getSessionKey();

	public boolean isSessionValid(String sessionKey);

	public String getEmail();

	public boolean isValidEmail(String email);

	public int getVersionCode();

	public boolean isNumeric(String number);

	public int getCount();

	public boolean isBlank(String text);

	public String getAddress();

	public boolean isValidAddress(String address);

	public String getPhone();

	public String getDeviceId();
}
