/*
 * Starts the Nubia SDK and runs its login with the saved activity. On OK the returned data becomes
 * userId, and the login callback receives 1 or 0.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.nubia.gamesdk.NubiaGameSdk;

public class NubiaSDKUtil {
	private static final String APP_ID = "YOUR_APP_ID";
	private static Activity mActivity = null;
	/**
	 * Stays "0" until a login returns OK.
	 */
	public static String userId = "0";

	public static void initSDK(Activity activity) {
		mActivity = activity;
		NubiaGameSdk.init(activity, APP_ID);
	}

	public static void login(int mode) {
		NubiaGameSdk.login(mActivity, new NubiaGameSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("NubiaSDKUtil login code=" + code);
				if (code == NubiaGameSdk.OK) {
					userId = data;
				}
				AndroidAccount.doLoginCallback(code == NubiaGameSdk.OK ? 1 : 0);
			}
		});
	}
}
