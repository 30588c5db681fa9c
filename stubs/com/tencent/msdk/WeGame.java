// Stand-in for Tencent MSDK (not available here): platform ids, equal to EPlatform.val().
package com.tencent.msdk;

public class WeGame {
	public static final int WXPLATID = 1;
	public static final int QQPLATID = 2;
}
