// Stand-in for the Xiaomi game SDK (not available here): keeps what it is given and answers its listeners.
package com.xiaomi.game.sdk;

import android.app.Activity;

import standin.StandIn;

public class MiGameSdk {
	public static final int OK = 0, FAIL = 1, CANCEL = 2;

	public interface PayListener {
		void onPayResult(int code);
	}

	public static void init(Activity a, String appId, String appKey) {
		StandIn.log("MiGameSdk.init " + appId + " " + appKey);
	}

	public static void pay(Activity a, String order, String name, int yuan, PayListener l) {
		StandIn.log("MiGameSdk.pay " + order + " " + name + " " + yuan);
		l.onPayResult(StandIn.paid ? OK : FAIL);
	}
}
