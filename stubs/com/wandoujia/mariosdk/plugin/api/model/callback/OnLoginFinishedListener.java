// Stand-in for the Wandoujia game SDK's sign-in listener (not available here).
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

public interface OnLoginFinishedListener {
	void onLoginFinished(LoginFinishType loginFinishType, UnverifiedPlayer unverifiedPlayer);
}
