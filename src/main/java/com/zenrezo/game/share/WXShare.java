/*
 * Sends a web page link to the WeChat timeline through the WeChat open SDK and reports to
 * ShareUtil as soon as the send is attempted. initShare must run first to create and register api;
 * until then doShare always reports failure.
 */
package com.zenrezo.game.share;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.ShareUtil;

/**
 * 微信分享（朋友圈网页）
 */
public class WXShare {
	private static IWXAPI api = null;

	public static void initShare(Activity activity, String appId) {
		api = WXAPIFactory.createWXAPI(activity, appId, false);
		api.registerApp(appId);
	}

	public static void doShare(String title, String url) {
		WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
		msg.title = title;
		msg.description = title;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Tags the request with "webpage" plus the current time in milliseconds.
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneTimeline;
		// 未初始化、未安装微信或发送失败都算分享失败
		if (api != null && judgeWxInstall() == 1 && api.sendReq(req)) {
			ShareUtil.doSharedSuccess(1);
		} else {
			ShareUtil.doSharedFailed();
		}
	}

	// 按包名判断，不校验签名
	public static int judgeWxInstall() {
		return CommonUtil.judgeInstall("com.tencent.mm") ? 1 : 0;
	}
}
