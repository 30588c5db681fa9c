// Stand-in for the Huawei game service SDK's player result (SDK not available here).
package com.huawei.gameservice.sdk.api;

public class UserResult extends Result {
	public String playerId;
	public Integer isAuth;
	public Integer isChange;
	public int playerLevel;
}
