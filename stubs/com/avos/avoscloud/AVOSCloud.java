// Stand-in for the LeanCloud backend SDK (not available here): keeps the app id it is given and logs it;
// sends nothing.
package com.avos.avoscloud;

import android.content.Context;

import standin.StandIn;

public class AVOSCloud {
	public static String applicationId;

	public static void initialize(Context context, String applicationId, String clientKey) {
		AVOSCloud.applicationId = applicationId;
		StandIn.log("AVOSCloud.initialize " + applicationId);
	}
}
