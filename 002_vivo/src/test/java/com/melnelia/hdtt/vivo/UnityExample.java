package com.melnelia.hdtt.vivo;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part: Android (Robolectric) starts MainApplication from the manifest and launches
 * MainActivity from the launch intent, then the game calls the plug-in's public methods and gets
 * its answers as messages, which are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		// What was logged while Android started MainApplication, before this method ran.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.tag + ": " + item.msg);
		}
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Robolectric.buildActivity(MainActivity.class, launch).setup();

		MainActivity plugin = MainActivity.InstanceManager();
		// Init takes no JSON here, because initSdk already ran when MainApplication started.
		plugin.Init();
		plugin.Login();
		plugin.SavePlayerInfo("{\"mRoleId\":\"r1\",\"mRoleLevel\":\"12\",\"mRoleName\":\"Hero\","
				+ "\"mServiceAreaID\":\"s1\",\"mServiceAreaName\":\"Server One\"}");
		plugin.PayOrder("{\"mProductName\":\"Gems\",\"mProductDes\":\"60 gems\",\"mProductPrice\":\"6\","
				+ "\"mVivoSignature\":\"sig\",\"mAppId\":\"app-1\",\"mTransNo\":\"t-1\",\"mUid\":\"u-1\","
				+ "\"mBlance\":\"0\",\"mVip\":\"2\",\"mLevel\":\"12\",\"mParty\":\"Guild\",\"mRoleId\":\"r1\","
				+ "\"mRoleName\":\"Hero\",\"mServerName\":\"Server One\",\"mExtInfo\":\"ext\"}");
		// Ends the run. A confirmed exit finishes the activity.
		plugin.OnGameExit();
	}
}
