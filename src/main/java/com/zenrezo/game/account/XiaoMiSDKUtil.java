/*
 * Starts the Xiaomi game SDK on the given activity with the app id and key.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.xiaomi.game.sdk.MiGameSdk;

public class XiaoMiSDKUtil {
	public static void initSdk(Activity activity) {
		MiGameSdk.init(activity, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
	}
}
