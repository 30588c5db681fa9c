/*
 * Produces a lowercase MD5 hex digest of a string.
 */
package com.zenrezo.game.util;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Util {
	// 小写十六进制 MD5
	public static String string2MD5(String str) {
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			// %032x restores leading zeros that BigInteger drops, so the result is always 32
			// digits.
			return String.format("%032x", new BigInteger(1, md5));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
