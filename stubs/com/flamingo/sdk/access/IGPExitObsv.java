// Stand-in for the Guopan (flamingo) SDK's IGPExitObsv (SDK not available here).
package com.flamingo.sdk.access;

public interface IGPExitObsv {
	void onExitFinish(GPExitResult result);
}
