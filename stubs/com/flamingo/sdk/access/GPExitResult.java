// Stand-in for the Guopan (flamingo) SDK's GPExitResult (SDK not available here).
package com.flamingo.sdk.access;

public class GPExitResult {
	public int mResultCode;
}
