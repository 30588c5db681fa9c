/*
 * Runs the Muzhiwan SDK's login and logout with the activity saved by initSdk, keeping the data
 * from the last successful login in userId.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.muzhiwan.sdk.MzwSdk;

public class MUZHIWANSDKUtil {
	private static final String APP_KEY = "YOUR_APP_KEY";
	private static Activity mActivity = null;
	public static String userId = "0";

	public static void initSdk(Activity activity) {
		mActivity = activity;
		MzwSdk.init(activity, APP_KEY);
	}

	public static void login(int mode) {
		MzwSdk.login(mActivity, new MzwSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("MUZHIWANSDKUtil login code=" + code);
				if (code == MzwSdk.OK) {
					userId = data;
				}
				AndroidAccount.doLoginCallback(code == MzwSdk.OK ? 1 : 0);
			}
		});
	}

	public static void doSdkLogout() {
		// The logout result reports 0 through the login callback whatever code the SDK returns;
		// userId is left as it was.
		MzwSdk.logout(mActivity, new MzwSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				AndroidAccount.doLoginCallback(0);
			}
		});
	}
}
