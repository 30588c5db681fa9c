/*
 * Starts the DianXin SDK, runs its login and forwards pause and resume. initSDK must come first,
 * because login uses the activity it saves.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.util.Log;

import com.dianxin.sdk.DianXinSDK;

public class DianXinSDKUtil {
	private static final String TAG = "DianXinSDKUtil";
	private static Activity mActivity = null;
	public static String userId = "0";

	public static void initSDK(Activity activity) {
		mActivity = activity;
		DianXinSDK.init(activity, "YOUR_APP_ID", "YOUR_APP_KEY");
	}

	public static void login(int mode) {
		DianXinSDK.login(mActivity, new DianXinSDK.Callback() {
			@Override
			public void onResult(int code, String data) {
				Log.d(TAG, "login code=" + code + " data=" + data);
				// On SUCCESS the data string becomes userId and 1 is reported; every other code
				// reports 0 and keeps the previous userId.
				if (code == DianXinSDK.SUCCESS) {
					userId = data;
					AndroidAccount.doLoginCallback(1);
				} else {
					AndroidAccount.doLoginCallback(0);
				}
			}
		});
	}

	public static void doOnPause() {
		DianXinSDK.onPause();
	}

	public static void doOnResume() {
		DianXinSDK.onResume();
	}
}
