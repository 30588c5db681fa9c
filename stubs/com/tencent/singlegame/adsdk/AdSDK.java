// Stand-in for Tencent's video ad SDK (not available here): logs what it is given, shows nothing.
package com.tencent.singlegame.adsdk;

import android.app.Activity;

import standin.StandIn;

public class AdSDK {
	public static void init(Activity activity, String version, String appType, int orientation) {
		StandIn.log("AdSDK.init " + version + " " + appType + " " + orientation);
	}

	public static void setLoginData(String type, String appId, String openId, int platform) {
		StandIn.log("AdSDK.setLoginData " + type + " " + appId + " " + openId + " " + platform);
	}

	public static void setResumed() {
		StandIn.log("AdSDK.setResumed");
	}

	public static void setPaused() {
		StandIn.log("AdSDK.setPaused");
	}

	public static void uninit() {
		StandIn.log("AdSDK.uninit");
	}

	public static void showStartAdView() {
		StandIn.log("AdSDK.showStartAdView");
	}

	public static void showPauseAdView() {
		StandIn.log("AdSDK.showPauseAdView");
	}
}
