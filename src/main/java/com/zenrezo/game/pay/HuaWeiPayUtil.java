/*
 * Starts a payment through HWGameBoxUtil.startPay and reports the outcome to MyIapUtil. buyIAP is
 * static and always uses AppActivity.instance, so there is no singleton or init step. The handler
 * maps rtnCode 0 to success, 1 to cancel and all other codes to failed.
 */
package com.zenrezo.game.pay;

import android.util.Log;

import com.huawei.gameservice.sdk.api.GameEventHandler;
import com.huawei.gameservice.sdk.api.Result;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.HWGameBoxUtil;
import com.zenrezo.game.util.MyIapUtil;

import org.cocos2dx.cpp.AppActivity;

public class HuaWeiPayUtil {
	private static final String TAG = "HuaWeiPayUtil";

	/** 支付签名私钥，为空时 HWGameBoxUtil 先向服务端请求 */
	public static String PAY_RSA_PRIVATE = "";

	public static void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		final String order = CommonUtil.getRandomNum(20);
		// The amount is sent as a string with two decimals, so a 6-yuan tier becomes "6.00".
		// goodsDes is passed along as well.
		String price = payData.price + ".00"; // 华为金额格式
		HWGameBoxUtil.startPay(AppActivity.instance, price, payData.goodsName, payData.goodsDes, order,
				new GameEventHandler() {
					@Override
					public void onResult(Result res) {
						Log.d(TAG, "HuaWeiPayUtil rtnCode=" + res.rtnCode);
						if (res.rtnCode == 0) {
							MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_HUAWEI,
									PayBaseUtil.makeBackJson(false, order, null));
						} else {
							MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_HUAWEI,
									res.rtnCode == 1 ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
						}
					}

					@Override
					public String getGameSign(String appID, String cpID, String ts) {
						return null;
					}
				}, null);
	}
}
