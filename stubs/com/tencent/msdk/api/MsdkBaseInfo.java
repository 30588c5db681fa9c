// Stand-in for Tencent MSDK (not available here): the app's keys.
package com.tencent.msdk.api;

public class MsdkBaseInfo {
	public String qqAppId, qqAppKey, wxAppId, msdkKey, offerId;
}
