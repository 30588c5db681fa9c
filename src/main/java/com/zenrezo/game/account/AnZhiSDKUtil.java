/*
 * Connects the game to the AnZhi SDK. initSdk configures and starts the SDK and remembers the
 * activity. login later shows the SDK sign-in on the main thread and parses its JSON reply.
 * clickExit ends the game once the SDK's exit flow calls back. initSdk must run before login,
 * because login uses the stored activity, and a successful login leaves the player's uid in userId
 * for other code to read.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anzhi.djpay.sdk.AnzhidjPay;
import com.anzhi.djpay.sdk.inter.AnzhiDjCallback;
import com.anzhi.djpay.sdk.item.CPDJInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安智 SDK：初始化、登录、退出
 */
public class AnZhiSDKUtil {
	private static final String TAG = "AnZhiSDKUtil";

	private static Activity mActivity = null;
	/**
	 * Player uid from the last successful login; stays "0" until one succeeds.
	 */
	public static String userId = "0";

	public static void initSdk(Activity activity) {
		mActivity = activity;
		CPDJInfo info = new CPDJInfo();
		info.setOpenOfficialLogin(true);// 开启安智登录
		info.setAppKey("YOUR_APP_KEY");
		info.setSecret("YOUR_APP_SECRET");
		info.setChannel("AnZhi");
		AnzhidjPay.getInstance().azinitSDK(activity, info, new AnzhiDjCallback() {
			@Override
			public void onCallback(int action, String result) {
				Log.d(TAG, "AnZhiSDKUtil action=" + action + " result=" + result);
			}
		});
	}

	public static void login(int mode) {
		// Posting to the main looper runs the SDK login on the UI thread, whatever thread called
		// login; the mode argument is not used.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				AnzhidjPay.getInstance().login(mActivity, new AnzhiDjCallback() {
					@Override
					public void onCallback(int action, String result) {
						Log.d(TAG, "AnZhiSDKUtil login result=" + result);
						// Only code 1 stores the uid and reports 1. Any other code, for example
						// {"code":3}, or a reply that fails to parse falls through to the single
						// doLoginCallback(0) below.
						try {
							JSONObject object = new JSONObject(result);
							// 1 成功，0 失败，3 取消
							if (object.optInt("code") == 1) {
								userId = object.optString("uid");
								AndroidAccount.doLoginCallback(1);
								return;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						AndroidAccount.doLoginCallback(0);
					}
				});
			}
		});
	}

	public static void clickExit(final Activity activity) {
		AnzhidjPay.getInstance().exitGame(activity, new AnzhiDjCallback() {
			@Override
			public void onCallback(int action, String result) {
				// The exit callback ends the game whatever action and result it receives.
				AndroidAccount.doExitGame(activity);
			}
		});
	}
}
