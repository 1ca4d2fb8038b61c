/*
 * Holds the method names that the Android side passes to UnityPlayer.UnitySendMessage, so each
 * callback to the Unity receiver object is named in one place; renaming one here requires the
 * matching Unity method to change too.
 */
package com.melnelia.hdtt.vivo;

public class CommonData {
	
	public class UnityFuncName{
		public static final String DebugLogCallBack="DebugLogCallBack";	//Debug
		public static final String DebugErrorCallBack="DebugErrorCallBack";	//Debug
		public static final String ContentCallBack="ContentCallBack";	//输出类的操作，调用后执行无返回操作
		public static final String LoginCallBack="LoginCallBack";	//登陆有返回操作
		public static final String SaveInfoCallBack="SaveInfoCallBack";	//保存信息
		public static final String CheckUpdateCallBack="CheckUpdateCallBack";	//更新检查 
		public static final String PayResultCallBack="PayResultCallBack";	//支付信息
		public static final String ExitGameCallBack="ExitGameCallBack";	//退出游戏 
		
	}
	 
}
