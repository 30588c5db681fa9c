// Stand-in for the Meizu game SDK (not available here): keeps what it is given and answers its listeners.
package com.meizu.game.sdk;

import android.app.Activity;

import standin.StandIn;

public class MzGameSdk {
	public static final int OK = 0, FAIL = 1, CANCEL = 2;

	public interface PayListener {
		void onPayResult(int code);
	}

	public static void init(Activity a, String appId, String appKey) {
		StandIn.log("MzGameSdk.init " + appId + " " + appKey);
	}

	public static void pay(Activity a, String order, String name, int yuan, PayListener l) {
		StandIn.log("MzGameSdk.pay " + order + " " + name + " " + yuan);
		l.onPayResult(StandIn.paid ? OK : FAIL);
	}
}
