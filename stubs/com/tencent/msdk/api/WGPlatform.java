// Stand-in for Tencent MSDK (not available here): keeps the observer and a login record, answers the
// observer at once; signs in as StandIn.accountId unless a test set StandIn.signIn.
package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;

import com.tencent.msdk.consts.EPlatform;

import standin.StandIn;

public class WGPlatform {
	private static WGPlatformObserver observer;
	private static LoginRet record;
	/** The last WeChat share, for tests. */
	public static eWechatScene shareScene;
	public static byte[] shareImg;

	public static void Initialized(Activity activity, MsdkBaseInfo info) {
		StandIn.log("WGPlatform.Initialized " + info.qqAppId + " " + info.wxAppId + " " + info.offerId);
	}

	public static void WGSetPermission(int permission) {
		StandIn.log("WGPlatform.WGSetPermission " + permission);
	}

	public static void WGSetObserver(WGPlatformObserver o) {
		observer = o;
	}

	public static boolean wakeUpFromHall(Intent intent) {
		return false;
	}

	public static void handleCallback(Intent intent) {
		StandIn.log("WGPlatform.handleCallback " + intent);
	}

	public static boolean WGIsPlatformInstalled(EPlatform platform) {
		return false;
	}

	/** ePlatform_None: signs in again with the stored record (-2 when there is none). */
	public static void WGLogin(EPlatform platform) {
		StandIn.log("WGPlatform.WGLogin " + platform);
		LoginRet ret = new LoginRet();
		if (platform == EPlatform.ePlatform_None) {
			if (record != null) {
				ret = record;
			}
		} else {
			boolean qq = platform == EPlatform.ePlatform_QQ;
			ret.platform = platform.val();
			record = null;
			if (StandIn.signIn == StandIn.SIGNED_IN) {
				ret.flag = 0;
				ret.desc = "";
				ret.open_id = StandIn.accountId;
				ret.token = "token-" + StandIn.accountId;
				record = ret;
			} else if (StandIn.signIn == StandIn.CANCELLED) {
				ret.flag = qq ? 1001 : 2002;
				ret.desc = "cancelled";
			} else {
				ret.flag = qq ? 1000 : 2006;
				ret.desc = "failed";
			}
		}
		observer.OnLoginNotify(ret);
	}

	public static void WGQrCodeLogin(EPlatform platform) {
		StandIn.log("WGPlatform.WGQrCodeLogin " + platform);
		WGLogin(platform);
	}

	public static boolean WGSwitchUser(boolean flag) {
		StandIn.log("WGPlatform.WGSwitchUser " + flag);
		return false;
	}

	public static void WGGetLoginRecord(LoginRet ret) {
		LoginRet r = record != null ? record : new LoginRet();
		ret.flag = r.flag;
		ret.desc = r.desc;
		ret.platform = r.platform;
		ret.open_id = r.open_id;
		ret.token = r.token;
	}

	public static void WGLogout() {
		StandIn.log("WGPlatform.WGLogout");
		record = null;
	}

	public static void WGSendToWeixinWithUrl(eWechatScene scene, String title, String desc, String url,
			String mediaTagName, byte[] img, int imgLen, String messageExt) {
		StandIn.log("WGPlatform.WGSendToWeixinWithUrl " + scene + " " + title + " " + desc + " " + url + " " + imgLen);
		shareScene = scene;
		shareImg = img;
		observer.OnShareNotify(new ShareRet());
	}

	public static void onResume() {
		StandIn.log("WGPlatform.onResume");
	}

	public static void onPause() {
		StandIn.log("WGPlatform.onPause");
	}

	public static void onStop() {
		StandIn.log("WGPlatform.onStop");
	}

	public static void onRestart() {
		StandIn.log("WGPlatform.onRestart");
	}

	public static void onDestory(Activity activity) {
		StandIn.log("WGPlatform.onDestory");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		StandIn.log("WGPlatform.onActivityResult " + requestCode + " " + resultCode);
	}
}
