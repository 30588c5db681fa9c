// Stand-in for the Guopan (flamingo) SDK's IGPUserObsv (SDK not available here).
package com.flamingo.sdk.access;

public interface IGPUserObsv {
	void onFinish(GPUserResult result);
}
