// Stand-in for Umeng's analytics helper for cocos2d-x (not available here; its native library
// libmobclickcpp.so is an empty stand-in): logs what it is given; sends nothing.
package com.umeng.mobclickcpp;

import android.content.Context;

import standin.StandIn;

public class MobClickCppHelper {
	public static void loadLibrary() {
		StandIn.log("MobClickCppHelper.loadLibrary");
	}

	public static void init(Context context) {
		StandIn.log("MobClickCppHelper.init");
	}
}
