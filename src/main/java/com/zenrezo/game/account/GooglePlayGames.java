/*
 * Reports Google Play Games sign-in to the native layer through a singleton wrapper over a
 * GamesConnection. init must run before the other instance methods, since they all use the client
 * it creates. When the player starts a sign-in, it reports success at once if already connected
 * and otherwise starts connecting. The connection then calls onConnected, which reports 1, or
 * onConnectionFailed, which opens the resolution screen when one exists and otherwise reports 0.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.games.GamesConnection;

/**
 * Google Play Games 登录（GLOBAL）
 */
public class GooglePlayGames implements GamesConnection.Callbacks {
	private static final String TAG = "GooglePlayGames";
	// AppActivity.onActivityResult 处理这个请求码
	public static final int RC_SIGN_IN = 9001;

	private static GooglePlayGames mInstance = null;
	private Activity mActivity = null;
	private GamesConnection mClient = null;
	// 正在解决登录失败（登录界面已打开），AppActivity.onActivityResult 清除
	public boolean mResolvingConnectionFailure = false;

	public static GooglePlayGames getInstance() {
		if (mInstance == null) {
			mInstance = new GooglePlayGames();
		}
		return mInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		mClient = new GamesConnection(activity, this);
	}

	public void connect() {
		mClient.connect();
	}

	public void disconnect() {
		mClient.disconnect();
	}

	public String checkGPLogin() {
		// Returns the string "1" or "0" rather than a boolean; GPMainActivity compares the result
		// against "1".
		return mClient.isConnected() ? "1" : "0";
	}

	public String getPlayerID() {
		return mClient.isConnected() ? mClient.getPlayerId() : "0";
	}

	// 玩家点击登录
	public void userDoConnect() {
		if (mClient.isConnected()) {
			nativeCallback(1);
		} else {
			connect();
		}
	}

	public void userDoSignOut() {
		mClient.signOut();
	}

	@Override
	public void onConnected(String playerId) {
		Log.d(TAG, "onConnected " + playerId);
		nativeCallback(1);
	}

	@Override
	public void onConnectionFailed(final GamesConnection.Result result) {
		Log.d(TAG, "onConnectionFailed " + result.getErrorCode());
		// While a resolution screen is already open, further failures are ignored so that a second
		// sign-in screen is not launched; this class sets the flag to true only here.
		if (mResolvingConnectionFailure) {
			return;
		}
		if (result.hasResolution()) {
			mResolvingConnectionFailure = true;
			// 打开登录界面，结果回到 AppActivity.onActivityResult
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					result.startResolutionForResult(mActivity, RC_SIGN_IN);
				}
			});
		} else {
			nativeCallback(0);
		}
	}

	// 登录结果发给 cpp 层：1 成功，0 失败
	public static void nativeCallback(int status) {
		AndroidAccount.doLoginCallback(status);
	}
}
