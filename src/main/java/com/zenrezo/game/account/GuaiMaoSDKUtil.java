/*
 * Starts the GuaiMao SDK, runs its login, and forwards pause, resume, destroy and configuration
 * changes. login uses the activity saved by initSDK, so initSDK must run first. On SUCCESS the
 * returned data becomes userId and 1 is reported; any other code reports 0.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

import com.guaimao.sdk.GuaiMaoSDK;

public class GuaiMaoSDKUtil {
	private static final String TAG = "GuaiMaoSDKUtil";
	private static Activity mActivity = null;
	public static String userId = "0";

	public static void initSDK(Activity activity) {
		mActivity = activity;
		GuaiMaoSDK.init(activity, "YOUR_APP_ID", "YOUR_APP_KEY");
	}

	public static void login(int mode) {
		GuaiMaoSDK.login(mActivity, new GuaiMaoSDK.Callback() {
			@Override
			public void onResult(int code, String data) {
				Log.d(TAG, "login code=" + code + " data=" + data);
				if (code == GuaiMaoSDK.SUCCESS) {
					userId = data;
					AndroidAccount.doLoginCallback(1);
				} else {
					AndroidAccount.doLoginCallback(0);
				}
			}
		});
	}

	public static void doOnPause() {
		GuaiMaoSDK.onPause();
	}

	public static void doOnResume() {
		GuaiMaoSDK.onResume();
	}

	public static void doOnDestory() {
		GuaiMaoSDK.onDestroy();
	}

	/**
	 * Passes the new Configuration unchanged to the SDK.
	 */
	public static void doonConfigurationChanged(Configuration newConfig) {
		GuaiMaoSDK.onConfigurationChanged(newConfig);
	}
}
