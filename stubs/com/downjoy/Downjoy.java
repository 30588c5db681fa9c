// Stand-in for the Downjoy (当乐) SDK (not available here): keeps what it is given and answers its listeners.
// Codes: 2000 success, 2001 failed, 2002 cancelled.
package com.downjoy;

import android.app.Activity;

import standin.StandIn;

public class Downjoy {
	private static Downjoy sdk;
	/** The listener that openPaymentDialog was given last. */
	public static CallbackListener<String> payListener;

	// SDK 不可用时为 null
	public static Downjoy getInstance() {
		return sdk;
	}

	public static Downjoy init(Activity activity, String appId, String appKey) {
		StandIn.log("Downjoy.init " + appId + " " + appKey);
		sdk = new Downjoy();
		return sdk;
	}

	public void openLoginDialog(Activity activity, CallbackListener<String> l) {
		StandIn.log("Downjoy.openLoginDialog");
		int s = StandIn.signIn;
		l.callback(s == StandIn.SIGNED_IN ? 2000 : s == StandIn.CANCELLED ? 2002 : 2001,
				s == StandIn.SIGNED_IN ? StandIn.accountId : null);
	}

	public void openPaymentDialog(Activity activity, float money, String productName, String body,
			String transNo, String serverName, String playerName, CallbackListener<String> l) {
		StandIn.log("Downjoy.openPaymentDialog " + money + " " + productName + " " + body + " " + transNo
				+ " " + serverName + " " + playerName);
		payListener = l;
		l.callback(StandIn.paid ? 2000 : 2001, StandIn.paid ? transNo : null);
	}

	public void openExitDialog(Activity activity, final CallbackListener<String> l) {
		StandIn.log("Downjoy.openExitDialog");
		StandIn.ask(activity, "退出游戏？", new Runnable() {
			public void run() {
				l.callback(2000, null);
			}
		}, new Runnable() {
			public void run() {
				l.callback(2002, null);
			}
		});
	}

	public void pause() {
		StandIn.log("Downjoy.pause");
	}

	public void resume(Activity activity) {
		StandIn.log("Downjoy.resume");
	}

	public void destroy() {
		StandIn.log("Downjoy.destroy");
	}
}
