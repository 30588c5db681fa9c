// Stand-in for the 4399 game SDK (not available here): keeps what it is given and answers its listeners.
package com.game4399.sdk;

import android.app.Activity;

import standin.StandIn;

public class Game4399Sdk {
	public static final int OK = 0, FAIL = 1, CANCEL = 2;

	public interface PayListener {
		void onPayResult(int code);
	}

	public static void init(Activity a, String appKey) {
		StandIn.log("Game4399Sdk.init " + appKey);
	}

	public static void pay(Activity a, String order, String name, int yuan, PayListener l) {
		StandIn.log("Game4399Sdk.pay " + order + " " + name + " " + yuan);
		l.onPayResult(StandIn.paid ? OK : FAIL);
	}

	public static void destroy() {
		StandIn.log("Game4399Sdk.destroy");
	}
}
