// Stand-in for Tencent MSDK (not available here): a relation answer.
package com.tencent.msdk.remote.api;

public class RelationRet {
	public int flag;
	public String desc = "";
}
