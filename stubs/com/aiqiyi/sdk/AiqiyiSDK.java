// Stand-in for the AIQIYI (爱奇艺) game SDK (not available here): keeps what it is given and answers its
// listeners. Codes: SUCCESS 0, CANCEL 1, FAIL 2.
package com.aiqiyi.sdk;

import android.app.Activity;

import standin.StandIn;

public class AiqiyiSDK {
	public static final int SUCCESS = 0;
	public static final int CANCEL = 1;
	public static final int FAIL = 2;

	public interface Callback {
		void onResult(int code, String data);
	}

	public static void init(Activity activity, String gameId) {
		StandIn.log("AiqiyiSDK.init " + gameId);
	}

	public static void pay(Activity activity, String orderId, String goodsName, int price, Callback cb) {
		StandIn.log("AiqiyiSDK.pay " + orderId + " " + goodsName + " " + price);
		cb.onResult(StandIn.paid ? SUCCESS : FAIL, orderId);
	}

	public static void exit(Activity activity, final Callback cb) {
		StandIn.log("AiqiyiSDK.exit");
		StandIn.ask(activity, "退出游戏？", new Runnable() {
			public void run() {
				cb.onResult(SUCCESS, null);
			}
		}, new Runnable() {
			public void run() {
				cb.onResult(CANCEL, null);
			}
		});
	}
}
