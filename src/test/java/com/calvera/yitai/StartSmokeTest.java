package com.calvera.yitai;

import static org.junit.Assert.assertEquals;

import com.calvera.yitai.activity.LoginActivity;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartSmokeTest {
	@Test
	public void ownerLogsIn() throws Exception {
		AppDriver.server();
		AppDriver.start();
		LoginActivity login = AppDriver.next(LoginActivity.class);
		AppDriver.type(login, R.id.et_login_user_name, AppDriver.OWNER);
		AppDriver.type(login, R.id.et_login_user_password, AppDriver.PASSWORD);
		AppDriver.click(login, R.id.btn_login);
		MainActivity main = AppDriver.next(MainActivity.class);
		AppDriver.waitFor(() -> AppDriver.text(main, R.id.tv_owner_main_user_name).length() > 0);
		assertEquals("赵业主", AppDriver.text(main, R.id.tv_owner_main_user_name));
	}
}
