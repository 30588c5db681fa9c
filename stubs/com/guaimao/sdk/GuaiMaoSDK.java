// Stand-in for the GuaiMao (怪猫) game SDK (not available here): keeps what it is given and answers its
// listeners. Codes: SUCCESS 0, CANCEL 1, FAIL 2 (sign-in answers StandIn.signIn as is).
package com.guaimao.sdk;

import android.app.Activity;
import android.content.res.Configuration;

import standin.StandIn;

public class GuaiMaoSDK {
	public static final int SUCCESS = 0;
	public static final int CANCEL = 1;
	public static final int FAIL = 2;

	public interface Callback {
		void onResult(int code, String data);
	}

	public static void init(Activity activity, String appId, String appKey) {
		StandIn.log("GuaiMaoSDK.init " + appId + " " + appKey);
	}

	// data 为账号 id
	public static void login(Activity activity, Callback cb) {
		StandIn.log("GuaiMaoSDK.login");
		cb.onResult(StandIn.signIn, StandIn.signIn == StandIn.SIGNED_IN ? StandIn.accountId : null);
	}

	public static void pay(Activity activity, String orderId, String goodsName, int price, Callback cb) {
		StandIn.log("GuaiMaoSDK.pay " + orderId + " " + goodsName + " " + price);
		cb.onResult(StandIn.paid ? SUCCESS : FAIL, orderId);
	}

	public static void onPause() {
		StandIn.log("GuaiMaoSDK.onPause");
	}

	public static void onResume() {
		StandIn.log("GuaiMaoSDK.onResume");
	}

	public static void onDestroy() {
		StandIn.log("GuaiMaoSDK.onDestroy");
	}

	public static void onConfigurationChanged(Configuration config) {
		StandIn.log("GuaiMaoSDK.onConfigurationChanged " + config);
	}
}
