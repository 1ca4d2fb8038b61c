package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity player's activity: the engine is not rebuilt here, so this is a plain
 * Activity that the plug-ins' MainActivity extends.
 */
public class UnityPlayerActivity extends Activity {
}
