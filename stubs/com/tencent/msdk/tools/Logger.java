// Stand-in for Tencent MSDK (not available here): prints log lines.
package com.tencent.msdk.tools;

public class Logger {
	public static void d(Object msg) {
		System.out.println("MSDK.d " + msg);
	}

	public static void e(String msg) {
		System.out.println("MSDK.e " + msg);
	}
}
