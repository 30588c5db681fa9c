// Stand-in for the UC pay SDK's listener (SDK not available here).
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int statuscode, Response response);

	void onErrorResponse(SDKError error);
}
