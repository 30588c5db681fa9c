// Stand-in for the KTPlay community SDK (not available here; its native libraries are empty stand-ins):
// keeps what it is given and logs it; sends nothing.
package com.ktplay.open;

import android.app.Activity;

import standin.StandIn;

public class KTPlay {
	public static boolean notificationEnabled = true;
	public static String appKey;
	public static String appSecret;

	public static void setNotificationEnabled(boolean enabled) {
		notificationEnabled = enabled;
	}

	public static void startWithAppKey(Activity activity, String appKey, String appSecret) {
		KTPlay.appKey = appKey;
		KTPlay.appSecret = appSecret;
		StandIn.log("KTPlay.startWithAppKey " + appKey);
	}

	public static void onPause(Activity activity) {
		StandIn.log("KTPlay.onPause");
	}

	public static void onResume(Activity activity) {
		StandIn.log("KTPlay.onResume");
	}
}
