/*
 * Shares a title and link through the Facebook SDK and reports the outcome to ShareUtil: success
 * is reported with 1, while cancel and error both count as failure. initShare stores the activity
 * and initializes the SDK, so it must run before doShare, which opens the dialog on the main
 * looper with that stored activity. The other methods pass activity results, pause and resume on
 * to the SDK.
 */
package com.zenrezo.game.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.zenrezo.game.util.ShareUtil;

/**
 * Facebook 分享，结果经 ShareUtil 回给 cpp 层
 */
public class FaceBookShare {
	private static final String TAG = "FaceBookShare";
	private static final String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";

	private static Activity mActivity = null;

	/**
	 * A single callback serves every share; it only logs and maps the outcome to ShareUtil.
	 */
	private static FacebookSdk.ShareCallback mCallback = new FacebookSdk.ShareCallback() {
		public void onSuccess(String postId) {
			Log.d(TAG, "onSuccess " + postId);
			ShareUtil.doSharedSuccess(1);
		}

		public void onCancel() {
			Log.d(TAG, "onCancel");
			ShareUtil.doSharedFailed();
		}

		public void onError(String error) {
			Log.d(TAG, "onError " + error);
			ShareUtil.doSharedFailed();
		}
	};

	public static void initShare(Activity activity) {
		mActivity = activity;
		FacebookSdk.sdkInitialize(activity, FB_APP_ID);
	}

	public static void doShare(final String title, final String url) {
		// 分享对话框要在主线程打开
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				FacebookSdk.share(mActivity, title, url, mCallback);
			}
		});
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		FacebookSdk.onActivityResult(requestCode, resultCode, data);
	}

	public static void onPause(Activity activity) {
		FacebookSdk.deactivateApp(activity);
	}

	public static void onResume(Activity activity) {
		FacebookSdk.activateApp(activity);
	}
}
