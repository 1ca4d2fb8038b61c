package cn.uc.gamesdk.open;

/**
 * Stand-in for the UC game SDK's orientation of its own windows.
 */
public enum UCOrientation {
	LANDSCAPE
}
