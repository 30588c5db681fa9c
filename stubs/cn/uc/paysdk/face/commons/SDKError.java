// Stand-in for the UC pay SDK's error (SDK not available here).
package cn.uc.paysdk.face.commons;

public class SDKError {
	private int code;
	private String message;

	public SDKError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public int getCode() {
		return code;
	}
}
