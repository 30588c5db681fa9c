// Stand-in for the QianBao channel SDK (not available here): the host app's account is signed in
// as StandIn.accountId unless a test set StandIn.signIn; pay answers FAILED unless StandIn.paid.
package com.qianbao.sdk;

import android.app.Activity;

import standin.StandIn;

public class QianBaoSDK {
	public static final int OK = 0;
	public static final int FAILED = 1;
	public static final int CANCELLED = 2;

	public interface Callback {
		void onResult(int code);
	}

	/** The signed-in user's id, "" when nobody is signed in. */
	public static String getUserId() {
		return StandIn.signIn == StandIn.SIGNED_IN ? StandIn.accountId : "";
	}

	public static void logout() {
		StandIn.log("QianBaoSDK.logout");
	}

	public static void pay(Activity activity, String orderId, String productId, String goodsName, int price,
			Callback callback) {
		StandIn.log("QianBaoSDK.pay " + orderId + " " + productId + " " + goodsName + " " + price);
		callback.onResult(StandIn.paid ? OK : FAILED);
	}

	/** The exit dialog: OK when the player confirms. */
	public static void exit(Activity activity, final Callback callback) {
		StandIn.ask(activity, "退出游戏？", new Runnable() {
			public void run() {
				callback.onResult(OK);
			}
		}, null);
	}
}
