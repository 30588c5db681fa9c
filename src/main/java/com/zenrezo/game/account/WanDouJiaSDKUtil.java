/*
 * Wraps WandouGamesApi for login, logout and pause/resume, and also serves as the Application
 * subclass that can create the API object at process start. The static wandouGamesApi is created
 * in onCreate and again in initSDK. initSDK overwrites it, building on AppActivity.instance rather
 * than the passed context. Login and logout results go to AndroidAccount.doLoginCallback, with 1
 * for a signed-in player and 0 otherwise.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

import org.cocos2dx.cpp.AppActivity;

public class WanDouJiaSDKUtil extends Application {
	private static final long APP_KEY = 0L; // YOUR_APP_KEY
	private static final String SECURITY_KEY = "YOUR_SECURITY_KEY";

	private static WandouGamesApi wandouGamesApi;
	private static final String TAG = "WanDouJiaSDKUtil";
	/**
	 * Holds the id from the last successful login; it stays "0" until then.
	 */
	public static String userId = "0";

	public static WandouGamesApi getWandouGamesApi() {
		return wandouGamesApi;
	}

	@Override
	protected void attachBaseContext(Context base) {
		
		// initPlugin runs before super.attachBaseContext, the earliest point this Application
		// reaches.
		WandouGamesApi.initPlugin(base, APP_KEY, SECURITY_KEY);
		super.attachBaseContext(base);
	}

	@Override
	public void onCreate() {
		wandouGamesApi = new WandouGamesApi.Builder(this,
				APP_KEY, SECURITY_KEY).create();
		wandouGamesApi.setLogEnabled(true);
		super.onCreate();
	}

	public static void initSDK(Context context) {
		wandouGamesApi = new WandouGamesApi.Builder(AppActivity.instance,
				APP_KEY, SECURITY_KEY).create();
		wandouGamesApi.init(AppActivity.instance);
		WandouGamesApi.initPlugin(AppActivity.instance, APP_KEY, SECURITY_KEY);
	}

	/**
	 * Requires wandouGamesApi to be set by onCreate or initSDK; otherwise this throws
	 * NullPointerException.
	 */
	public static void login(int channel) {
		wandouGamesApi.login(new OnLoginFinishedListener() {

			@Override
			public void onLoginFinished(LoginFinishType loginFinishType,
					UnverifiedPlayer unverifiedPlayer) {
				// Every finish type other than CANCEL is treated as signed in and reads the player
				// id.
				if (loginFinishType == LoginFinishType.CANCEL) {
					AndroidAccount.doLoginCallback(0);
				} else {
					userId = unverifiedPlayer.getId();
					AndroidAccount.doLoginCallback(1);
					Log.d(TAG, "WanDouJiaSDKUtildid login in with user id " + userId);
				}
			}
		});
	}

	public static void logOut() {
		wandouGamesApi.logout(new OnLogoutFinishedListener() {

			@Override
			public void onLoginFinished(LogoutFinishType logoutFinishType) {
				// Whatever the logout finish type, the game is told the player is signed out.
				AndroidAccount.doLoginCallback(0);
			}
		});
	}

	public static void doOnResume() {
		wandouGamesApi.onResume(AppActivity.instance);
	}

	public static void doOnPause() {
		wandouGamesApi.onPause(AppActivity.instance);
	}

	public  static void clickExit(final Activity context) {
		
	}
}
