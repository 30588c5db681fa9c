/*
 * Wraps the TTSDKV2 singleton. initSDK starts the SDK and saves the activity, and login and exit
 * report through AndroidAccount. The remaining methods forward activity lifecycle events, activity
 * results and permission results. The lifecycle calls name each event as a string and use the
 * activity saved by initSDK, so initSDK must run before any of them.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.content.Intent;

import com.wett.cooperation.container.TTSDKV2;

/**
 * TT SDK 账号工具类
 */
public class TTSDKUtil {
	private static Activity mActivity = null;
	public static String userId = "0";

	public static void initSDK(Activity activity) {
		mActivity = activity;
		TTSDKV2.getInstance().init(activity);
	}

	public static void login(int type) {
		TTSDKV2.getInstance().login(mActivity, new TTSDKV2.Callback() {
			@Override
			public void onResult(int code, String data) {
				// Only OK stores the returned data in userId; every other code reports 0.
				if (code == TTSDKV2.OK) {
					userId = data;
					AndroidAccount.doLoginCallback(1);
				} else {
					AndroidAccount.doLoginCallback(0);
				}
			}
		});
	}

	public static void clickExit(final Activity activity) {
		TTSDKV2.getInstance().exit(activity, new TTSDKV2.ExitCallback() {
			@Override
			public void onExit() {
				AndroidAccount.doExitGame(activity);
			}
		});
	}

	public static void doOnOnStart() {
		TTSDKV2.getInstance().onLifecycle(mActivity, "onStart");
	}

	public static void doOnResume() {
		TTSDKV2.getInstance().onLifecycle(mActivity, "onResume");
	}

	public static void doOnPause() {
		TTSDKV2.getInstance().onLifecycle(mActivity, "onPause");
	}

	public static void doOnStop() {
		TTSDKV2.getInstance().onLifecycle(mActivity, "onStop");
	}

	public static void doOnDestory() {
		TTSDKV2.getInstance().onLifecycle(mActivity, "onDestroy");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		TTSDKV2.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
	}

	/**
	 * Unlike the other forwarders, this one passes no activity.
	 */
	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		TTSDKV2.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
