// Stand-in for Tencent MSDK (not available here): login platforms; val() == ordinal() == WeGame id.
package com.tencent.msdk.consts;

public enum EPlatform {
	ePlatform_None, ePlatform_Weixin, ePlatform_QQ;

	public int val() {
		return ordinal();
	}
}
