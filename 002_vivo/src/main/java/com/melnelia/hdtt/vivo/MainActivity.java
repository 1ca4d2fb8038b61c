/*
 * Bridges Unity and the vivo SDK. Unity calls the public methods on this activity; each checks
 * that a platform manager exists and then forwards to it. Results flow back through CallUnityFunc
 * to the Unity object named by ReceiveObject. The static instance and the manager are set only in
 * onCreate, so InstanceManager returns null until the activity has been created.
 */
package com.melnelia.hdtt.vivo;

import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

//android to unity
public class MainActivity extends UnityPlayerActivity {

	/**
	 * Name of the Unity scene object that receives every UnitySendMessage; it must match an object
	 * in the running Unity scene.
	 */
	String ReceiveObject="PlatSDKMessageHandler";
	private PlatManagerBase currentPlayManager;
	private static MainActivity instance;
    public static MainActivity InstanceManager(){
    	return  instance;
    }
 
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Set before the manager is built, so InstanceManager hands Unity this activity from
    	// onCreate onward.
    	instance=this;
    	currentPlayManager=new ViVoPlatManager(this);
    		
    }
 
 	public void Init(){
 		if(currentPlayManager==null)
 		{
 			DebugError("currentPlayManager is null !");
 			return ;
 		}
 		
 		currentPlayManager.Init();
 	}
	
 	public void CheckUpdate(){
 		if(currentPlayManager==null)
 		{
 			DebugError("currentPlayManager is null !");
 			return ;
 		}
 		
 		currentPlayManager.CheckUpdate();
 	}
 	
	public void Login(){
 		if(currentPlayManager==null)
 		{
 			DebugError("currentPlayManager is null !");
 			return ;
 		}
 		
 		currentPlayManager.Login();
	}
	
	public void SavePlayerInfo(String playerInfo){
 		if(currentPlayManager==null)
 		{
 			DebugError("currentPlayManager is null !");
 			return ;
 		}
 		
 		currentPlayManager.SavePlayerInfo(playerInfo);
	}
	
	public void PayOrder(String orderInfo){
 		if(currentPlayManager==null)
 		{
 			DebugError("currentPlayManager is null !");
 			return ;
 		}
 		currentPlayManager.PayOrder(orderInfo);
	}
 
	public void OnGameExit(){
 		if(currentPlayManager==null)
 		{
 			DebugError("currentPlayManager is null !");
 			return ;
 		}
 		currentPlayManager.OnGameExit();
	}
 
  //sdk call unity
	public void CallUnityFunc(String sendFunc,String sendMessage){
		UnityPlayer.UnitySendMessage(ReceiveObject, sendFunc, sendMessage);
	}
	
	
	//bug record
	
	public void DebugError(String message ){
		Debug(message,true,CommonData.UnityFuncName.DebugErrorCallBack);
	}
	
	public void DebugLog(String message ){ 
			DebugLog(message,false);
	}
	
	public void DebugLog(String message  ,Boolean isToUnity){ 
		Debug(message,isToUnity,CommonData.UnityFuncName.DebugLogCallBack);
	}
	
	//record message
	public void Debug(String message , Boolean isToUnity ,String messageFunc){
	     // Always logs to logcat; only a true isToUnity also forwards the text to the Unity method
	     // named by messageFunc. So DebugLog(message) stays Android-only, while DebugError always
	     // reaches Unity.
	     Log.v("Android Message: ",message);
		if(isToUnity)
			CallUnityFunc(messageFunc, message);
	}
	  
	 
	
}
