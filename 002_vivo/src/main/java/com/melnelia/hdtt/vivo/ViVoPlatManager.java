/*
 * Implements the platform calls with the vivo union SDK. Init registers account callbacks that
 * report login, cancel and logout to Unity, and Login starts the SDK login whose outcome arrives
 * through those callbacks. SavePlayerInfo and PayOrder parse Unity's JSON into models before
 * calling the SDK. Results go back through the activity's CallUnityFunc: login success and payment
 * results as JSON, the other outcomes as plain numbers. Init should run before Login so the
 * account callback is in place to deliver login results.
 */
package com.melnelia.hdtt.vivo;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class ViVoPlatManager extends PlatManagerBase {

	public ViVoPlatManager(MainActivity _mainActivity) {
		super(_mainActivity);
	}

	@Override
	public void Init() {
		// 如果需要监听登陆回调结果，可如下方式设置。在调用登陆接口前设置即可。
		VivoUnionSDK.registerAccountCallback(currentMainActivity, new VivoAccountCallback() {

			@Override
			public void onVivoAccountLogout(int loginStatue) {
				// 登出回调，通知Unity清除帐号登陆状态
				currentMainActivity.CallUnityFunc(CommonData.UnityFuncName.LoginCallBack, LoginStatue.login_Delete+"");
			} 
			
			@Override
			public void onVivoAccountLoginCancel() {
				// Cancel is sent as the bare string "0", not JSON, so Unity's LoginCallBack must
				// handle both formats.
				currentMainActivity.CallUnityFunc(CommonData.UnityFuncName.LoginCallBack, LoginStatue.login_Cancle+"");
				// 取消登录
			
			}

			@Override
			public void onVivoAccountLogin(String userName, String openId, String authToken) {
				// 登录结果回调  1成功
     
				
				LoginCallBackModel callBackModel=new LoginCallBackModel();
				callBackModel.loginStatue=LoginStatue.login_Success;
				callBackModel.userName=userName;
				callBackModel.openId=openId;
				callBackModel.authToken=authToken;
				
				// Success sends JSON such as {"authToken":..,"loginStatue":1,..}.
				currentMainActivity.CallUnityFunc(CommonData.UnityFuncName.LoginCallBack, Utily.ObjectToJsonString(callBackModel));
				
			}
			
		});

		currentMainActivity.DebugLog("安卓初始化成功！！！");

	}
 

	@Override
	public void CheckUpdate() {
		
	}

	
	@Override
	public void Login() {
		currentMainActivity.DebugLog("安卓开始登陆！！！");
		// Only starts the SDK login; the result arrives later through the account callback
		// registered in Init.
		VivoUnionSDK.login(currentMainActivity);
		currentMainActivity.DebugLog("安卓登陆成功！！！");
	}
	
	@Override
	public void SavePlayerInfo(String playerInfo) {
		
		// fastjson fills the public fields whose names match JSON keys. For example,
		// {"mRoleId":"7","mRoleLevel":"12"} sets those two and leaves the rest null.
		SaveRoleDataModel roleInfo=Utily.JsonStringToObject(playerInfo, SaveRoleDataModel.class);
	 
		// A null result, such as one from empty input, is reported to Unity as an error together
		// with the raw text.
		if(roleInfo==null)
		{
			currentMainActivity.DebugError("saveInfo:要保存的角色信息转换失败！"+playerInfo);
			return ;
		}
			  
		  // 用户角色首次创建或等级提升后上传角色信息
		  VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(roleInfo.mRoleId, roleInfo.mRoleLevel, roleInfo.mRoleName, roleInfo.mServiceAreaID, roleInfo.mServiceAreaName));
		   
	}
	
	@Override
	public void OnGameExit() {
		VivoUnionSDK.exit(currentMainActivity, new VivoExitCallback() {
		  // 确认退出时的回调
		  public void onExitConfirm() {
		    // A confirmed exit sends 1 to Unity before finishing the activity; a cancel sends 0
		    // and leaves the game running.
		    currentMainActivity.CallUnityFunc(CommonData.UnityFuncName.ExitGameCallBack,1+"");
		    currentMainActivity.finish();
		    currentMainActivity=null;
		  }

		  // 取消退出时的回调
		  public void onExitCancel() {
			    currentMainActivity.CallUnityFunc(CommonData.UnityFuncName.ExitGameCallBack,0+"");
		  }
		});

	}
	
	
	@Override
	public void PayOrder(String orderInfo) {
		 
			PayDataModel payInfo=Utily.JsonStringToObject(orderInfo, PayDataModel.class);
		
		if(payInfo==null)
		{
			currentMainActivity.DebugError("pay：要发送的订单信息转换失败！"+orderInfo); 
			return ;
		}
		
		// Argument order must follow the VivoPayInfo constructor; the fields are passed exactly as
		// parsed, with no checks here.
		VivoPayInfo vivoPayInfo=new VivoPayInfo(payInfo.mProductName, payInfo.mProductDes, payInfo.mProductPrice, payInfo.mVivoSignature, payInfo.mAppId, payInfo.mTransNo, payInfo.mUid,payInfo.mBlance, payInfo.mVip, payInfo.mLevel, payInfo.mParty, payInfo.mRoleId, payInfo.mRoleName, payInfo.mServerName, payInfo.mExtInfo);
		
		
	   VivoUnionSDK.pay(currentMainActivity, vivoPayInfo, new VivoPayCallback() {
		  // SDK在支付完成以后会回调此方法，也允许启动其他业务，如用户服务器需要返回支付结果可继续在此执行
		  public void onVivoPayResult(String transNo, boolean isSuccess, String msg) {
			  
				PayCallBackModel  resultModel=new        PayCallBackModel();
				resultModel.transNo=transNo;
				resultModel.isSucc=isSuccess;
				resultModel.errorCode=msg;
			  // Sends the result as JSON, with the SDK's msg stored in errorCode.
			  currentMainActivity.CallUnityFunc(CommonData.UnityFuncName.PayResultCallBack, Utily.ObjectToJsonString(resultModel));
			  
		  }
		});
		    
	}
	

}
