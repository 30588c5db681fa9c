// Stand-in for the Chartboost ad SDK (not available here): keeps its app id and signature and logs the
// lifecycle; shows no ads.
package com.chartboost.sdk;

import android.app.Activity;

import standin.StandIn;

public class Chartboost {
	public static String appId;
	public static String appSignature;

	public static void start(Activity activity, String appId, String appSignature) {
		Chartboost.appId = appId;
		Chartboost.appSignature = appSignature;
		StandIn.log("Chartboost.start " + appId + " " + appSignature);
	}

	public static void onStart(Activity activity) {
		StandIn.log("Chartboost.onStart");
	}

	public static void onResume(Activity activity) {
		StandIn.log("Chartboost.onResume");
	}

	public static void onPause(Activity activity) {
		StandIn.log("Chartboost.onPause");
	}

	public static void onStop(Activity activity) {
		StandIn.log("Chartboost.onStop");
	}

	public static void onDestroy(Activity activity) {
		StandIn.log("Chartboost.onDestroy");
	}
}
