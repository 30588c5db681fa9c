// Stand-in for the Muzhiwan (拇指玩) game SDK (not available here): keeps what it is given and answers its listeners.
package com.muzhiwan.sdk;

import android.app.Activity;

import standin.StandIn;

public class MzwSdk {
	public static final int OK = StandIn.SIGNED_IN, CANCEL = StandIn.CANCELLED, FAIL = StandIn.FAILED;
	public static String appId;

	public interface Callback {
		void onResult(int code, String data);
	}

	public static void init(Activity activity, String id) {
		appId = id;
		StandIn.log("MzwSdk.init " + id);
	}

	// OK 时 data 为账号 id
	public static void login(Activity activity, Callback cb) {
		StandIn.log("MzwSdk.login");
		cb.onResult(StandIn.signIn, StandIn.signIn == OK ? StandIn.accountId : null);
	}

	// OK 时 data 为订单号
	public static void pay(Activity activity, String order, int yuan, String goods, Callback cb) {
		StandIn.log("MzwSdk.pay " + order + " " + yuan + " " + goods);
		cb.onResult(StandIn.paid ? OK : FAIL, order);
	}

	public static void logout(Activity activity, Callback cb) {
		StandIn.log("MzwSdk.logout");
		cb.onResult(OK, null);
	}
}
