// Stand-in for the Oppo game-center SDK (not available here): keeps what it is given and answers its listeners.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.common.model.biz.GameCenterSettings;

import standin.StandIn;

public class GameCenterSDK {
	// 回调码，与 StandIn 的登录答复同值
	public static final int OK = StandIn.SIGNED_IN, CANCEL = StandIn.CANCELLED, FAIL = StandIn.FAILED;

	// 登录时 data 为账号，支付时为订单号
	public interface Callback {
		void onResult(int code, String data);
	}

	public interface ExitCallback {
		void onExit();
	}

	public static GameCenterSettings settings;

	public static void init(GameCenterSettings gameCenterSettings, Context context) {
		settings = gameCenterSettings;
		StandIn.log("GameCenterSDK.init " + gameCenterSettings.appKey);
	}

	public static void login(Activity activity, Callback c) {
		StandIn.log("GameCenterSDK.login");
		c.onResult(StandIn.signIn, StandIn.signIn == OK ? StandIn.accountId : null);
	}

	public static void pay(Activity activity, String order, int price, String name, Callback c) {
		StandIn.log("GameCenterSDK.pay " + order + " " + price + " " + name);
		c.onResult(StandIn.paid ? OK : FAIL, order);
	}

	public static void exit(Activity activity, final ExitCallback c) {
		StandIn.ask(activity, "OPPO：退出游戏？", new Runnable() {
			public void run() {
				c.onExit();
			}
		}, null);
	}

	public static void onPause(Activity activity) {
		StandIn.log("GameCenterSDK.onPause");
	}

	public static void onResume(Activity activity) {
		StandIn.log("GameCenterSDK.onResume");
	}
}
