/*
 * Carries out each bridge call against the game SDK singleton and turns the SDK's asynchronous
 * events into JSON messages for Unity. Each call from MainActivity parses its JSON argument into a
 * model with Utily, copies the model's fields into SDKParams and invokes the SDK. Checked SDK
 * exceptions are caught and reported through DebugError rather than thrown. Results come back
 * later through the eventReceiver methods, which build a callback model and send it with
 * CallUnityFunc. Init is expected to run first, and the other calls catch AliNotInitException and
 * report it.
 */
package com.melnelia.hdtt.aligames;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

public class UCPlatManager extends PlatManagerBase {

	/**
	 * The last parsed Init argument; it is null before Init runs or when parsing fails.
	 */
	public InitDataModel initDataModel = null;

	/**
	 * Keeps the activity, which serves both as the SDK's activity argument and as the route for
	 * messages to Unity.
	 */
	public UCPlatManager(MainActivity _mainActivity) {
		super(_mainActivity);
	}

	/**
	 * SDK事件监听器，事件结果转发给Unity端。
	 */
	public SDKEventReceiver eventReceiver = new SDKEventReceiver() {
		/**
		 * 初始化成功
		 */
		@Subscribe(event = 1)
		private void onInitSucc() {
			// Success carries no description, so data is null in the InitCallBack model.
			InitOnCallBackFunc(true, null);

		}

		/**
		 * 初始化失败。
		 * 
		 * @param data
		 *            描述失败的原因
		 */
		@Subscribe(event = 2)
		private void onInitFailed(String data) {
			// Failure sends state false, with the SDK's reason as data.
			InitOnCallBackFunc(false, data);
		}

		/**
		 * 登录成功。
		 * 
		 * @param sid
		 *            登录会话sid
		 */
		@Subscribe(event = 4)
		private void onLoginSucc(String sid) {
			// The sid becomes LoginCallBackModel.sid, with status 1.
			LoginOnCallBackFunc(true, sid);
		}

		/**
		 * 登录失败，或用户取消登录。
		 * 
		 * @param desc
		 *            描述登录失败的原因
		 */
		@Subscribe(event = 5)
		private void onLoginFailed(String desc) {
			// Both failure and cancellation arrive here, and both map to status -1 with desc set.
			LoginOnCallBackFunc(false, desc);

		}

		/**
		 * 登出成功
		 */
		@Subscribe(event = 13)
		private void onLogoutSucc() {
			// Both logout outcomes send only a boolean state under LogoutCallBack.
			LogutOnCallBackFunc(true);

		}

		@Subscribe(event = 14)
		private void onLogoutFailed() {
			LogutOnCallBackFunc(false);
		}

		/**
		 * 用户确认退出
		 * 
		 * @param desc
		 *            退出描述
		 */
		@Subscribe(event = 15)
		private void onExitSucc(String desc) {
			// Confirmed and cancelled exits both go to ExitGameCallBack and differ only in state.
			ExitSDKOnCallBackFunc(true, desc);
		}

		/**
		 * 用户取消退出
		 * 
		 * @param desc
		 *            返回用户取消退出描述
		 */
		@Subscribe(event = 16)
		private void onExitCanceled(String desc) {
			ExitSDKOnCallBackFunc(false, desc);
		}

		/**
		 * 订单创建成功
		 * 
		 * @param orderInfo
		 *            本次购买的订单信息
		 */
		@Subscribe(event = 7)
		private void onCreateOrderSucc(OrderInfo orderInfo) {
			// Any throwable, including a null orderInfo or a serialization error, is only printed,
			// so in that case Unity gets no PayCreateCallBack.
			try {
				currentMainActivity.DebugLog("收到支付回调1："
						+ orderInfo.getOrderId());

				// The whole OrderInfo is serialized with fastjson, so Unity receives whatever
				// properties OrderInfo exposes.
				currentMainActivity.CallUnityFunc(
						CommonData.UnityFuncName.PayCreateCallBack,
						Utily.ObjectToJsonString(orderInfo));
			} catch (Throwable tr) {
				tr.printStackTrace();
			}
		}

		/**
		 * 用户退出支付界面
		 * 
		 * @param orderInfo
		 *            本次购买的订单信息
		 */
		@Subscribe(event = 8)
		private void onPayUserExit(OrderInfo orderInfo) {
			// Handled like order creation, but the order goes out under PayResultCallBack when the
			// user leaves the payment page.
			try {
				currentMainActivity.DebugLog("收到支付回调2："
						+ orderInfo.getOrderId());
				currentMainActivity.CallUnityFunc(
						CommonData.UnityFuncName.PayResultCallBack,
						Utily.ObjectToJsonString(orderInfo));
			} catch (Throwable tr) {
				tr.printStackTrace();
			}
		}

		/**
		 * 显示一个阿里手游页面的事件监听。
		 * 
		 * @param business
		 *            打开的页面业务类型
		 * @param result
		 *            阿里手游页面显示结果
		 */
		@Subscribe(event = 110001)
		private void onShowPageResult(String business, String result) {
			// Only logged; nothing is forwarded to Unity.
			currentMainActivity.DebugLog("VC EVENT:110001: onShowPageResult > " + result);
		}

	};

