/*
 * Launches a GuaiMaoSDK payment for a product tier and forwards the result to MyIapUtil. init only
 * stores the activity that buyIAP later hands to the SDK, so it must be called before any
 * purchase. An unknown product type returns without starting a payment or sending any callback to
 * the game.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.util.Log;

import com.guaimao.sdk.GuaiMaoSDK;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class GuaiMaoPayUtil implements PayInterface {
	private static final String TAG = "GuaiMaoPayUtil";
	private static Activity mActivity = null;
	private static GuaiMaoPayUtil mInstance = null;

	public static GuaiMaoPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new GuaiMaoPayUtil();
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
		final String order = CommonUtil.getRandomNum(20);
		GuaiMaoSDK.pay(mActivity, order, payData.goodsName, payData.price, new GuaiMaoSDK.Callback() {
			@Override
			public void onResult(int code, String data) {
				Log.d(TAG, "pay code=" + code + " data=" + data);
				// There is no cancel branch: every code other than SUCCESS is reported as failed.
				// The data string is only logged.
				if (code == GuaiMaoSDK.SUCCESS) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_GUAIMAO,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_GUAIMAO, MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
