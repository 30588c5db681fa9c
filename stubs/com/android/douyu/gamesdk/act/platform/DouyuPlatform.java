// Stand-in for the Douyu (斗鱼) game SDK (not available here): keeps what it is given and answers
// with an activity result, pay: PLAY_RESULT_STATUS "0" paid, "1" failed; login: "session" ("" if not signed in).
package com.android.douyu.gamesdk.act.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.douyu.gamesdk.act.bean.GameUser;
import com.android.douyu.gamesdk.act.bean.OrderInformation;
import com.android.douyu.gamesdk.act.bean.UserRoleUpgrade;

import java.lang.reflect.Method;

import standin.StandIn;

public class DouyuPlatform {
	public static final int PLAY_RESULT_CODE = 1001;
	public static final String PLAY_RESULT_STATUS = "pay_status";
	public static final int LOGIN_RESULT_CODE = 1002;

	public static void init(Activity activity, String appId, String appKey) {
		StandIn.log("DouyuPlatform.init " + appId + " " + appKey);
	}

	public static void login(Activity activity) {
		StandIn.log("DouyuPlatform.login");
		Intent data = new Intent();
		data.putExtra("session", StandIn.signIn == StandIn.SIGNED_IN ? "session-" + StandIn.accountId : "");
		data.putExtra("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		answer(activity, LOGIN_RESULT_CODE, data);
	}

	public static void showPayView(Activity activity, OrderInformation order) {
		StandIn.log("DouyuPlatform.showPayView " + order);
		answer(activity, PLAY_RESULT_CODE, new Intent().putExtra(PLAY_RESULT_STATUS, StandIn.paid ? "0" : "1"));
	}

	public static void doReward(UserRoleUpgrade role) {
		StandIn.log("DouyuPlatform.doReward " + role);
	}

	public static void startGame(GameUser user) {
		StandIn.log("DouyuPlatform.startGame " + user);
	}

	// 结果经 Activity.onActivityResult 返回
	private static void answer(final Activity activity, final int resultCode, final Intent data) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					m.setAccessible(true);
					m.invoke(activity, 1, resultCode, data);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
