// Stand-in for the Vivo game SDK (not available here): keeps what it is given and answers a pay as an activity result.
package com.vivo.game.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

import standin.StandIn;

public class VivoGameSdk {
	public static final String EXTRA_CODE = "vivo_pay_code";
	public static final int OK = 0, FAIL = 1, CANCEL = 2;

	public static void init(Activity a, String appId) {
		StandIn.log("VivoGameSdk.init " + appId);
	}

	/** Answers later through a.onActivityResult(requestCode, RESULT_OK, data), data's EXTRA_CODE the result. */
	public static void pay(final Activity a, final int requestCode, String order, String name, int yuan) {
		StandIn.log("VivoGameSdk.pay " + requestCode + " " + order + " " + name + " " + yuan);
		final Intent data = new Intent().putExtra(EXTRA_CODE, StandIn.paid ? OK : FAIL);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					m.setAccessible(true);
					m.invoke(a, requestCode, Activity.RESULT_OK, data);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
