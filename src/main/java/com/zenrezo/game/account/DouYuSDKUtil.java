/*
 * Starts the Douyu platform and opens its login with the activity saved by initSdk; login itself
 * reports nothing and ignores mode.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.android.douyu.gamesdk.act.platform.DouyuPlatform;

/**
 * 斗鱼 SDK 工具类：登录结果经 onActivityResult 交给 DouYuPayUtil
 */
public class DouYuSDKUtil {
	private static Activity mActivity = null;

	public static void initSdk(Activity activity) {
		mActivity = activity;
		DouyuPlatform.init(activity, "YOUR_APP_ID", "YOUR_APP_KEY");
	}

	public static void login(int mode) {
		DouyuPlatform.login(mActivity);
	}
}
