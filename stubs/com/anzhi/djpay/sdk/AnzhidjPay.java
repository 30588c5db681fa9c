// Stand-in for the Anzhi pay/login SDK (not available here): keeps what it is given and answers its callbacks.
// Answers are JSON {"code":...}: 1 done, 0 failed, 3 cancelled; actions: 1 login, 2 pay, 3 exit.
package com.anzhi.djpay.sdk;

import android.app.Activity;

import com.anzhi.djpay.sdk.inter.AnzhiDjCallback;
import com.anzhi.djpay.sdk.item.CPDJInfo;

import standin.StandIn;

public class AnzhidjPay {
	private static final AnzhidjPay sdk = new AnzhidjPay();
	private AnzhiDjCallback mCallback;

	public static AnzhidjPay getInstance() {
		return sdk;
	}

	public void azinitSDK(Activity activity, CPDJInfo info, AnzhiDjCallback callback) {
		StandIn.log("AnzhidjPay.azinitSDK " + info.appKey + " " + info.channel + " " + info.openOfficialLogin);
		mCallback = callback;
	}

	/** Answers {"code":1,"uid":accountId}, or code 3 / 0 when a test set StandIn.signIn. */
	public void login(Activity activity, AnzhiDjCallback callback) {
		StandIn.log("AnzhidjPay.login");
		int code = StandIn.signIn == StandIn.SIGNED_IN ? 1 : StandIn.signIn == StandIn.CANCELLED ? 3 : 0;
		callback.onCallback(1, "{\"code\":" + code + ",\"uid\":\"" + StandIn.accountId + "\"}");
	}

	/** Answers the callback given to azinitSDK. */
	public void pay(Activity activity, String name, int amount, String desc, String desc2) {
		StandIn.log("AnzhidjPay.pay " + name + " " + amount + " " + desc);
		mCallback.onCallback(2, "{\"code\":" + (StandIn.paid ? 1 : 0) + "}");
	}

	/** Answers only when the player confirms. */
	public void exitGame(Activity activity, final AnzhiDjCallback callback) {
		StandIn.log("AnzhidjPay.exitGame");
		StandIn.ask(activity, "退出游戏？", new Runnable() {
			public void run() {
				callback.onCallback(3, "{\"code\":1}");
			}
		}, null);
	}
}
