/*
 * Handles OPPO login, exit and pause/resume through GameCenterSDK; nothing here starts the SDK.
 * Login stores the data in userId and reports 1 only on OK.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.nearme.game.sdk.GameCenterSDK;

import org.cocos2dx.cpp.AppActivity;

/**
 * OPPO SDK 账号工具类（SDK 在 CaveApplication 中初始化）
 */
public class OppoSDKUtil {
	public static String userId = "0";

	public static void login(int type) {
		// Login is tied to AppActivity.instance, whereas exit and the lifecycle calls use the
		// activity passed in.
		GameCenterSDK.login(AppActivity.instance, new GameCenterSDK.Callback() {
			@Override
			public void onResult(int code, String data) {
				if (code == GameCenterSDK.OK) {
					userId = data;
					AndroidAccount.doLoginCallback(1);
				} else {
					AndroidAccount.doLoginCallback(0);
				}
			}
		});
	}

	public static void clickExit(final Activity activity) {
		GameCenterSDK.exit(activity, new GameCenterSDK.ExitCallback() {
			@Override
			public void onExit() {
				AndroidAccount.doExitGame(activity);
			}
		});
	}

	public static void doOnPause(Activity activity) {
		GameCenterSDK.onPause(activity);
	}

	public static void doOnResume(Activity activity) {
		GameCenterSDK.onResume(activity);
	}
}
