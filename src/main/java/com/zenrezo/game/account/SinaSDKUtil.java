/*
 * Handles Sina login, account switching and exit with the activity saved by initSDK. Login and
 * switch share signIn and differ only in which AndroidAccount callback receives the result.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.sina.gamesdk.SinaGameSdk;

public class SinaSDKUtil {
	private static final String APP_KEY = "YOUR_APP_KEY";
	private static Activity mActivity = null;
	public static String userId = "0";

	// 在 super.onCreate 之前调用
	public static void initSDK(Activity activity) {
		mActivity = activity;
		SinaGameSdk.init(activity, APP_KEY);
	}

	public static void login(int mode) {
		signIn(false);
	}

	// 切换账号：重新登录
	public static void switchAccount() {
		signIn(true);
	}

	private static void signIn(final boolean isSwitch) {
		SinaGameSdk.login(mActivity, new SinaGameSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("SinaSDKUtil login code=" + code + " switch=" + isSwitch);
				// ok is 1 for OK and 0 otherwise. userId is replaced only when ok is 1, so a
				// failed switch keeps the previous account id.
				int ok = code == SinaGameSdk.OK ? 1 : 0;
				if (ok == 1) {
					userId = data;
				}
				if (isSwitch) {
					AndroidAccount.doSwitchAccountCallback(ok);
				} else {
					AndroidAccount.doLoginCallback(ok);
				}
			}
		});
	}

	public static void clickExit(final Activity context) {
		SinaGameSdk.exit(context, new Runnable() {
			@Override
			public void run() {
				AndroidAccount.doExitGame(context);
			}
		});
	}
}
