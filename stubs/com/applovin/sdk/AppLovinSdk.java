// Stand-in for the AppLovin ad SDK (not available here): keeps its key and logs; shows no ads.
package com.applovin.sdk;

import android.content.Context;

import standin.StandIn;

public class AppLovinSdk {
	public static String sdkKey;

	public static void initializeSdk(Context context, String sdkKey) {
		AppLovinSdk.sdkKey = sdkKey;
		StandIn.log("AppLovinSdk.initializeSdk " + sdkKey);
	}

	public static void onResume() {
		StandIn.log("AppLovinSdk.onResume");
	}

	public static void onDestroy() {
		StandIn.log("AppLovinSdk.onDestroy");
	}
}
