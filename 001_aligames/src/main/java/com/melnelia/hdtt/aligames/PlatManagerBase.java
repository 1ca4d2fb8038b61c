package com.melnelia.hdtt.aligames;

/**
 * Per-channel bridge behind MainActivity. MainActivity casts it to UCPlatManager, so another
 * subclass would fail there.
 */
public abstract class PlatManagerBase {

	protected MainActivity currentMainActivity;

	public PlatManagerBase(MainActivity _mainActivity) {
		currentMainActivity = _mainActivity;
	}

	public abstract void Init(String arg);

	public abstract void CheckUpdate();

	public abstract void Login();

	public abstract void SavePlayerInfo(String arg);

	public abstract void PayOrder(String arg);

	public abstract void Logout();

	public abstract void OnGameExit();

}
