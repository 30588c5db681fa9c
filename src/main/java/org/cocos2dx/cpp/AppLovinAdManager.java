/*
 * Starts the AppLovin SDK with the fixed SDK_KEY and forwards the activity's resume and destroy
 * events to it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

/**
 * AppLovin 广告（GLOBAL）
 */
public class AppLovinAdManager {
	private static final String SDK_KEY = "YOUR_APPLOVIN_SDK_KEY";

	public static void init(Activity activity) {
		AppLovinSdk.initializeSdk(activity, SDK_KEY);
	}

	public static void onResume() {
		AppLovinSdk.onResume();
	}

	public static void onDestroy() {
		AppLovinSdk.onDestroy();
	}
}
