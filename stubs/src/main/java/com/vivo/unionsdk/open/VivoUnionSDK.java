package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the vivo union SDK: sign-in and billing are not rebuilt here. It decides from what
 * it is given, writes each call to the log (tag "VivoUnionSDK") and answers on the calling thread,
 * before the call returns. It takes no money, so no payment succeeds.
 */
public class VivoUnionSDK {
	private static final String TAG = "VivoUnionSDK";

	/** The player's choice at the next login or exit: true cancels it. */
	public static boolean playerCancels;

	private static String appId;
	private static VivoAccountCallback accountCallback;
	private static VivoRoleInfo roleInfo;

	public static void initSdk(Context context, String appId, boolean debug) {
		Log.i(TAG, "initSdk appId=" + appId + " debug=" + debug);
		VivoUnionSDK.appId = appId;
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		Log.i(TAG, "registerAccountCallback " + callback);
		accountCallback = callback;
	}

	/** The listener gets a new login, or the cancel when the player cancels. */
	public static void login(Activity activity) {
		Log.i(TAG, "login");
		if (appId == null) {
			Log.w(TAG, "login: initSdk has not run");
		} else if (accountCallback == null) {
			Log.w(TAG, "login: no account callback is registered");
		} else if (playerCancels) {
			accountCallback.onVivoAccountLoginCancel();
		} else {
			String openId = UUID.randomUUID().toString();
			accountCallback.onVivoAccountLogin("player-" + openId.substring(0, 8), openId,
					UUID.randomUUID().toString());
		}
	}

	/** The player logs out on the SDK's own account screen; this stand-in has no codes for it: 0. */
	public static void logoutFromAccountScreen() {
		Log.i(TAG, "logoutFromAccountScreen");
		if (accountCallback != null) {
			accountCallback.onVivoAccountLogout(0);
		}
	}

	public static void reportRoleInfo(VivoRoleInfo roleInfo) {
		Log.i(TAG, "reportRoleInfo " + roleInfo);
		VivoUnionSDK.roleInfo = roleInfo;
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		Log.i(TAG, "exit");
		if (playerCancels) {
			callback.onExitCancel();
		} else {
			callback.onExitConfirm();
		}
	}

	public static void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
		Log.i(TAG, "pay " + payInfo);
		if (appId == null) {
			Log.w(TAG, "pay: initSdk has not run");
			return;
		}
		callback.onVivoPayResult(payInfo.getTransNo(), false, "no money is taken here: not paid");
	}
}
