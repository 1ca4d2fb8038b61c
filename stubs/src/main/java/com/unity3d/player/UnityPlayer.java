package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity player: no Unity scene runs here, so a message sent to the game is
 * written to the log (tag "UnityPlayer") as "gameObject.method message".
 */
public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("UnityPlayer", gameObject + "." + method + " " + message);
	}
}
