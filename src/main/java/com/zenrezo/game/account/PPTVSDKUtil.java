/*
 * Starts the PPTV SDK, runs its login with the activity saved by initSdk, and ends the game when
 * the SDK's exit flow runs its Runnable.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.pptv.gamesdk.PPTVGameSdk;

public class PPTVSDKUtil {
	private static final String APP_ID = "YOUR_APP_ID";
	private static Activity mActivity = null;
	public static String userId = "0";

	public static void initSdk(Activity activity) {
		mActivity = activity;
		PPTVGameSdk.init(activity, APP_ID);
	}

	public static void login(int mode) {
		PPTVGameSdk.login(mActivity, new PPTVGameSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("PPTVSDKUtil login code=" + code);
				if (code == PPTVGameSdk.OK) {
					userId = data;
				}
				// userId changes only on OK; the login callback receives 1 for OK and 0 for
				// anything else.
				AndroidAccount.doLoginCallback(code == PPTVGameSdk.OK ? 1 : 0);
			}
		});
	}

	public static void clickExit(final Activity context) {
		PPTVGameSdk.exit(context, new Runnable() {
			@Override
			public void run() {
				AndroidAccount.doExitGame(context);
			}
		});
	}
}
