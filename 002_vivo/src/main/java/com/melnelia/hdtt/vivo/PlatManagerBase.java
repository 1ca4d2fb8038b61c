/*
 * Abstract platform layer that MainActivity forwards Unity requests to; a subclass uses the stored
 * activity to call SDKs and send results back to Unity.
 */
package com.melnelia.hdtt.vivo;

public abstract class PlatManagerBase {
	
	protected MainActivity currentMainActivity;
	
	public PlatManagerBase(MainActivity _mainActivity) {
		currentMainActivity =_mainActivity;
	}
 
	
	//init
	public abstract void Init();
	//CheckUpdate
	public abstract void CheckUpdate();
	//Login
	public abstract void Login();
	//SaveInfo
	public abstract void SavePlayerInfo(String playerInfo);
	//PayOrder
	public abstract void PayOrder(String orderInfo);
	//OnGameExit
	public abstract void OnGameExit();
	
}
