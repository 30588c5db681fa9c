// Stand-in for the Qihoo 360 game SDK (not available here): keeps what it is given and answers its listeners.
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class Matrix {
	// 回调码，与 StandIn 的登录答复同值
	public static final int OK = StandIn.SIGNED_IN, CANCEL = StandIn.CANCELLED, FAIL = StandIn.FAILED;

	// 登录时 data 为账号，支付时为订单号
	public interface Listener {
		void onResult(int code, String data);
	}

	public interface ExitListener {
		void onExit();
	}

	public static void init(Activity activity) {
		StandIn.log("Matrix.init");
	}

	public static void login(Activity activity, int type, Listener l) {
		StandIn.log("Matrix.login " + type);
		l.onResult(StandIn.signIn, StandIn.signIn == OK ? StandIn.accountId : null);
	}

	public static void switchAccount(Activity activity, Listener l) {
		StandIn.log("Matrix.switchAccount");
		l.onResult(StandIn.signIn, StandIn.signIn == OK ? StandIn.accountId : null);
	}

	public static void pay(Activity activity, boolean landscape, String order, int price, String name, Listener l) {
		StandIn.log("Matrix.pay " + landscape + " " + order + " " + price + " " + name);
		l.onResult(StandIn.paid ? OK : FAIL, order);
	}

	public static void exit(Activity activity, final ExitListener l) {
		StandIn.ask(activity, "360：退出游戏？", new Runnable() {
			public void run() {
				l.onExit();
			}
		}, null);
	}

	public static void destroy(Context context) {
		StandIn.log("Matrix.destroy");
	}
}
