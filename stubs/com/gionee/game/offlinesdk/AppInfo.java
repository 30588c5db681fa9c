// Stand-in for the Jinli (Gionee) offline game SDK's AppInfo (not available here): keeps what it is given.
package com.gionee.game.offlinesdk;

public class AppInfo {
	public String apiKey, privateKey;
	public boolean specificPayMode;

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public void setSpecificPayMode() {
		specificPayMode = true;
	}
}
