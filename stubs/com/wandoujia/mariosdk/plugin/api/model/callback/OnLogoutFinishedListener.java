// Stand-in for the Wandoujia game SDK's sign-out listener (not available here).
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;

public interface OnLogoutFinishedListener {
	void onLoginFinished(LogoutFinishType logoutFinishType);
}
