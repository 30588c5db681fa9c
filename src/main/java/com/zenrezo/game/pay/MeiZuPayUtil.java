/*
 * Sells a product tier through MzGameSdk and reports the outcome to MyIapUtil. init stores the
 * activity and initializes the SDK with an app id and key, so it must run before buyIAP. buyIAP
 * looks up the name and price in PayBaseUtil, generates an order id and waits for the listener,
 * which receives only a result code.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.meizu.game.sdk.MzGameSdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class MeiZuPayUtil implements PayInterface {
	private static MeiZuPayUtil mInstance = null;
	private static Activity mActivity = null;

	public static MeiZuPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new MeiZuPayUtil();
		}
		return mInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		MzGameSdk.init(activity, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
	}

	@Override
	public void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		final String order = CommonUtil.getRandomNum(20);
		MzGameSdk.pay(mActivity, order, payData.goodsName, payData.price, new MzGameSdk.PayListener() {
			@Override
			public void onPayResult(int code) {
				System.out.println("MeiZuPayUtil code=" + code);
				// OK yields success with a JSON carrying the order id. CANCEL becomes cancel
				// status, and any other code becomes failed.
				if (code == MzGameSdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_MEIZU, PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_MEIZU,
							code == MzGameSdk.CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
