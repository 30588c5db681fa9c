// Stand-in for the UC pay SDK's response (SDK not available here).
package cn.uc.paysdk.face.commons;

import standin.StandIn;

public class Response {
	private int type;
	private String data;

	public Response(int type, String data) {
		this.type = type;
		this.data = data;
	}

	public int getType() {
		return type;
	}

	public String getData() {
		return data;
	}

	public void setMessage(String message) {
		StandIn.log("Response.setMessage " + message);
	}
}
