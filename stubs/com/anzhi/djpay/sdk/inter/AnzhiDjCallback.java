// Stand-in for the Anzhi SDK's callback (SDK not available here).
package com.anzhi.djpay.sdk.inter;

public interface AnzhiDjCallback {
	void onCallback(int action, String result);
}
