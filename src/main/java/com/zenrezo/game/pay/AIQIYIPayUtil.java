/*
 * Buys products through AiqiyiSDK for a PayInterface caller. buyIAP looks up the product, makes an
 * order id, asks the SDK to pay with the activity saved by init, and reports success or failure to
 * MyIapUtil.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.util.Log;

import com.aiqiyi.sdk.AiqiyiSDK;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class AIQIYIPayUtil implements PayInterface {
	private static final String TAG = "AIQIYIPayUtil";
	private static Activity mActivity = null;
	private static AIQIYIPayUtil mInstance = null;

	public static AIQIYIPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new AIQIYIPayUtil();
		}
		return mInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
	}

	@Override
	public void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		// An unknown productType returns without any callback.
		if (payData == null) {
			return;
		}
		final String order = CommonUtil.getRandomNum(20);
		AiqiyiSDK.pay(mActivity, order, payData.goodsName, payData.price, new AiqiyiSDK.Callback() {
			@Override
			public void onResult(int code, String data) {
				Log.d(TAG, "pay code=" + code + " data=" + data);
				if (code == AiqiyiSDK.SUCCESS) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_AIQIYI,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					// Every code other than SUCCESS is reported as failed; no separate cancel
					// status is reported.
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_AIQIYI, MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
