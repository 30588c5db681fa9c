// Stand-in for the Tapjoy SDK (not available here): keeps the debug flag and the SDK key and logs them.
package com.tapjoy;

import android.content.Context;

import standin.StandIn;

public class Tapjoy {
	public static boolean debugEnabled;
	public static String sdkKey;

	public static void setDebugEnabled(boolean enabled) {
		debugEnabled = enabled;
		StandIn.log("Tapjoy.setDebugEnabled " + enabled);
	}

	public static void connect(Context context, String sdkKey) {
		Tapjoy.sdkKey = sdkKey;
		StandIn.log("Tapjoy.connect " + sdkKey);
	}
}
