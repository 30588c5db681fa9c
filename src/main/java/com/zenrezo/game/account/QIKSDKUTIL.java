/*
 * Starts the QIK SDK with a listener for account switches made inside the SDK, and runs login and
 * exit. A switch updates userId and tells the native side on the GL thread. Login reports 1 or 0
 * through the usual login callback.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.qik.sdk.QikSdk;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class QIKSDKUTIL {
	private static final String APP_ID = "YOUR_APP_ID";
	private static Activity mActivity = null;
	public static String userId = "0";

	public static void initSDK(Activity activity) {
		mActivity = activity;
		QikSdk.init(activity, APP_ID, new QikSdk.SwitchListener() {
			@Override
			public void onSwitched(String uid) {
				// SDK 内切换了账号，通知 cpp 层
				userId = uid;
				// queueEvent runs the native switch notice on the cocos GL thread; userId is
				// assigned before the event is queued.
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						AndroidAccount.qikSwitchAcount();
					}
				});
			}
		});
	}

	public static void login(int mode) {
		QikSdk.login(mActivity, new QikSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("QIKSDKUTIL login code=" + code);
				if (code == QikSdk.OK) {
					userId = data;
				}
				AndroidAccount.doLoginCallback(code == QikSdk.OK ? 1 : 0);
			}
		});
	}

	public static void clickExit(final Activity context) {
		QikSdk.exit(context, new Runnable() {
			@Override
			public void run() {
				AndroidAccount.doExitGame(context);
			}
		});
	}
}
