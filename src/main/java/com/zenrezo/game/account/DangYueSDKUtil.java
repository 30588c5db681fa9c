/*
 * Drives the Downjoy login and exit dialogs and forwards pause, resume and destroy to the SDK.
 * Login stores the returned data in userId and reports 1 only on status 2000; any other status
 * reports 0.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;

import org.cocos2dx.cpp.AppActivity;

/**
 * 当乐 SDK 工具类，回调码：2000 成功，2001 失败，2002 取消
 */
public class DangYueSDKUtil {
	private static final String TAG = "DangYueSDKUtil";
	public static String userId = "0";

	public static void initSDK(Activity activity) {
		Downjoy.init(activity, "YOUR_APP_ID", "YOUR_APP_KEY");
	}

	public static void login(int mode) {
		// Uses AppActivity.instance rather than a stored activity, so the cocos activity must
		// exist when login runs.
		Downjoy.getInstance().openLoginDialog(AppActivity.instance, new CallbackListener<String>() {
			@Override
			public void callback(int status, String data) {
				Log.d(TAG, "login status=" + status + " data=" + data);
				if (status == 2000) {
					userId = data;
					AndroidAccount.doLoginCallback(1);
				} else {
					AndroidAccount.doLoginCallback(0);
				}
			}
		});
	}

	public static void onPause() {
		Downjoy.getInstance().pause();
	}

	public static void onResume(Activity activity) {
		Downjoy.getInstance().resume(activity);
	}

	public static void onDestroy() {
		Downjoy.getInstance().destroy();
	}

	public static void clickExit(final Activity context) {
		Downjoy.getInstance().openExitDialog(context, new CallbackListener<String>() {
			@Override
			public void callback(int status, String data) {
				// A failure or cancel in the exit dialog keeps the game running; only 2000 exits.
				if (status == 2000) {
					AndroidAccount.doExitGame(context);
				}
			}
		});
	}
}
