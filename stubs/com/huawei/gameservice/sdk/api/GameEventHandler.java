// Stand-in for the Huawei game service SDK's result handler (SDK not available here).
package com.huawei.gameservice.sdk.api;

public interface GameEventHandler {
	void onResult(Result result);

	String getGameSign(String appID, String cpID, String ts);
}
