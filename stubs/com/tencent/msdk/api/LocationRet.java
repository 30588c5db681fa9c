// Stand-in for Tencent MSDK (not available here): a location answer.
package com.tencent.msdk.api;

public class LocationRet {
	public int flag;
	public int platform;
	public double longitude, latitude;
}
