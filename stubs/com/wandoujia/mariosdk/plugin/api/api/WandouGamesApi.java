// Stand-in for the Wandoujia game SDK (not available here): keeps what it is given, logs it and answers
// its listeners at once. Sign-in answers signed in with StandIn.accountId, pay answers unpaid, unless a
// test's own call set StandIn.signIn or StandIn.paid.
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;
import android.content.Context;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

import standin.StandIn;

public class WandouGamesApi {
	public final long appKey;
	public final String securityKey;
	public boolean logEnabled;
	public boolean initialized;

	public interface OnPayFinishedListener {
		void onPaySuccess(String orderId);

		void onPayFail(String orderId);
	}

	public static class Builder {
		private final long appKey;
		private final String securityKey;

		public Builder(Context context, long appKey, String securityKey) {
			this.appKey = appKey;
			this.securityKey = securityKey;
		}

		public WandouGamesApi create() {
			return new WandouGamesApi(appKey, securityKey);
		}
	}

	private WandouGamesApi(long appKey, String securityKey) {
		this.appKey = appKey;
		this.securityKey = securityKey;
	}

	public static void initPlugin(Context context, long appKey, String securityKey) {
		StandIn.log("WandouGamesApi.initPlugin " + appKey + " " + securityKey);
	}

	public void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	public void init(Activity activity) {
		initialized = true;
		StandIn.log("WandouGamesApi.init");
	}

	public void onResume(Activity activity) {
		StandIn.log("WandouGamesApi.onResume");
	}

	public void onPause(Activity activity) {
		StandIn.log("WandouGamesApi.onPause");
	}

	public void login(OnLoginFinishedListener listener) {
		StandIn.log("WandouGamesApi.login");
		if (StandIn.signIn == StandIn.SIGNED_IN) {
			listener.onLoginFinished(LoginFinishType.LOGIN, new UnverifiedPlayer(StandIn.accountId));
		} else {
			listener.onLoginFinished(LoginFinishType.CANCEL, null);
		}
	}

	public void logout(OnLogoutFinishedListener listener) {
		StandIn.log("WandouGamesApi.logout");
		listener.onLoginFinished(LogoutFinishType.LOGOUT);
	}

	/** Pays moneyInFen (hundredths of a yuan) for the order. */
	public void pay(Activity activity, String goodsName, long moneyInFen, String orderId, OnPayFinishedListener listener) {
		StandIn.log("WandouGamesApi.pay " + goodsName + " " + moneyInFen + " " + orderId);
		if (StandIn.paid) {
			listener.onPaySuccess(orderId);
		} else {
			listener.onPayFail(orderId);
		}
	}
}
