package com.melnelia.hdtt.aligames;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part: Android (Robolectric) launches MainActivity from the launch intent, then the
 * game calls the plug-in's public methods and gets its answers as messages, which are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void run() {
		// From here every log line, including messages to Unity, is printed as it is written.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent starts MainActivity as Android would from the home screen.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Robolectric.buildActivity(MainActivity.class, launch).setup();

		// The game reaches the plug-in through InstanceManager, as Unity does, not through the
		// controller.
		MainActivity plugin = MainActivity.InstanceManager();
		plugin.Init("{\"gameId\":123456,\"debugMode\":true}");
		plugin.Login();
		plugin.SavePlayerInfo("{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":12,"
				+ "\"roleCTime\":1767225600,\"zoneId\":\"z1\",\"zoneName\":\"Zone One\"}");
		plugin.PayOrder("{\"callbackInfo\":\"cb\",\"notifyUrl\":\"http://localhost/notify\",\"amount\":\"6.00\","
				+ "\"cpOrderId\":\"cp-1\",\"accountId\":\"acc-1\",\"signType\":\"MD5\",\"sign\":\"0123abcd\"}");
		plugin.Logout();
		plugin.OnGameExit();
	}
}
