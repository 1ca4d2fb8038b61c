/*
 * Unity activity that bridges game calls to the game SDK and sends the results back to Unity.
 * onCreate builds a UCPlatManager, registers that manager's event receiver with the SDK and
 * captures the launch's pull-up info; onDestroy unregisters the receiver. The public methods
 * forward to the manager, and most of them first guard against a null manager. Replies and
 * diagnostics return through CallUnityFunc to the PlatSDKMessageHandler object: DebugError always
 * forwards, while DebugLog by default only prints.
 */
package com.melnelia.hdtt.aligames;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * Set only after onCreate passes its brought-to-front check, so it is null until then.
	 */
	private static MainActivity instance = null;

	/**
	 * Static access to the current activity; it returns null until onCreate has set it.
	 */
	public static MainActivity InstanceManager() {
		return MainActivity.instance;
	}

	// 管理器
	private PlatManagerBase currentPlayManager;
	public String TAG = "VC_android_Log:";
	public String pullupInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, "开启OnCreate方法！！！");
		// An activity launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes at once, before the
		// manager or receiver exists; the null check in onDestroy covers that case.
		int launchFlags = getIntent().getFlags();
		if ((launchFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			Log.i(TAG, "onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
			finish();
			return;
		}

		MainActivity.instance = this;
		// The receiver registered next is a field of this manager, so SDK events are handled by
		// this manager until onDestroy unregisters it.
		currentPlayManager=new UCPlatManager(this);
		// 注册SDK事件监听器
		UCGameSdk.defaultSdk().registerSDKEventReceiver(((UCPlatManager) currentPlayManager).eventReceiver);
		// 获取拉起信息
		Intent intent = getIntent();
		// The data URI is preferred, and the "data" extra is read only when that string is null or
		// empty. UCPlatManager.Init later passes the result to the SDK as pullup_info.
		pullupInfo = intent.getDataString();
		if (TextUtils.isEmpty(pullupInfo)) {
			pullupInfo = intent.getStringExtra("data");
		}
		Log.i(TAG, "结束OnCreate方法！！！");
	}

	@Override
	protected void onDestroy() {
		// 注销事件监听
		if (currentPlayManager != null) {
			UCGameSdk.defaultSdk().unregisterSDKEventReceiver(((UCPlatManager) currentPlayManager).eventReceiver);
		}
		super.onDestroy();
	}

	/** 初始化 */
	public void Init(String arg) {
		Log.i(TAG, "安卓开启初始化！");
		// Only starts initialisation; its outcome reaches Unity later through InitCallBack.
		currentPlayManager.Init(arg);
	}

	/** 版本检测 */
	public void CheckUpdate() {
		if (currentPlayManager == null) {
			DebugError("currentPlayManager is null !");
			return;
		}
		currentPlayManager.CheckUpdate();
	}

	/** 渠道登陆 UC */
	public void Login() {

		if (currentPlayManager == null) {
			DebugError("currentPlayManager is null !");
			return;
		}
		currentPlayManager.Login();
	}

	/** 注销 UC */
	public void Logout() {
		if (currentPlayManager == null) {
			DebugError("currentPlayManager is null !");
			return;
		}
		currentPlayManager.Logout();
	}

	/** 保存用户数据 */
	public void SavePlayerInfo(String arg) {
		if (currentPlayManager == null) {
			DebugError("currentPlayManager is null !");
			return;
		}
		currentPlayManager.SavePlayerInfo(arg);

	}

	/** 付款 */
	public void PayOrder(String arg) {

		// Printed without forwarding to Unity, and before the null check, so the argument shows in
		// the log even when no manager exists.
		DebugLog("订单发起参数：" + arg);

		if (currentPlayManager == null) {
			DebugError("currentPlayManager is null !");
			return;
		}
		currentPlayManager.PayOrder(arg);
	}

	/** 退出游戏 UC */
	public void OnGameExit() {

		if (currentPlayManager == null) {
			DebugError("currentPlayManager is null !");
			return;
		}
		currentPlayManager.OnGameExit();
	}

	// --------------------------------------CallUnity---------------------------------------

	/**
	 * unity端对象名
	 */
	String ReceiveObject = "PlatSDKMessageHandler";

	/**
	 * Delivers sendMessage to the method named sendFunc on the Unity object ReceiveObject; every
	 * result from this bridge goes out through here.
	 */
	public void CallUnityFunc(String sendFunc, String sendMessage) {

		UnityPlayer.UnitySendMessage(ReceiveObject, sendFunc, sendMessage);
	}

	// --------------------------------------DebugMessage---------------------------------------

	public void DebugError(String message) {

		Debug(message, true, CommonData.UnityFuncName.DebugErrorCallBack);
	}

	public void DebugLog(String message) {

		// Only prints; pass true as the second argument to forward the message to Unity as well.
		DebugLog(message, false);
	}

	public void DebugLog(String message, Boolean isToUnity) {

		Debug(message, isToUnity, CommonData.UnityFuncName.DebugLogCallBack);
	}

	/**
	 * Always prints to standard output. isToUnity must not be null, because the comparison unboxes
	 * it. For example, DebugError("x") prints the message and calls DebugErrorCallBack with "x".
	 */
	public void Debug(String message, Boolean isToUnity, String messageFunc) {

		System.out.print("Android Message: " + message);
		if (isToUnity == true) {

			CallUnityFunc(messageFunc, message);
		}

	}

}
