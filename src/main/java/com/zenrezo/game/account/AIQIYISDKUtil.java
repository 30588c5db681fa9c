/*
 * Starts the Aiqiyi SDK for the game activity and runs its exit flow, ending the game only after
 * the SDK confirms the exit.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.aiqiyi.sdk.AiqiyiSDK;

public class AIQIYISDKUtil {

	public static void initSdk(Activity activity) {
		AiqiyiSDK.init(activity, "YOUR_GAME_ID");
	}

	public static void clickExit(final Activity context) {
		AiqiyiSDK.exit(context, new AiqiyiSDK.Callback() {
			@Override
			public void onResult(int code, String data) {
				// Any result other than SUCCESS leaves the game running.
				if (code == AiqiyiSDK.SUCCESS) {
					AndroidAccount.doExitGame(context);
				}
			}
		});
	}
}
