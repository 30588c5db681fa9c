package com.zenrezo.game.account;

import com.kupai.sdk.KuPaiSDK;

// 酷派 SDK 由 KuPaiPayUtil.init 初始化
public class KuPaiSDKUtil {

	public static void onDestroy() {
		KuPaiSDK.onDestroy();
	}
}
