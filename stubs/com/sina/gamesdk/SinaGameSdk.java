// Stand-in for the Sina (新浪) game SDK (not available here): keeps what it is given and answers its listeners.
package com.sina.gamesdk;

import android.app.Activity;

import standin.StandIn;

public class SinaGameSdk {
	public static final int OK = StandIn.SIGNED_IN, CANCEL = StandIn.CANCELLED, FAIL = StandIn.FAILED;
	public static String appId;

	public interface Callback {
		void onResult(int code, String data);
	}

	public static void init(Activity activity, String id) {
		appId = id;
		StandIn.log("SinaGameSdk.init " + id);
	}

	// OK 时 data 为账号 id
	public static void login(Activity activity, Callback cb) {
		StandIn.log("SinaGameSdk.login");
		cb.onResult(StandIn.signIn, StandIn.signIn == OK ? StandIn.accountId : null);
	}

	// OK 时 data 为订单号
	public static void pay(Activity activity, String order, int yuan, String goods, Callback cb) {
		StandIn.log("SinaGameSdk.pay " + order + " " + yuan + " " + goods);
		cb.onResult(StandIn.paid ? OK : FAIL, order);
	}

	public static void exit(Activity activity, Runnable onQuit) {
		StandIn.ask(activity, "Sina: 退出游戏？", onQuit, null);
	}
}
