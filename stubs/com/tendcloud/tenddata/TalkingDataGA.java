// Stand-in for TalkingData Game Analytics (not available here): keeps what it is given and logs it; sends nothing.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class TalkingDataGA {
	public static int sPlatformType;
	public static String appId;
	public static String channelId;

	public static void init(Context context, String appId, String channelId) {
		TalkingDataGA.appId = appId;
		TalkingDataGA.channelId = channelId;
		StandIn.log("TalkingDataGA.init " + appId + " " + channelId + " platform " + sPlatformType);
	}

	public static void onPause(Activity activity) {
		StandIn.log("TalkingDataGA.onPause");
	}

	public static void onResume(Activity activity) {
		StandIn.log("TalkingDataGA.onResume");
	}
}
