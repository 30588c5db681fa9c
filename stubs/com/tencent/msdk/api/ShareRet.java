// Stand-in for Tencent MSDK (not available here): a callback answer.
package com.tencent.msdk.api;

public class ShareRet {
	public int flag;
	public String desc = "";
	public int platform;
}