	/**
	 * Parses an arg such as {"gameId":123,"debugMode":true}, then starts SDK initialisation in
	 * landscape with gameId 123 and debug mode on. The outcome arrives through the init events,
	 * not as a return value.
	 */
	@Override
	public void Init(String arg) {

		initDataModel = Utily.JsonStringToObject(arg, InitDataModel.class);

		// A null or empty arg parses to null and stops here with an error sent to Unity; initSdk
		// is never called, so no InitCallBack follows.
		if (initDataModel == null) {

			currentMainActivity.DebugError("InitDataModel is null ! " + arg);
			return;
		}

		/** 配置游戏参数，包括gameId */
		GameParamInfo gpi = new GameParamInfo();
		// 设置gameId
		gpi.setGameId(initDataModel.gameId);
		// 设置SDK窗口为横屏
		gpi.setOrientation(UCOrientation.LANDSCAPE);

		/** 填充SDKParams，这里标记参数的key */
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("gameParams", gpi);
		sdkParams.put("debugMode", initDataModel.debugMode);// 调试模式
		// pullupInfo comes from onCreate and is null when the launch intent carried neither a data
		// URI nor a data extra.
		sdkParams.put("pullup_info",
				currentMainActivity.pullupInfo); // 拉起信息

		// Only AliLackActivityException is caught here; a failure inside SDK initialisation is
		// reported later through the failure event.
		try {
			// 初始化SDK
			UCGameSdk.defaultSdk().initSdk(currentMainActivity, sdkParams);
		} catch (AliLackActivityException e1) {
			e1.printStackTrace();
			currentMainActivity.DebugError("Init error:" + e1.toString());
		}

	}

	@Override
	public void CheckUpdate() {
		return;
	}

	/**
	 * Starts the SDK login flow. The sid or the failure reason reaches Unity through LoginCallBack
	 * from the login events.
	 */
	@Override
	public void Login() {
		try {
			UCGameSdk.defaultSdk().login(currentMainActivity, null);
		} catch (AliNotInitException e0) {
			currentMainActivity.DebugError("Login error:" + e0.toString());
		} catch (AliLackActivityException e1) {
			currentMainActivity
					.DebugError("Login error:currentMainActivity is null! "
							+ e1.toString());
		}

	}

	/**
	 * Fields missing from the JSON keep their Java defaults, null for the strings and 0 for
	 * roleLevel and roleCTime, and are still put into the params.
	 */
	@Override
	public void SavePlayerInfo(String arg) {
		SaveRoleDataModel roledataModel = Utily.JsonStringToObject(arg,
				SaveRoleDataModel.class);
		// A null or empty arg gives a null model and stops before any SDK call.
		if(roledataModel==null)
		{
			currentMainActivity.DebugError("SaveRoleInfo error: 参数转换model失败\ufffd?"+arg);
			return;
		}
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("roleId", roledataModel.roleId);// 设置角色ID
		sdkParams.put("roleName", roledataModel.roleName);// 设置角色昵称
		sdkParams.put("roleLevel", roledataModel.roleLevel);// 设置角色等级
		sdkParams.put("roleCTime", roledataModel.roleCTime);// 录入玩家账号角色创建时间
		sdkParams.put("zoneId", roledataModel.zoneId);// 设置游戏区服ID
		sdkParams.put("zoneName", roledataModel.zoneName);// 设置游戏区服名

		// IllegalArgumentException, AliNotInitException and AliLackActivityException are each
		// reported through DebugError with their own message.
		try {
			// 提交角色数据
			UCGameSdk.defaultSdk().submitRoleData(currentMainActivity,
					sdkParams);
		} catch (IllegalArgumentException e) {
			currentMainActivity.DebugError("SaveRole error:参数传入错误\ufffd?"
					+ e.toString());
		} catch (AliNotInitException e) {
			currentMainActivity.DebugError("SaveRole error:未初始化或正在初始化\ufffd?"
					+ e.toString());
		} catch (AliLackActivityException e) {
			currentMainActivity.DebugError("SaveRole error:currentMainActivity is null!\ufffd?"
					+ e.toString());
		}

		currentMainActivity.DebugLog("角色信息保存成功！");
		return;
	}

	/**
	 * Logout is asynchronous: the result arrives through the logout events as LogoutCallBack with
	 * state true or false.
	 */
	@Override
	public void Logout() {
		try {
			UCGameSdk.defaultSdk().logout(currentMainActivity, null);
		} catch (AliNotInitException e0) {
			currentMainActivity.DebugError("PayOrder error:未初始化或正在初始化\ufffd?"
					+ e0.toString());
		} catch (AliLackActivityException e1) {
			currentMainActivity
					.DebugError("Login error:currentMainActivity is null! "
							+ e1.toString());
		}

	}

