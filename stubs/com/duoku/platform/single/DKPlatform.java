// Stand-in for the Baidu DK single-game SDK (not available here): keeps what it is given and answers its listeners.
package com.duoku.platform.single;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandIn;

public class DKPlatform {
	// 回调码，与 StandIn 的登录答复同值
	public static final int OK = StandIn.SIGNED_IN, CANCEL = StandIn.CANCELLED, FAIL = StandIn.FAILED;

	public interface LoginListener {
		void onLogin(int code, String uid);
	}

	public interface PayListener {
		void onPay(int code, String order, String extra);
	}

	public interface ExitListener {
		void onExit();
	}

	private static final DKPlatform instance = new DKPlatform();
	private String uid;
	// 已付款、游戏尚未 finishOrder 的订单：订单号 -> extra
	private final Map<String, String> orders = new LinkedHashMap<String, String>();

	public static DKPlatform getInstance() {
		return instance;
	}

	public void invokeBDInitApplication(Application app) {
		StandIn.log("DKPlatform.invokeBDInitApplication");
	}

	public void init(Activity activity) {
		StandIn.log("DKPlatform.init");
	}

	public void login(Activity activity, LoginListener l) {
		StandIn.log("DKPlatform.login");
		if (StandIn.signIn == OK) {
			uid = StandIn.accountId;
		}
		l.onLogin(StandIn.signIn, StandIn.signIn == OK ? uid : null);
	}

	// 当前会话的账号，无会话时为 null
	public String getLoginUid() {
		return uid;
	}

	public void pay(Activity activity, String order, int price, String name, String extra, PayListener l) {
		StandIn.log("DKPlatform.pay " + order + " " + price + " " + name + " " + extra);
		if (StandIn.paid) {
			orders.put(order, extra);
		}
		l.onPay(StandIn.paid ? OK : FAIL, order, extra);
	}

	// 对每个未完成的已付款订单答复 OK
	public void queryOrders(PayListener l) {
		StandIn.log("DKPlatform.queryOrders");
		for (String order : new ArrayList<String>(orders.keySet())) {
			l.onPay(OK, order, orders.get(order));
		}
	}

	public void finishOrder(String order) {
		StandIn.log("DKPlatform.finishOrder " + order);
		orders.remove(order);
	}

	public void exit(Activity activity, final ExitListener l) {
		StandIn.ask(activity, "百度：退出游戏？", new Runnable() {
			public void run() {
				l.onExit();
			}
		}, null);
	}

	public void pause(Activity activity) {
		StandIn.log("DKPlatform.pause");
	}

	public void resume(Activity activity) {
		StandIn.log("DKPlatform.resume");
	}
}
