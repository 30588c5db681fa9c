/*
 * Posting to the main looper lets any thread call showCenterToast.
 */
package com.zenrezo.game.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
	// 屏幕中间的短提示，在主线程显示
	public static void showCenterToast(final String message, final Activity activity) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
				// Zero offsets put the toast exactly at the middle of the screen.
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		});
	}
}
