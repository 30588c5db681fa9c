// Stand-in for the QIK game SDK (not available here): keeps what it is given and answers its listeners.
package com.qik.sdk;

import android.app.Activity;

import standin.StandIn;

public class QikSdk {
	public static final int OK = StandIn.SIGNED_IN, CANCEL = StandIn.CANCELLED, FAIL = StandIn.FAILED;
	public static String appId;

	public interface Callback {
		void onResult(int code, String data);
	}

	// 玩家在 SDK 里切换账号时回调
	public interface SwitchListener {
		void onSwitched(String uid);
	}

	public static SwitchListener switchListener;

	public static void init(Activity activity, String id, SwitchListener l) {
		appId = id;
		switchListener = l;
		StandIn.log("QikSdk.init " + id);
	}

	// OK 时 data 为账号 id
	public static void login(Activity activity, Callback cb) {
		StandIn.log("QikSdk.login");
		cb.onResult(StandIn.signIn, StandIn.signIn == OK ? StandIn.accountId : null);
	}

	// OK 时 data 为订单号
	public static void pay(Activity activity, String order, int yuan, String goods, Callback cb) {
		StandIn.log("QikSdk.pay " + order + " " + yuan + " " + goods);
		cb.onResult(StandIn.paid ? OK : FAIL, order);
	}

	public static void exit(Activity activity, Runnable onQuit) {
		StandIn.ask(activity, "QIK: 退出游戏？", onQuit, null);
	}
}
