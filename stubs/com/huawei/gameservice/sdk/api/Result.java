// Stand-in for the Huawei game service SDK's result (SDK not available here).
package com.huawei.gameservice.sdk.api;

/** rtnCode: 0 done, 1 cancelled by the player, any other failed. */
public class Result {
	public int rtnCode;
}
