/*
 * Handles Lenovo login and exit, starting the SDK lazily through initOnce on first use instead of
 * at activity creation. login uses AppActivity.instance, while clickExit uses the activity it is
 * given.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.lenovo.gamesdk.LenovoGameSdk;

import org.cocos2dx.cpp.AppActivity;

public class LianXiangSDKUtil {
	private static final String APP_ID = "YOUR_APP_ID";
	/**
	 * Set once initOnce has called LenovoGameSdk.init; it is never reset, so later calls skip
	 * init.
	 */
	private static boolean mInited = false;
	public static String userId = "0";

	// AppActivity 不初始化联想 SDK，首次使用时初始化
	private static void initOnce(Activity activity) {
		if (!mInited) {
			LenovoGameSdk.init(activity, APP_ID);
			mInited = true;
		}
	}

	public static void login(int mode) {
		initOnce(AppActivity.instance);
		LenovoGameSdk.login(AppActivity.instance, new LenovoGameSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("LianXiangSDKUtil login code=" + code);
				if (code == LenovoGameSdk.OK) {
					userId = data;
				}
				// userId changes only on OK, and the callback always receives 1 or 0.
				AndroidAccount.doLoginCallback(code == LenovoGameSdk.OK ? 1 : 0);
			}
		});
	}

	public static void clickExit(final Activity context) {
		initOnce(context);
		LenovoGameSdk.exit(context, new Runnable() {
			@Override
			public void run() {
				AndroidAccount.doExitGame(context);
			}
		});
	}
}
