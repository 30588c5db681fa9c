// Stand-in for the KuPai (酷派) pay SDK (not available here): keeps what it is given and answers its
// listeners. Codes: SUCCESS 0, FAIL 2.
package com.kupai.sdk;

import android.app.Activity;

import standin.StandIn;

public class KuPaiSDK {
	public static final int SUCCESS = 0;
	public static final int FAIL = 2;

	public interface Callback {
		void onResult(int code, String data);
	}

	public static void init(Activity activity, String appId, String appKey) {
		StandIn.log("KuPaiSDK.init " + appId + " " + appKey);
	}

	public static void pay(Activity activity, String orderId, String goodsName, int price, Callback cb) {
		StandIn.log("KuPaiSDK.pay " + orderId + " " + goodsName + " " + price);
		cb.onResult(StandIn.paid ? SUCCESS : FAIL, orderId);
	}

	public static void onDestroy() {
		StandIn.log("KuPaiSDK.onDestroy");
	}
}
