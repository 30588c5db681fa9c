// Stand-in for the Anzhi SDK's game info (SDK not available here): keeps what it is given.
package com.anzhi.djpay.sdk.item;

public class CPDJInfo {
	public boolean openOfficialLogin;
	public String appKey;
	public String secret;
	public String channel;

	public void setOpenOfficialLogin(boolean open) {
		openOfficialLogin = open;
	}

	public void setAppKey(String key) {
		appKey = key;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
