// Stand-in for the Facebook SDK's sharing and app events (not available here): keeps the app id, logs,
// and answers a share as posted unless a test set StandIn.signIn to CANCELLED or FAILED.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import standin.StandIn;

public class FacebookSdk {
	public interface ShareCallback {
		void onSuccess(String postId);

		void onCancel();

		void onError(String error);
	}

	public static String appId;

	public static void sdkInitialize(Context context, String appId) {
		FacebookSdk.appId = appId;
		StandIn.log("FacebookSdk.sdkInitialize " + appId);
	}

	public static void share(Activity activity, String title, String url, ShareCallback callback) {
		StandIn.log("FacebookSdk.share " + title + " " + url);
		if (StandIn.signIn == StandIn.CANCELLED) {
			callback.onCancel();
		} else if (StandIn.signIn == StandIn.FAILED) {
			callback.onError("share failed");
		} else {
			callback.onSuccess("post-1");
		}
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		StandIn.log("FacebookSdk.onActivityResult " + requestCode + " " + resultCode);
		return false;
	}

	public static void activateApp(Activity activity) {
		StandIn.log("FacebookSdk.activateApp");
	}

	public static void deactivateApp(Activity activity) {
		StandIn.log("FacebookSdk.deactivateApp");
	}
}
