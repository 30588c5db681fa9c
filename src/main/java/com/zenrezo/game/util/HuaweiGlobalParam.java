package com.zenrezo.game.util;

/**
 * 华为参数
 */
public class HuaweiGlobalParam {
	/** 浮标签名私钥（Base64 PKCS#8） */
	public static String BUOY_SECRET = "YOUR_BUOY_SECRET";
}
