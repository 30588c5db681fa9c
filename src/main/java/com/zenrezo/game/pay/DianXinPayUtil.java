/*
 * Buys products through DianXinSDK. buyIAP looks up the product, makes an order id, pays with the
 * activity saved by init, and reports the result to MyIapUtil. DianXinSDKUtil.initSDK does not set
 * this class's activity, so init must be called separately.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.util.Log;

import com.dianxin.sdk.DianXinSDK;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class DianXinPayUtil implements PayInterface {
	private static final String TAG = "DianXinPayUtil";
	private static Activity mActivity = null;
	private static DianXinPayUtil mInstance = null;

	public static DianXinPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new DianXinPayUtil();
		}
		return mInstance;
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
		// Captured so the success report carries the same order id that was passed to the SDK.
		final String order = CommonUtil.getRandomNum(20);
		DianXinSDK.pay(mActivity, order, payData.goodsName, payData.price, new DianXinSDK.Callback() {
			@Override
			public void onResult(int code, String data) {
				Log.d(TAG, "pay code=" + code + " data=" + data);
				if (code == DianXinSDK.SUCCESS) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_DIANXIN,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					// Every code other than SUCCESS is reported as failed; no separate cancel
					// status is reported.
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_DIANXIN, MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