	/**
	 * Hands the exit to the SDK. Whether the user confirms or cancels comes back only through
	 * ExitGameCallBack.
	 */
	@Override
	public void OnGameExit() {
		try {

			// 进入游戏退出流程，结果通过退出回调返回
			UCGameSdk.defaultSdk().exit(currentMainActivity, null);
		} catch (AliNotInitException e) {
			currentMainActivity.DebugError("PayOrder error:未初始化或正在初始化\ufffd?"
					+ e.toString());
		} catch (AliLackActivityException e) {
			currentMainActivity
					.DebugError("Login error:currentMainActivity is null! "
							+ e.toString());
		}

	}

	/**
	 * Copies each PayDataModel field into SDKParams under the same key name and opens the SDK
	 * payment. The order then comes back through PayCreateCallBack, and through PayResultCallBack
	 * if the user leaves the payment page.
	 */
	@Override
	public void PayOrder(String arg) {
		try {
			currentMainActivity.DebugLog("收到客户端发来的订单消息："
					+ arg);
			PayDataModel payDataModel = Utily.JsonStringToObject(arg,
					PayDataModel.class);
			// A null or empty arg gives a null model and stops before any SDK call.
			if (payDataModel == null) {
				currentMainActivity.DebugError("PayOrder error: 参数转换model失败！" + arg);
				return;
			}
			SDKParams sdkParams = new SDKParams();
			sdkParams.put("callbackInfo",
					payDataModel.callbackInfo); // 设置支付回调透传参数
			sdkParams.put("notifyUrl", payDataModel.notifyUrl); // 设置服务器回调地址
			sdkParams.put("amount", payDataModel.amount); // 设置支付总额
			sdkParams.put("cpOrderId", payDataModel.cpOrderId); // 设置订单号
			sdkParams.put("accountId", payDataModel.accountId);
			sdkParams.put("signType", payDataModel.signType); // 设置验签类型
			sdkParams.put("sign", payDataModel.sign); // 设置验签结果

			currentMainActivity.DebugLog("开始支付！");
			// An IllegalArgumentException from pay is reported through DebugError as a payment
			// parameter error.
			UCGameSdk.defaultSdk().pay(currentMainActivity, sdkParams);
		} catch (IllegalArgumentException e0) {
			currentMainActivity.DebugError("PayOrder error:支付参数错误\ufffd?"
					+ e0.toString());
		} catch (AliNotInitException e2) {
			// 没有初始化
			currentMainActivity.DebugError("PayOrder error:未初始化或正在初始化\ufffd?"
					+ e2.toString());
		} catch (AliLackActivityException e1) {
			currentMainActivity
					.DebugError("Login error:currentMainActivity is null! "
							+ e1.toString());
		}

	}

	// --------------------------------------CallUnity---------------------------------------

	// 初始化结果回调
	private void InitOnCallBackFunc(boolean state, String data) {

		// Shared by both init events; the model is serialized with fastjson and sent as the
		// InitCallBack message.
		InitCallBackModel model = new InitCallBackModel();
		model.state = state;
		model.data = data;
		currentMainActivity.CallUnityFunc(
				CommonData.UnityFuncName.InitCallBack,
				Utily.ObjectToJsonString(model));
	}

	// 退出SDK回调
	private void ExitSDKOnCallBackFunc(boolean state, String data) {

		// ExitSDKCallBackModel has the same state and data fields and is sent under
		// ExitGameCallBack.
		ExitSDKCallBackModel model = new ExitSDKCallBackModel();
		model.state = state;
		model.data = data;
		currentMainActivity.CallUnityFunc(
				CommonData.UnityFuncName.ExitGameCallBack,
				Utily.ObjectToJsonString(model));
	}

	// 登录结果回调
	private void LoginOnCallBackFunc(boolean state, String data) {
		LoginCallBackModel model = new LoginCallBackModel();
		// Only two statuses come out of here: true sets 1 and the sid, and false sets -1 and desc,
		// so Unity never receives 0 from this bridge.
		if (state == true) {
			model.loginStatue = LoginStatue.login_Success;
			model.sid = data;
		} else {
			model.loginStatue = LoginStatue.login_Delete;
			model.desc = data;
		}
		currentMainActivity.CallUnityFunc(
				CommonData.UnityFuncName.LoginCallBack,
				Utily.ObjectToJsonString(model));

	}

	// 登出结果回调
	private void LogutOnCallBackFunc(boolean state) {
		// Carries only the boolean, with no description.
		LogoutCallBackModel model = new LogoutCallBackModel();
		model.state = state;
		currentMainActivity.CallUnityFunc(
				CommonData.UnityFuncName.LogoutCallBack,
				Utily.ObjectToJsonString(model));
	}

}
