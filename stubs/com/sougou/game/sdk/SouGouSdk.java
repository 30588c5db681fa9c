// Stand-in for the Sougou game SDK (not available here): keeps what it is given and answers its listeners.
package com.sougou.game.sdk;

import android.app.Activity;

import standin.StandIn;

public class SouGouSdk {
	public static final int OK = StandIn.SIGNED_IN, CANCEL = StandIn.CANCELLED, FAIL = StandIn.FAILED;

	public interface Listener {
		void onResult(int code, String data);
	}

	public static void init(Activity a, String appId, String appKey) {
		StandIn.log("SouGouSdk.init " + appId + " " + appKey);
	}

	/** data: the account id when OK */
	public static void login(Activity a, Listener l) {
		StandIn.log("SouGouSdk.login");
		l.onResult(StandIn.signIn, StandIn.accountId);
	}

	public static void pay(Activity a, String order, String name, int yuan, Listener l) {
		StandIn.log("SouGouSdk.pay " + order + " " + name + " " + yuan);
		l.onResult(StandIn.paid ? OK : FAIL, order);
	}

	/** OK when the player confirms leaving */
	public static void exit(Activity a, final Listener l) {
		StandIn.ask(a, "SouGouSdk.exit", new Runnable() {
			public void run() {
				l.onResult(OK, null);
			}
		}, null);
	}

	public static void onPause(Activity a) {
		StandIn.log("SouGouSdk.onPause");
	}

	public static void onResume(Activity a) {
		StandIn.log("SouGouSdk.onResume");
	}
}
