/*
 * Holds the method names the Java side uses when it sends a message to Unity. Each constant's
 * value equals its own name, so changing a value changes which Unity method receives that message.
 */
package com.melnelia.hdtt.aligames;

public class CommonData {

	public class UnityFuncName {

		/**
		 * Used when DebugLog forwards a message to Unity; DebugError uses DebugErrorCallBack
		 * instead.
		 */
		public static final String DebugLogCallBack = "DebugLogCallBack";
		public static final String DebugErrorCallBack = "DebugErrorCallBack";

		public static final String ContentCallBack = "ContentCallBack";
		// 登录回调
		public static final String LoginCallBack = "LoginCallBack";
		// 角色信息保存回调
		public static final String SaveInfoCallBack = "SaveInfoCallBack";
		// 版本检测回调
		public static final String CheckUpdateCallBack = "CheckUpdateCallBack";
		// 游戏支付结果回调
		public static final String PayResultCallBack = "PayResultCallBack";
		// 游戏初始化回调
		public static final String InitCallBack = "InitCallBack";
		// 退出游戏回调
		public static final String ExitGameCallBack = "ExitGameCallBack";
		// 订单发起回调
		public static final String PayCreateCallBack = "PayCreateCallBack";
		// 登出回调
		public static final String LogoutCallBack = "LogoutCallBack";

	}
}
