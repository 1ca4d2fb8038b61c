/*
 * Checks the vivo plug-in through Robolectric, where the manifest's MainApplication starts before
 * each test and launch builds MainActivity with setup(). Results are read from the UnityPlayer
 * log, which unity splits by callback name, and from the VivoUnionSDK log, which sdkLog joins into
 * one text. VivoUnionSDK keeps its state in static fields. Its playerCancels flag decides the next
 * login or exit, and tearDown resets it after each test.
 */
package com.melnelia.hdtt.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Each job of the plug-in, with MainApplication started from the manifest and MainActivity as
 * Android launches it, read from what reaches Unity (the UnityPlayer log) and the SDK (the
 * VivoUnionSDK log).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Keys carry an m prefix; the SDK log must show them without it, with mServiceAreaID becoming
	 * serviceAreaId.
	 */
	private static final String ROLE = "{\"mRoleId\":\"r1\",\"mRoleLevel\":\"12\",\"mRoleName\":\"Hero\","
			+ "\"mServiceAreaID\":\"s1\",\"mServiceAreaName\":\"Server One\"}";
	/**
	 * Fifteen keys, one for each VivoPayInfo constructor argument in the same order; the SDK log
	 * prints them without the m prefix.
	 */
	private static final String PAY = "{\"mProductName\":\"Gems\",\"mProductDes\":\"60 gems\",\"mProductPrice\":\"6\","
			+ "\"mVivoSignature\":\"sig\",\"mAppId\":\"app-1\",\"mTransNo\":\"t-1\",\"mUid\":\"u-1\","
			+ "\"mBlance\":\"0\",\"mVip\":\"2\",\"mLevel\":\"12\",\"mParty\":\"Guild\",\"mRoleId\":\"r1\","
			+ "\"mRoleName\":\"Hero\",\"mServerName\":\"Server One\",\"mExtInfo\":\"ext\"}";

	@After
	public void tearDown() {
		VivoUnionSDK.playerCancels = false;
	}

	private static MainActivity launch() {
		// The activity is read back through InstanceManager, so launch returns whatever instance
		// the activity registered there.
		Robolectric.buildActivity(MainActivity.class).setup();
		return MainActivity.InstanceManager();
	}

	/** The messages that Unity got for func, in order. */
	private static List<String> unity(String func) {
		String prefix = "PlatSDKMessageHandler." + func + " ";
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
			if (item.msg.startsWith(prefix)) {
				messages.add(item.msg.substring(prefix.length()));
			}
		}
		return messages;
	}

	private static String sdkLog() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VivoUnionSDK")) {
			log.append(item.msg).append('\n');
		}
		return log.toString();
	}

	@Test
	public void appStartInitialisesTheSdkWithItsAppId() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
		// appId and debug=false were logged while MainApplication started, before any test code
		// ran.
		assertTrue(sdkLog(), sdkLog().contains("initSdk appId=" + MainApplication.appId + " debug=false"));
	}

	@Test
	public void launchMakesTheManagerAndCheckUpdateSendsNothing() {
		MainActivity activity = launch();
		activity.CheckUpdate();

		assertSame(activity, MainActivity.InstanceManager());
		// Neither the launch nor CheckUpdate may send anything to Unity.
		assertEquals(0, ShadowLog.getLogsForTag("UnityPlayer").size());
	}

	@Test
	public void loginAfterInitSendsTheLoginCancelAndSdkLogout() {
		MainActivity activity = launch();
		// Without a registered account callback, the SDK's login only logs a warning, so the
		// results below depend on Init registering one.
		activity.Init();
		activity.Login();
		VivoUnionSDK.playerCancels = true;
		activity.Login();
		// The account screen logout sends code 0, so LoginCallBack's second and third messages are
		// 0 and then -1 from the earlier cancel.
		VivoUnionSDK.logoutFromAccountScreen();

		List<String> results = unity("LoginCallBack");
		JSONObject login = JSONObject.parseObject(results.get(0));
		assertEquals(1, login.getIntValue("loginStatue"));
		for (String key : new String[] { "userName", "openId", "authToken" }) {
			assertTrue(key, login.getString(key).length() > 0);
		}
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (!item.tag.equals("UnityPlayer")) {
				// The authToken may reach Unity only: no log under another tag may contain it.
				assertFalse(item.msg, item.msg.contains(login.getString("authToken")));
			}
		}
		assertEquals(List.of("0", "-1"), results.subList(1, 3));
	}

	@Test
	public void savePlayerInfoReportsTheRoleToTheSdk() {
		launch().SavePlayerInfo(ROLE);

		assertTrue(sdkLog(), sdkLog().contains(
				"reportRoleInfo {roleId=r1, roleLevel=12, roleName=Hero, serviceAreaId=s1, serviceAreaName=Server One}"));
	}

	@Test
	public void payOrderHandsTheFifteenFieldsToTheSdkAndSendsItsResult() {
		launch().PayOrder(PAY);

		assertTrue(sdkLog(), sdkLog().contains("pay {productName=Gems, productDes=60 gems, productPrice=6, "
				+ "vivoSignature=sig, appId=app-1, transNo=t-1, uid=u-1, blance=0, vip=2, level=12, party=Guild, "
				+ "roleId=r1, roleName=Hero, serverName=Server One, extInfo=ext}"));
		JSONObject result = JSONObject.parseObject(unity("PayResultCallBack").get(0));
		assertEquals("t-1", result.getString("transNo"));
		// The SDK never reports a paid order, so isSucc must be false and errorCode non-empty.
		assertFalse(result.getBoolean("isSucc"));
		assertTrue(result.getString("errorCode").length() > 0);
	}

	@Test
	public void onGameExitStaysOnCancelAndFinishesOnConfirm() {
		MainActivity activity = launch();
		// A cancelled exit must keep the activity running; the confirmed one below finishes it,
		// giving ExitGameCallBack 0 and then 1.
		VivoUnionSDK.playerCancels = true;
		activity.OnGameExit();
		assertFalse(activity.isFinishing());

		VivoUnionSDK.playerCancels = false;
		activity.OnGameExit();
		assertTrue(activity.isFinishing());
		assertEquals(List.of("0", "1"), unity("ExitGameCallBack"));
	}

	@Test
	public void emptyJsonGoesToDebugError() {
		MainActivity activity = launch();
		activity.SavePlayerInfo("");
		activity.PayOrder("");

		assertEquals(2, unity("DebugErrorCallBack").size());
		// Empty JSON must stop before the SDK, so neither reportRoleInfo nor pay appears in its
		// log.
		assertFalse(sdkLog(), sdkLog().contains("reportRoleInfo") || sdkLog().contains("pay "));
	}
}
