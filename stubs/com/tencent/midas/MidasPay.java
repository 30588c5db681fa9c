// Stand-in for Tencent's Midas pay SDK (not available here): keeps its set-up; pay answers FAILED
// unless a test set StandIn.paid.
package com.tencent.midas;

import android.app.Activity;

import standin.StandIn;

public class MidasPay {
	public static final int PAID = 0;
	public static final int FAILED = 1;
	public static final int CANCELLED = 2;

	public static String offerId, openId, token;

	public interface Callback {
		void onPayResult(int code, String billNo);
	}

	public static void init(Activity activity, String offerId, String openId, String token) {
		StandIn.log("MidasPay.init " + offerId + " " + openId);
		MidasPay.offerId = offerId;
		MidasPay.openId = openId;
		MidasPay.token = token;
	}

	public static void pay(Activity activity, String openId, String token, String productId, int price,
			String billNo, Callback callback) {
		StandIn.log("MidasPay.pay " + openId + " " + productId + " " + price + " " + billNo);
		callback.onPayResult(StandIn.paid ? PAID : FAILED, billNo);
	}
}
