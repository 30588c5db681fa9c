// Stand-in for the Guopan (flamingo) SDK's GPUploadPlayerInfoResult (SDK not available here).
package com.flamingo.sdk.access;

public class GPUploadPlayerInfoResult {
	public int mResultCode;
}
