package cn.uc.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the UC game SDK: sign-in and billing are not rebuilt here. It decides from what it
 * is given, writes each call to the log (tag "UCGameSdk") and delivers its events to the
 * registered receivers on the calling thread, before the call returns. It takes no money, so a
 * player always leaves the pay screen unpaid.
 */
public class UCGameSdk {
	private static final String TAG = "UCGameSdk";
	private static final UCGameSdk INSTANCE = new UCGameSdk();

	/** The player's choice at the next login or exit: true cancels it. */
	public boolean playerCancels;

	private final List<SDKEventReceiver> receivers = new CopyOnWriteArrayList<>();
	/** The app process (its Application) that the SDK was initialised in; null before. */
	private Application initialisedIn;
	private String sessionId;
	private SDKParams role;

	public static UCGameSdk defaultSdk() {
		return INSTANCE;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.add(receiver);
	}

	public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.remove(receiver);
	}

	/** Event 1 when gameParams holds a gameId above 0, else event 2 with the reason. */
	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		Log.i(TAG, "initSdk " + params);
		if (activity == null) {
			throw new AliLackActivityException();
		}
		GameParamInfo gameParams = (GameParamInfo) params.get("gameParams");
		initialisedIn = null;
		sessionId = null;
		if (gameParams == null || gameParams.getGameId() <= 0) {
			send(2, "gameId must be above 0: " + gameParams);
			return;
		}
		initialisedIn = activity.getApplication();
		send(1);
	}

	/** Event 4 with a new session id, or event 5 when the player cancels. */
	public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		Log.i(TAG, "login " + params);
		checkReady(activity);
		if (playerCancels) {
			send(5, "the player cancelled the login");
			return;
		}
		sessionId = UUID.randomUUID().toString();
		send(4, sessionId);
	}

	/** Event 13 when a player was logged in, else event 14. */
	public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		Log.i(TAG, "logout " + params);
		checkReady(activity);
		if (sessionId == null) {
			send(14);
			return;
		}
		sessionId = null;
		send(13);
	}

	public void submitRoleData(Activity activity, SDKParams params) throws AliLackActivityException,
			AliNotInitException {
		Log.i(TAG, "submitRoleData " + params);
		checkReady(activity);
		for (String key : new String[] { "roleId", "roleName", "zoneId", "zoneName" }) {
			if (isEmpty(params.get(key))) {
				throw new IllegalArgumentException(key + " is empty");
			}
		}
		role = params;
	}

	/** Makes the order (event 7); no money is taken, so the player leaves unpaid (event 8). */
	public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		Log.i(TAG, "pay " + params);
		checkReady(activity);
		Object amount = params.get("amount");
		BigDecimal orderAmount;
		try {
			orderAmount = new BigDecimal(String.valueOf(amount));
		} catch (NumberFormatException e) {
			orderAmount = BigDecimal.ZERO;
		}
		if (orderAmount.signum() <= 0) {
			throw new IllegalArgumentException("amount is not a positive number: " + amount);
		}
		if (isEmpty(params.get("cpOrderId"))) {
			throw new IllegalArgumentException("cpOrderId is empty");
		}
		OrderInfo order = new OrderInfo(UUID.randomUUID().toString(), orderAmount);
		send(7, order);
		send(8, order);
	}

	/** Event 15 when the player confirms, or event 16 when the player cancels. */
	public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		Log.i(TAG, "exit " + params);
		checkReady(activity);
		if (playerCancels) {
			send(16, "the player stays in the game");
		} else {
			send(15, "the player leaves the game");
		}
	}

	private void checkReady(Activity activity) throws AliLackActivityException, AliNotInitException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		// An init in another process (another Application) does not count in this one.
		if (initialisedIn == null || initialisedIn != activity.getApplication()) {
			throw new AliNotInitException();
		}
	}

	private static boolean isEmpty(Object value) {
		return value == null || value.toString().isEmpty();
	}

	private void send(int event, Object... args) {
		for (SDKEventReceiver receiver : receivers) {
			for (Method method : receiver.getClass().getDeclaredMethods()) {
				Subscribe subscribe = method.getAnnotation(Subscribe.class);
				if (subscribe != null && subscribe.event() == event) {
					method.setAccessible(true);
					try {
						method.invoke(receiver, args);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("event " + event, e);
					}
				}
			}
		}
	}
}
