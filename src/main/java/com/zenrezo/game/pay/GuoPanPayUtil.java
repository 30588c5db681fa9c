/*
 * Sells a product tier through the GPApi obtained from GPApiFactory and reports the result to
 * MyIapUtil. init stores the activity used by buyIAP, so it must run first, and the singleton
 * lives in mGuoPan. buyIAP builds the goods name and price from PayBaseUtil, generates an order id
 * and waits for onPayFinish.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.util.Log;

import com.flamingo.sdk.access.GPApiFactory;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class GuoPanPayUtil implements PayInterface {
	private static final String TAG = "GuoPanPayUtil";

	private static Activity mActivity = null;

	private static GuoPanPayUtil mGuoPan = null;

	public static GuoPanPayUtil getInstanse() {
		if (mGuoPan == null) {
			mGuoPan = new GuoPanPayUtil();
		}
		return mGuoPan;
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
		// Declared final so the observer can echo it back as the transaction id in the success
		// JSON.
		final String order = CommonUtil.getRandomNum(20);
		GPApiFactory.getGPApi().buy(mActivity, order, payData.goodsName, payData.price, new GPApiFactory.IGPPayObsv() {
			@Override
			public void onPayFinish(int resultCode) {
				Log.d(TAG, "GuoPanPayUtil resultCode=" + resultCode);
				// 0 支付成功，1 取消，其他失败
				if (resultCode == 0) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_GUOPAN,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_GUOPAN,
							resultCode == 1 ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
