// Stand-in for Tencent MSDK (not available here): a login answer; new ones say "nobody signed in" (-2).
package com.tencent.msdk.api;

public class LoginRet {
	public int flag = -2;
	public String desc = "no local ticket";
	public int platform;
	public String open_id = "";
	String token = "";

	public String getAccessToken() {
		return token;
	}
}
