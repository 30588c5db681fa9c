/*
 * Handles accounts on the Baidu single-player platform. initSDK starts DKPlatform on
 * AppActivity.instance, and initLogin reports whether a session already exists. login and
 * switchAccount share one sign-in path, and the pause, resume and exit calls forward activity
 * events to the platform. Each successful sign-in stores the uid in userId.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.duoku.platform.single.DKPlatform;

import org.cocos2dx.cpp.AppActivity;

/**
 * 百度单机 SDK 账号工具类
 */
public class BaiduSDKUtil {
	public static String userId = "0";

	public static void initSDK() {
		DKPlatform.getInstance().init(AppActivity.instance);
	}

	// 是否已有百度会话，经 authCallback 告诉 cpp 层
	public static void initLogin() {
		// A null uid means there is no session, which reports 0 and leaves userId unchanged.
		String uid = DKPlatform.getInstance().getLoginUid();
		if (uid != null) {
			userId = uid;
		}
		AndroidAccount.doAuthCallback(uid != null ? 1 : 0, 1);
	}

	public static void login(int type) {
		signIn(false);
	}

	public static void switchAccount() {
		signIn(true);
	}

	/**
	 * Routes the outcome to the switch-account callback or the login callback according to
	 * isSwitch; status stays 0 unless the code is DKPlatform.OK.
	 */
	private static void signIn(final boolean isSwitch) {
		DKPlatform.getInstance().login(AppActivity.instance, new DKPlatform.LoginListener() {
			@Override
			public void onLogin(int code, String uid) {
				int status = 0;
				if (code == DKPlatform.OK) {
					userId = uid;
					status = 1;
				}
				if (isSwitch) {
					AndroidAccount.doSwitchAccountCallback(status);
				} else {
					AndroidAccount.doLoginCallback(status);
				}
			}
		});
	}

	public static void clickExit(final Activity activity) {
		DKPlatform.getInstance().exit(activity, new DKPlatform.ExitListener() {
			@Override
			public void onExit() {
				AndroidAccount.doExitGame(activity);
			}
		});
	}

	public static void baiduOnPause(Activity activity) {
		DKPlatform.getInstance().pause(activity);
	}

	public static void baiduOnResume(Activity activity) {
		DKPlatform.getInstance().resume(activity);
	}
}
