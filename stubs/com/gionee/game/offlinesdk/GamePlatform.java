// Stand-in for the Jinli (Gionee) offline game SDK (not available here): keeps what it is given and answers its listeners.
package com.gionee.game.offlinesdk;

import android.app.Activity;
import android.app.Application;

import standin.StandIn;

public class GamePlatform {
	public static final int PAY_OK = 0, PAY_CANCEL = 1, PAY_FAIL = 2;

	public interface PayListener {
		void onPayResult(int code, String order);
	}

	public static AppInfo appInfo;

	public static void init(Application app, AppInfo info) {
		appInfo = info;
		StandIn.log("GamePlatform.init " + info.apiKey);
	}

	public static void pay(Activity activity, String order, int price, String name, PayListener l) {
		StandIn.log("GamePlatform.pay " + order + " " + price + " " + name);
		l.onPayResult(StandIn.paid ? PAY_OK : PAY_FAIL, order);
	}
}
