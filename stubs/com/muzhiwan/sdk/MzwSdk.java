// Stand-in for the Muzhiwan (拇指玩) game SDK (not available here): the sign-in, pay and exit of
// standin.ChannelSdk, and sign-out.
package com.muzhiwan.sdk;

import android.app.Activity;

import standin.StandIn;

public class MzwSdk extends standin.ChannelSdk {
	public static void logout(Activity activity, Callback cb) {
		StandIn.log("MzwSdk.logout");
		cb.onResult(OK, null);
	}
}
