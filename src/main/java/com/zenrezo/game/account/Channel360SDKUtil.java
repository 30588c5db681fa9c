/*
 * Routes 360 login, account switching and exit through Matrix, using the activity saved by
 * initSDK. Login and switch share one listener builder, which on Matrix.OK stores the returned
 * data in userId and reports 1, and otherwise reports 0.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.matrix.Matrix;

/**
 * 360 SDK 账号工具类
 */
public class Channel360SDKUtil {
	private static Activity mActivity = null;
	public static String userId = "0";

	public static void initSDK(Activity activity) {
		mActivity = activity;
		Matrix.init(activity);
	}

	public static void login(int type) {
		// Unlike most channels here, the type argument is passed on to Matrix.login.
		Matrix.login(mActivity, type, answer(false));
	}

	public static void switchAccount() {
		Matrix.switchAccount(mActivity, answer(true));
	}

	/**
	 * isSwitch picks which AndroidAccount callback receives the status.
	 */
	private static Matrix.Listener answer(final boolean isSwitch) {
		return new Matrix.Listener() {
			@Override
			public void onResult(int code, String data) {
				int status = 0;
				if (code == Matrix.OK) {
					userId = data;
					status = 1;
				}
				if (isSwitch) {
					AndroidAccount.doSwitchAccountCallback(status);
				} else {
					AndroidAccount.doLoginCallback(status);
				}
			}
		};
	}

	public static void clickExit(final Activity activity) {
		Matrix.exit(activity, new Matrix.ExitListener() {
			@Override
			public void onExit() {
				AndroidAccount.doExitGame(activity);
			}
		});
	}
}
