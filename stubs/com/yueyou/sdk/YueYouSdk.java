// Stand-in for the YueYou game SDK (not available here): keeps what it is given and answers its listeners.
package com.yueyou.sdk;

import android.app.Activity;

import standin.StandIn;

public class YueYouSdk {
	public static final int OK = StandIn.SIGNED_IN, CANCEL = StandIn.CANCELLED, FAIL = StandIn.FAILED;

	public interface Listener {
		void onResult(int code, String data);
	}

	/** Told (OK, new account id) when the player switches account in the SDK's own view. */
	public static Listener switchListener;

	public static void init(Activity a, String appId, String appKey, Listener onSwitch) {
		switchListener = onSwitch;
		StandIn.log("YueYouSdk.init " + appId + " " + appKey);
	}

	/** data: the account id when OK */
	public static void login(Activity a, Listener l) {
		StandIn.log("YueYouSdk.login");
		l.onResult(StandIn.signIn, StandIn.accountId);
	}

	public static void pay(Activity a, String order, String name, int yuan, Listener l) {
		StandIn.log("YueYouSdk.pay " + order + " " + name + " " + yuan);
		l.onResult(StandIn.paid ? OK : FAIL, order);
	}

	/** OK when the player confirms leaving */
	public static void exit(Activity a, final Listener l) {
		StandIn.ask(a, "YueYouSdk.exit", new Runnable() {
			public void run() {
				l.onResult(OK, null);
			}
		}, null);
	}

	/** event: onStart, onResume, onPause, onStop or onDestroy */
	public static void lifeCycle(Activity a, String event) {
		StandIn.log("YueYouSdk.lifeCycle " + event);
	}
}
