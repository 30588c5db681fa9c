// Stand-in for TalkingData's ad-tracking SDK (not available here): keeps what it is given and logs it.
package com.tendcloud.appcpa;

import android.content.Context;

import standin.StandIn;

public class TalkingDataAppCpa {
	public static String appId;
	public static String channelId;

	public static void init(Context context, String appId, String channelId) {
		TalkingDataAppCpa.appId = appId;
		TalkingDataAppCpa.channelId = channelId;
		StandIn.log("TalkingDataAppCpa.init " + appId + " " + channelId);
	}
}
