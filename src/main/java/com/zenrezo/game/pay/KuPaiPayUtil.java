/*
 * Sells a product tier through KuPaiSDK and forwards the result to MyIapUtil. init both stores the
 * activity and initializes the SDK with its app id and key, so it must run before buyIAP. buyIAP
 * prices the tier through PayBaseUtil, creates an order id and waits for the callback.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.util.Log;

import com.kupai.sdk.KuPaiSDK;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class KuPaiPayUtil implements PayInterface {
	private static final String TAG = "KuPaiPayUtil";
	private static Activity mActivity = null;
	private static KuPaiPayUtil mInstance = null;

	public static KuPaiPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new KuPaiPayUtil();
		}
		return mInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		KuPaiSDK.init(activity, "YOUR_APP_ID", "YOUR_APP_KEY");
	}

	@Override
	public void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		final String order = CommonUtil.getRandomNum(20);
		KuPaiSDK.pay(mActivity, order, payData.goodsName, payData.price, new KuPaiSDK.Callback() {
			@Override
			public void onResult(int code, String data) {
				Log.d(TAG, "pay code=" + code + " data=" + data);
				// Only SUCCESS counts and no cancel status is produced: every other code is
				// reported as failed. The data string is just logged.
				if (code == KuPaiSDK.SUCCESS) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_KUPAI,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_KUPAI, MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
