// Stand-in for the Guopan (flamingo) SDK's GPSDKInitResult (SDK not available here).
package com.flamingo.sdk.access;

public class GPSDKInitResult {
	public int mInitErrCode;
}
