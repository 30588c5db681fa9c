// Stand-in for the Guopan (flamingo) SDK's IGPUploadPlayerInfoObsv (SDK not available here).
package com.flamingo.sdk.access;

public interface IGPUploadPlayerInfoObsv {
	void onUploadFinish(GPUploadPlayerInfoResult result);
}
