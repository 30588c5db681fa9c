// Stand-in for the TT game SDK (not available here): keeps what it is given and answers its listeners.
package com.wett.cooperation.container;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import standin.StandIn;

public class TTSDKV2 {
	// 回调码，与 StandIn 的登录答复同值
	public static final int OK = StandIn.SIGNED_IN, CANCEL = StandIn.CANCELLED, FAIL = StandIn.FAILED;

	// 登录时 data 为账号，支付时为订单号
	public interface Callback {
		void onResult(int code, String data);
	}

	public interface ExitCallback {
		void onExit();
	}

	private static final TTSDKV2 instance = new TTSDKV2();

	public static TTSDKV2 getInstance() {
		return instance;
	}

	public void prepare(Application app) {
		StandIn.log("TTSDKV2.prepare");
	}

	public void init(Activity activity) {
		StandIn.log("TTSDKV2.init");
	}

	public void login(Activity activity, Callback c) {
		StandIn.log("TTSDKV2.login");
		c.onResult(StandIn.signIn, StandIn.signIn == OK ? StandIn.accountId : null);
	}

	public void pay(Activity activity, String order, int price, String name, Callback c) {
		StandIn.log("TTSDKV2.pay " + order + " " + price + " " + name);
		c.onResult(StandIn.paid ? OK : FAIL, order);
	}

	public void exit(Activity activity, final ExitCallback c) {
		StandIn.ask(activity, "TT：退出游戏？", new Runnable() {
			public void run() {
				c.onExit();
			}
		}, null);
	}

	// 生命周期：onStart、onResume、onPause、onStop、onDestroy
	public void onLifecycle(Activity activity, String event) {
		StandIn.log("TTSDKV2." + event);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		StandIn.log("TTSDKV2.onActivityResult " + requestCode + " " + resultCode);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		StandIn.log("TTSDKV2.onRequestPermissionsResult " + requestCode);
	}
}
