/*
 * Starts Chartboost with the fixed app id and signature. Every other method maps one-to-one onto
 * the activity callback of the same name, so the host activity calls each one from that callback,
 * after init.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

/**
 * Chartboost 广告（GLOBAL），生命周期转给 SDK
 */
public class ChartBoostManager {
	private static final String APP_ID = "YOUR_CHARTBOOST_APP_ID";
	private static final String APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

	public static void init(Activity activity) {
		Chartboost.start(activity, APP_ID, APP_SIGNATURE);
	}

	public static void onStart(Activity activity) {
		Chartboost.onStart(activity);
	}

	public static void onResume(Activity activity) {
		Chartboost.onResume(activity);
	}

	public static void onPause(Activity activity) {
		Chartboost.onPause(activity);
	}

	public static void onStop(Activity activity) {
		Chartboost.onStop(activity);
	}

	public static void onDestroy(Activity activity) {
		Chartboost.onDestroy(activity);
	}
}
