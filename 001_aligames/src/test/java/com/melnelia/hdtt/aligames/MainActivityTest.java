/*
 * Drives MainActivity through Robolectric and checks each plug-in call by reading two logs: the
 * messages sent to Unity under tag UnityPlayer, which unity splits by callback name, and the SDK's
 * call log under tag UCGameSdk, which assertSdkGot searches as one text. Most tests launch an
 * activity, call Init with INIT, make the call under test and compare the callback payloads in
 * order. UCGameSdk.defaultSdk() is one shared object whose playerCancels flag a test sets to make
 * the next login or exit cancel. tearDown clears that flag and destroys every activity still
 * alive, so neither carries into the next test.
 */
package com.melnelia.hdtt.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import cn.uc.gamesdk.UCGameSdk;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Each job of the plug-in, through MainActivity as Android launches it, read from what reaches
 * Unity (the UnityPlayer log) and the SDK (the UCGameSdk log).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * gameId 123456 is above 0, so the SDK's init succeeds; the test that expects
	 * orientation=LANDSCAPE in the SDK log needs the activity to add it, since INIT holds no
	 * orientation.
	 */
	private static final String INIT = "{\"gameId\":123456,\"debugMode\":true}";
	/**
	 * sdkRefusalsGoToDebugError blanks roleName by replacing Hero with an empty string, which the
	 * SDK's submitRoleData rejects as an empty required key.
	 */
	private static final String ROLE = "{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":12,"
			+ "\"roleCTime\":1767225600,\"zoneId\":\"z1\",\"zoneName\":\"Zone One\"}";
	/**
	 * %s is the amount, filled with String.format: 6.00 makes a positive order, while -1 has a
	 * negative signum, so the SDK's pay throws IllegalArgumentException and no order is made.
	 */
	private static final String PAY = "{\"callbackInfo\":\"cb\",\"notifyUrl\":\"http://localhost/n\","
			+ "\"amount\":\"%s\",\"cpOrderId\":\"cp-1\",\"accountId\":\"acc-1\",\"signType\":\"MD5\",\"sign\":\"s1\"}";

	/**
	 * Every controller that launch built, kept so tearDown can destroy those a test left alive.
	 */
	private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

	@After
	public void tearDown() {
		for (ActivityController<MainActivity> controller : launched) {
			// afterOnDestroySdkEventsNoLongerReachUnity destroys its own controller, so a second
			// destroy is skipped here.
			if (!controller.get().isDestroyed()) {
				controller.destroy();
			}
		}
		// The SDK is one shared instance, so a cancel set by one test would otherwise apply to the
		// next.
		UCGameSdk.defaultSdk().playerCancels = false;
	}

	private MainActivity launch(Intent intent) {
		// setup() runs the activity through create, start and resume, as Android does at launch; a
		// null intent launches it with none.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		launched.add(controller);
		return controller.get();
	}

	private MainActivity initialised() {
		MainActivity activity = launch(null);
		activity.Init(INIT);
		return activity;
	}

	/** The messages that Unity got for func, in order. */
	private static List<String> unity(String func) {
		// Each Unity message is logged as gameObject.method message, so for LoginCallBack the
		// prefix is PlatSDKMessageHandler.LoginCallBack plus a space, and the rest is the payload.
		String prefix = "PlatSDKMessageHandler." + func + " ";
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
			if (item.msg.startsWith(prefix)) {
				messages.add(item.msg.substring(prefix.length()));
			}
		}
		return messages;
	}

	/** Asserts that the SDK's log shows each of the given values. */
	private static void assertSdkGot(String... values) {
		// All SDK log lines are joined, so a value may sit in any of them; a failure prints the
		// whole log.
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UCGameSdk")) {
			log.append(item.msg).append('\n');
		}
		for (String value : values) {
			assertTrue(value + " in " + log, log.toString().contains(value));
		}
	}

	@Test
	public void launchKeepsPullupInfoFromDataUriElseDataExtra() {
		// The ACTION_VIEW data URI must reach the SDK as pullup_info; the second launch has no
		// URI, only a data extra.
		launch(new Intent(Intent.ACTION_VIEW, Uri.parse("hdtt://pullup?from=uri"))).Init(INIT);
		assertSdkGot("pullup_info=hdtt://pullup?from=uri");

		// Clearing the log keeps the first launch's pullup_info from matching the second
		// assertion.
		ShadowLog.reset();
		launch(new Intent().putExtra("data", "from-extra")).Init(INIT);
		assertSdkGot("pullup_info=from-extra");
	}

	@Test
	public void broughtToFrontRelaunchFinishesAndLeavesTheFirstInstance() {
		MainActivity first = launch(null);
		// The relaunch must finish itself and leave InstanceManager on the first activity, which
		// still answers Init.
		MainActivity second = launch(new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));

		assertTrue(second.isFinishing());
		assertSame(first, MainActivity.InstanceManager());
		first.Init(INIT);
		assertEquals(List.of("{\"state\":true}"), unity("InitCallBack"));
	}

	@Test
	public void initReportsSuccessOrTheSdkReason() {
		MainActivity activity = initialised();
		assertSdkGot("gameId=123456, orientation=LANDSCAPE}, debugMode=true");
		// gameId 0 fails the SDK's above-0 check, so the second InitCallBack carries state false
		// and the SDK's reason in data.
		activity.Init("{\"gameId\":0}");

		List<String> results = unity("InitCallBack");
		assertEquals("{\"state\":true}", results.get(0));
		JSONObject failed = JSONObject.parseObject(results.get(1));
		assertEquals(false, failed.getBoolean("state"));
		assertNotNull(failed.getString("data"));
	}

	@Test
	public void loginSendsTheSidOrTheCancelDescription() {
		MainActivity activity = initialised();
		activity.Login();
		// From here each login is cancelled, so the second Login must yield loginStatue -1 with a
		// desc.
		UCGameSdk.defaultSdk().playerCancels = true;
		activity.Login();

		List<String> results = unity("LoginCallBack");
		JSONObject success = JSONObject.parseObject(results.get(0));
		assertEquals(1, success.getIntValue("loginStatue"));
		assertNotNull(success.getString("sid"));
		// The session id may reach Unity only: no log under another tag may contain it.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (!item.tag.equals("UnityPlayer")) {
				assertFalse(item.msg, item.msg.contains(success.getString("sid")));
			}
		}
		JSONObject cancelled = JSONObject.parseObject(results.get(1));
		assertEquals(-1, cancelled.getIntValue("loginStatue"));
		assertNotNull(cancelled.getString("desc"));
	}

	@Test
	public void logoutTellsWhetherAPlayerWasLoggedIn() {
		MainActivity activity = initialised();
		// Logout before any login finds no session, so the first answer is state false; after
		// Login it is true.
		activity.Logout();
		activity.Login();
		activity.Logout();

		assertEquals(List.of("{\"state\":false}", "{\"state\":true}"), unity("LogoutCallBack"));
	}

	@Test
	public void savePlayerInfoHandsTheSixRoleKeysToTheSdk() {
		initialised().SavePlayerInfo(ROLE);

		assertSdkGot("roleId=r1", "roleName=Hero", "roleLevel=12", "roleCTime=1767225600", "zoneId=z1",
				"zoneName=Zone One");
		assertEquals(List.of(), unity("DebugErrorCallBack"));
	}

	@Test
	public void payOrderHandsTheSevenKeysToTheSdkAndReportsTheOrder() {
		initialised().PayOrder(String.format(PAY, "6.00"));

		assertSdkGot("callbackInfo=cb", "notifyUrl=http://localhost/n", "amount=6.00", "cpOrderId=cp-1",
				"accountId=acc-1", "signType=MD5", "sign=s1");
		List<String> created = unity("PayCreateCallBack");
		assertEquals(1, created.size());
		// The SDK sends the created order and then the unpaid result with the same order, so both
		// callbacks must carry identical payloads.
		assertEquals(6.00, JSONObject.parseObject(created.get(0)).getDoubleValue("orderAmount"), 0);
		assertNotNull(JSONObject.parseObject(created.get(0)).getString("orderId"));
		assertEquals(created, unity("PayResultCallBack"));
	}

	@Test
	public void onGameExitReportsConfirmOrCancel() {
		MainActivity activity = initialised();
		activity.OnGameExit();
		UCGameSdk.defaultSdk().playerCancels = true;
		activity.OnGameExit();

		List<String> results = unity("ExitGameCallBack");
		assertEquals(true, JSONObject.parseObject(results.get(0)).getBoolean("state"));
		assertEquals(false, JSONObject.parseObject(results.get(1)).getBoolean("state"));
		assertNotNull(JSONObject.parseObject(results.get(1)).getString("data"));
	}

	@Test
	public void checkUpdateSendsNothingToUnity() {
		MainActivity activity = initialised();
		// Counts Unity messages before CheckUpdate, so only new ones would change the size.
		int before = ShadowLog.getLogsForTag("UnityPlayer").size();
		activity.CheckUpdate();

		assertEquals(before, ShadowLog.getLogsForTag("UnityPlayer").size());
	}

	@Test
	public void afterOnDestroySdkEventsNoLongerReachUnity() {
		MainActivity activity = initialised();
		// launched.get(0) is the controller that initialised() built; once it is destroyed, an
		// exit must produce no ExitGameCallBack.
		launched.get(0).destroy();
		activity.OnGameExit();

		assertEquals(List.of(), unity("ExitGameCallBack"));
	}

	@Test
	public void emptyJsonGoesToDebugError() {
		MainActivity activity = launch(null);
		// Each of the three empty inputs must give one DebugErrorCallBack, and Init must then send
		// no InitCallBack.
		activity.Init("");
		activity.SavePlayerInfo("");
		activity.PayOrder("");

		assertEquals(3, unity("DebugErrorCallBack").size());
		assertEquals(List.of(), unity("InitCallBack"));
	}

	@Test
	public void sdkRefusalsGoToDebugError() {
		MainActivity activity = launch(null);
		// PayOrder and Login before Init fail the SDK's ready check (AliNotInitException); after
		// Init, amount -1 and an empty roleName fail its argument checks
		// (IllegalArgumentException), in that order, and no order is created.
		activity.PayOrder(String.format(PAY, "6.00"));
		activity.Login();
		activity.Init(INIT);
		activity.PayOrder(String.format(PAY, "-1"));
		activity.SavePlayerInfo(ROLE.replace("Hero", ""));

		List<String> errors = unity("DebugErrorCallBack");
		assertEquals(4, errors.size());
		assertTrue(errors.get(0), errors.get(0).contains("AliNotInitException"));
		assertTrue(errors.get(1), errors.get(1).contains("AliNotInitException"));
		assertTrue(errors.get(2), errors.get(2).contains("IllegalArgumentException"));
		assertTrue(errors.get(3), errors.get(3).contains("IllegalArgumentException"));
		assertEquals(List.of(), unity("PayCreateCallBack"));
	}
}
