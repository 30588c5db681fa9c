/*
 * Each test starts a purchase, or fakes an SDK result, on one pay channel and checks the MyIapUtil
 * callback native receives. Failures arrive as buyIAPCallBack with a channel's fixed first number
 * and a status (2 or 3 here). Successes arrive as buyIAPSuccess carrying a JSON object whose
 * kTransction field holds the order id. StandIn.paid chooses whether a pay request succeeds.
 */
package com.zenrezo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.alibaba.fastjson.JSON;
import com.android.douyu.gamesdk.act.platform.DouyuPlatform;
import com.anzhi.djpay.sdk.AnzhidjPay;
import com.anzhi.djpay.sdk.inter.AnzhiDjCallback;
import com.downjoy.Downjoy;
import com.huawei.gameservice.sdk.GameServiceSDK;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.zenrezo.game.account.DangYueSDKUtil;
import com.zenrezo.game.account.UCSDKUtil;
import com.zenrezo.game.pay.AnZhiPayUtil;
import com.zenrezo.game.pay.DangyuePayUtil;
import com.zenrezo.game.pay.DouYuPayUtil;
import com.zenrezo.game.pay.HuaWeiPayUtil;
import com.zenrezo.game.util.MyIapUtil;

import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

public class PurchaseTest extends GameTest {

	/**
	 * Reads and clears in one step, so each assertion sees only the calls since the previous take.
	 */
	private String take() {
		String calls = nativeCalls();
		clearNative();
		return calls;
	}

	private static String order(String calls) {
		// Extracts the text from the first '{' to the last '}' of the printed calls and returns
		// the order id stored under MyIapUtil.kTransction.
		return JSON.parseObject(calls.substring(calls.indexOf('{'), calls.lastIndexOf('}') + 1))
				.getString(MyIapUtil.kTransction);
	}

	@Test
	public void buyIAPAnswersWithTheWandoujiaPayResult() {
		MyIapUtil.JNI_buyIAP(2);
		// With StandIn.paid false, buying product 2 ends in a status-2 callback rather than a
		// success.
		assertEquals("MyIapUtil.buyIAPCallBack(14, 2)\n", take());
		StandIn.paid = true;
		// Clearing StandIn.calls makes index 0 the pay request of the next purchase.
		StandIn.calls.clear();
		MyIapUtil.JNI_buyIAP(2);
		String calls = take();
		assertTrue(calls, calls.startsWith("MyIapUtil.buyIAPSuccess(2, 14, {"));
		String pay = StandIn.calls.get(0);
		assertTrue(pay, pay.startsWith("WandouGamesApi.pay "));
		// The last word of the logged WandouGamesApi.pay call must equal the order id in the
		// success JSON, which ties the success to that request.
		assertEquals(pay.substring(pay.lastIndexOf(' ') + 1), order(calls));
		MyIapUtil.JNI_buyIAP(9);
		MyIapUtil.JNI_buyIAP(0);
		// Products 9 and 0, unlike 2, produce no native call at all.
		assertEquals("", nativeCalls());
	}

	@Test
	public void buySuccessNotifyRecordsTheCharge() {
		// Removes any earlier record so the assertion sees only this notify's charge.
		TDGAVirtualCurrency.charges.remove("order-1");
		MyIapUtil.JNI_buySuccessNotify(2, "order-1");
		// settle runs the posted recording before the map is read.
		settle();
		assertEquals("iap_crystals_18 18.0 CNY 18.0 WANDOUJIA paid", TDGAVirtualCurrency.charges.get("order-1"));
	}

	@Test
	public void anzhiAndDownjoyResultsMapToNativeStatuses() throws Exception {
		AnZhiPayUtil.getInstanse().buyIAP(2);
		assertEquals("MyIapUtil.buyIAPCallBack(17, 2)\n", take());
		Field f = AnzhidjPay.class.getDeclaredField("mCallback");
		f.setAccessible(true);
		((AnzhiDjCallback) f.get(AnzhidjPay.getInstance())).onCallback(2, "{'code':3}");
		assertEquals("MyIapUtil.buyIAPCallBack(17, 3)\n", take());
		// Dangyue's SDK is initialized before its pay helper.
		DangYueSDKUtil.initSDK(app.get());
		DangyuePayUtil.getInstanse().init(app.get());
		DangyuePayUtil.getInstanse().buyIAP(2);
		assertEquals("MyIapUtil.buyIAPCallBack(9, 2)\n", take());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		// Calls Downjoy's listener directly with 2002, which maps to status 3 and a different
		// toast than the failure.
		Downjoy.payListener.callback(2002, null);
		assertEquals("MyIapUtil.buyIAPCallBack(9, 3)\n", take());
		assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
		StandIn.paid = true;
		AnZhiPayUtil.getInstanse().buyIAP(2);
		assertTrue(take().startsWith("MyIapUtil.buyIAPSuccess(2, 17, {"));
		DangyuePayUtil.getInstanse().buyIAP(2);
		// With paid true, both AnZhi and Dangyue report buyIAPSuccess for product 2.
		assertTrue(take().startsWith("MyIapUtil.buyIAPSuccess(2, 9, {"));
	}

