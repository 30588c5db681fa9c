// Stand-in for the QIK game SDK (not available here): the sign-in, pay and exit of standin.ChannelSdk,
// and the listener that it tells when the player switches account.
package com.qik.sdk;

import android.app.Activity;

public class QikSdk extends standin.ChannelSdk {
	// 玩家在 SDK 里切换账号时回调
	public interface SwitchListener {
		void onSwitched(String uid);
	}

	public static SwitchListener switchListener;

	public static void init(Activity activity, String id, SwitchListener l) {
		init(activity, id);
		switchListener = l;
	}
}
