// Stand-in for the Guopan (flamingo) SDK's IGPSDKInitObsv (SDK not available here).
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
	void onInitFinish(GPSDKInitResult result);
}
