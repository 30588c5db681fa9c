// Stand-in for the Guopan (flamingo) SDK's GPUserResult (SDK not available here).
package com.flamingo.sdk.access;

public class GPUserResult {
	public int mErrCode;
}
