// Stand-in for the Guopan (flamingo) SDK's GPSDKPlayerInfo (SDK not available here).
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
	public String mGameLevel;
	public String mPlayerId;
	public String mPlayerNickName;
	public String mServerId;
	public String mServerName;
}