	private static void douyu(String status) {
		// Fakes a Douyu pay result by passing a status string in the PLAY_RESULT_CODE activity
		// result.
		DouYuPayUtil.onActivityResult(1, DouyuPlatform.PLAY_RESULT_CODE,
				new Intent().putExtra(DouyuPlatform.PLAY_RESULT_STATUS, status));
	}

	private static void douyuLogin(String session) {
		// Fakes a Douyu sign-in result carrying the given session.
		DouYuPayUtil.onActivityResult(1, DouyuPlatform.LOGIN_RESULT_CODE, new Intent().putExtra("session", session));
	}

	@Test
	public void douyuPaysOnlySignedInAndItsTimeoutEndsWithTheResult() throws Exception {
		DouYuPayUtil.getInstanse().init(app.get());
		douyuLogin("");
		DouYuPayUtil.getInstanse().buyIAP(2);
		// An empty session counts as signed out, so buyIAP reports loginCallback(0) and shows a
		// toast instead of paying.
		assertEquals("AndroidAccount.loginCallback(0)\n", take());
		assertEquals("未登录", ShadowToast.getTextOfLatestToast());
		douyuLogin("session-1");
		DouYuPayUtil.getInstanse().buyIAP(2);
		douyu("1");
		// the 5-second cancel timeout of the sign-in and of the purchase must not fire after the result
		Thread.sleep(5500);
		// Exactly these two calls arrive in this order, with no cancel fired by either timeout.
		assertEquals("MyIapUtil.buyIAPCallBack(27, 2)\nAndroidAccount.loginCallback(1)\n", take());
	}

	private static Response uc(String status) {
		// Builds a UC pay response with code 101 and the given ORDER_STATUS. The success callback
		// checked below shows ATTACH_INFO 3 as the product and TRADE_ID t-1 as the order id.
		return new Response(101, "{'CP_ORDER_ID':'','TRADE_ID':'t-1','PAY_MONEY':'18','PAY_TYPE':'0','ORDER_STATUS':'"
				+ status + "','ORDER_FINISH_TIME':'0','PRO_NAME':'p','ATTACH_INFO':'3'}");
	}

	@Test
	public void douyuAndUcResultsMapToNativeStatuses() {
		douyu("1");
		assertEquals("MyIapUtil.buyIAPCallBack(27, 2)\n", take());
		douyu("2");
		assertEquals("MyIapUtil.buyIAPCallBack(27, 3)\n", take());
		douyu("0");
		// Status "0" gives a success call, checked only by its channel number and the start of its
		// JSON.
		assertTrue(take().contains(", 27, {"));
		UCSDKUtil.initSDK(app.get());
		SDKCallbackListener uc = UCSDKUtil.mInitSdkCallbackListener;
		uc.onSuccessful(0, uc("00"));
		String calls = take();
		assertTrue(calls, calls.startsWith("MyIapUtil.buyIAPSuccess(3, 13, {"));
		assertEquals("t-1", order(calls));
		uc.onSuccessful(0, uc("01"));
		// ORDER_STATUS "01" and an error response both report status 2.
		assertEquals("MyIapUtil.buyIAPCallBack(13, 2)\n", take());
		uc.onErrorResponse(new SDKError(1, "error"));
		assertEquals("MyIapUtil.buyIAPCallBack(13, 2)\n", take());
	}

	@Test
	public void huaweiPaySendsAnOrderSignedWithThePayKey() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keys = generator.generateKeyPair();
		// A fresh 2048-bit pair is generated; its private key's encoding is PKCS#8, Base64-encoded
		// as the pay key, and reset to "" afterwards.
		HuaWeiPayUtil.PAY_RSA_PRIVATE = Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
		HuaWeiPayUtil.buyIAP(2);
		HuaWeiPayUtil.PAY_RSA_PRIVATE = "";
		Map<String, Object> pay = GameServiceSDK.payInfo;
		assertEquals("18.00", pay.get("amount"));
		StringBuilder text = new StringBuilder();
		// Rebuilds the signed text from the six fields in alphabetical key order, e.g.
		// "amount=18.00&applicationID=..."; the sign must verify over its UTF-8 bytes.
		for (String key : new String[] { "amount", "applicationID", "productDesc", "productName", "requestId", "userID" }) {
			text.append(text.length() > 0 ? "&" : "").append(key).append('=').append(pay.get(key));
		}
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initVerify(keys.getPublic());
		signature.update(text.toString().getBytes("UTF-8"));
		assertTrue(signature.verify(Base64.getDecoder().decode((String) pay.get("sign"))));
		// Native still receives status 2 after the signed order is sent.
		assertEquals("MyIapUtil.buyIAPCallBack(18, 2)\n", nativeCalls());
	}
}
