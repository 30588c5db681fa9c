// Stand-in for the Huawei game service SDK (not available here): keeps what it is given and answers its handlers.
package com.huawei.gameservice.sdk;

import android.app.Activity;

import com.huawei.gameservice.sdk.api.GameEventHandler;
import com.huawei.gameservice.sdk.api.Result;
import com.huawei.gameservice.sdk.api.UserResult;

import java.util.Map;

import standin.StandIn;

public class GameServiceSDK {
	/** The pay info that startPay was given last. */
	public static Map<String, Object> payInfo;

	public static void init(Activity activity, String appId, String cpId, GameEventHandler handler) {
		StandIn.log("GameServiceSDK.init " + appId + " " + cpId);
		handler.getGameSign(appId, cpId, String.valueOf(System.currentTimeMillis()));
		handler.onResult(new Result());
	}

	public static void login(Activity activity, GameEventHandler handler, int authType) {
		StandIn.log("GameServiceSDK.login " + authType);
		UserResult r = new UserResult();
		r.rtnCode = StandIn.signIn;
		if (r.rtnCode == 0) {
			r.isAuth = 0;
			r.playerId = StandIn.accountId;
		}
		handler.onResult(r);
	}

	public static void showFloatWindow(Activity activity) {
		StandIn.log("GameServiceSDK.showFloatWindow");
	}

	public static void hideFloatWindow(Activity activity) {
		StandIn.log("GameServiceSDK.hideFloatWindow");
	}

	public static void destroy(Activity activity) {
		StandIn.log("GameServiceSDK.destroy");
	}

	public static void addPlayerInfo(Activity activity, Map<String, String> info, GameEventHandler handler) {
		StandIn.log("GameServiceSDK.addPlayerInfo " + info);
	}

	public static void getPlayerLevel(Activity activity, GameEventHandler handler) {
		StandIn.log("GameServiceSDK.getPlayerLevel");
	}

	public static void checkUpdate(Activity activity, GameEventHandler handler) {
		StandIn.log("GameServiceSDK.checkUpdate");
	}

	/** Answers rtnCode 0 when paid, else -1 (failed). */
	public static void startPay(Activity activity, Map<String, Object> payInfo, GameEventHandler handler) {
		StandIn.log("GameServiceSDK.startPay " + payInfo);
		GameServiceSDK.payInfo = payInfo;
		Result r = new Result();
		r.rtnCode = StandIn.paid ? 0 : -1;
		handler.onResult(r);
	}
}
