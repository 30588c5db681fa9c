/*
 * Charges a product tier through the WandouGamesApi from WanDouJiaSDKUtil and reports the result
 * to MyIapUtil. init stores the activity used by buyIAP and must run first. The listener has
 * separate success and failure methods, so no cancel status is ever produced.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.zenrezo.game.account.WanDouJiaSDKUtil;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class WanDouJiaPayUtil implements PayInterface {
	private static final String TAG = "WanDouJiaPayUtil";

	private static Activity mActivity = null;

	private static WanDouJiaPayUtil mWanDouJia = null;

	public static WanDouJiaPayUtil getInstanse() {
		if (mWanDouJia == null) {
			mWanDouJia = new WanDouJiaPayUtil();
		}
		return mWanDouJia;
	}

	public void init(Activity activity) {
		mActivity = activity;
	}

	@Override
	public void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		String order = CommonUtil.getRandomNum(20);
		// The price is multiplied by 100L into a long, so the 68-yuan tier is sent as 6800.
		Log.d(TAG, "WanDouJiaPayUtil buyIAP productType=" + productType + " order=" + order);
		// 价格单位：分
		WanDouJiaSDKUtil.getWandouGamesApi().pay(mActivity, payData.goodsName, payData.price * 100L, order,
				new WandouGamesApi.OnPayFinishedListener() {
					@Override
					public void onPaySuccess(String orderId) {
						// The transaction id here is the orderId passed back by the SDK, not the
						// local order.
						MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_WANDOUJIA,
								PayBaseUtil.makeBackJson(false, orderId, null));
					}

					@Override
					public void onPayFail(String orderId) {
						MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_WANDOUJIA, MyIapUtil.PAY_STATUS_FAILED);
					}
				});
	}
}
