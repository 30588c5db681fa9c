// Stand-in for the Oppo game-center SDK's AppUtil (not available here): answers the current process's name.
package com.nearme.game.sdk.common.util;

import android.app.Application;
import android.content.Context;

public class AppUtil {
	public static String getCurrentProcessName(Context context) {
		String name = Application.getProcessName();
		return name != null ? name : context.getApplicationInfo().processName;
	}
}
