/*
 * Initializes the vivo union SDK with the app id once at process start, before any activity is
 * created, so later SDK calls find it ready.
 */
package com.melnelia.hdtt.vivo;

import android.app.Application;
import android.util.Log;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainApplication extends Application{
	public static final String appId = "YOUR_VIVO_APP_ID";
	@Override
	public void onCreate() {
		String TAG="MainApplication";
		Log.i(TAG, "安卓 初始化！  "+TAG);

		VivoUnionSDK.initSdk(this, appId, false);
		Log.i(TAG, "安卓 初始化成功！  "+TAG);
		super.onCreate();
	}
	 
}
