// Stand-in for the AppsFlyer SDK (not available here): keeps the dev key and logs it.
package com.appsflyer;

import android.content.Context;

import standin.StandIn;

public class AppsFlyerLib {
	private static final AppsFlyerLib instance = new AppsFlyerLib();
	public String devKey;

	public static AppsFlyerLib getInstance() {
		return instance;
	}

	public void init(Context context, String devKey) {
		this.devKey = devKey;
		StandIn.log("AppsFlyerLib.init " + devKey);
	}
}
