/*
 * Starts a GameCenterSDK payment for a product tier from the static buyIAP. It always uses
 * AppActivity.instance, so there is no singleton or init step.
 */
package com.zenrezo.game.pay;

import com.nearme.game.sdk.GameCenterSDK;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

import org.cocos2dx.cpp.AppActivity;

/**
 * OPPO SDK 支付工具类
 */
public class OppoPayUtil {
	public static void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		final String order = CommonUtil.getRandomNum(20);
		GameCenterSDK.pay(AppActivity.instance, order, payData.price, payData.goodsName, new GameCenterSDK.Callback() {
			@Override
			public void onResult(int code, String data) {
				// OK reports success with the order id as the transaction. CANCEL becomes cancel
				// status, and any other code becomes failed.
				if (code == GameCenterSDK.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_OPPO,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_OPPO,
							code == GameCenterSDK.CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
