/*
 * Handles SouGou login, exit and pause/resume. Login and the lifecycle calls go through
 * AppActivity.instance, while exit uses the activity passed in; initSdk does not store an
 * activity.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.util.Log;

import com.sougou.game.sdk.SouGouSdk;

import org.cocos2dx.cpp.AppActivity;

public class SouGouSDKUtil {
	private static final String TAG = "SouGouSDKUtil";
	public static String userId = "0";

	// 在 super.onCreate 之前调用
	public static void initSdk(Activity activity) {
		SouGouSdk.init(activity, "YOUR_SOUGOU_APP_ID", "YOUR_SOUGOU_APP_KEY");
	}

	public static void login(int mode) {
		SouGouSdk.login(AppActivity.instance, new SouGouSdk.Listener() {
			@Override
			public void onResult(int code, String data) {
				Log.d(TAG, "login code=" + code);
				// OK stores the data as userId and reports 1; other codes report 0.
				if (code == SouGouSdk.OK) {
					userId = data;
					AndroidAccount.doLoginCallback(1);
				} else {
					AndroidAccount.doLoginCallback(0);
				}
			}
		});
	}

	public static void clickExit(final Activity context) {
		SouGouSdk.exit(context, new SouGouSdk.Listener() {
			@Override
			public void onResult(int code, String data) {
				// Any code other than OK leaves the game running.
				if (code == SouGouSdk.OK) {
					AndroidAccount.doExitGame(context);
				}
			}
		});
	}

	public static void doOnPause() {
		SouGouSdk.onPause(AppActivity.instance);
	}

	public static void doOnResume() {
		SouGouSdk.onResume(AppActivity.instance);
	}
}
