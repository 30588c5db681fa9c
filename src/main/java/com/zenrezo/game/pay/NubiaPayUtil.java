/*
 * Sells a product tier through NubiaGameSdk and reports the result to MyIapUtil. The singleton's
 * init only records the activity used by buyIAP, so it must be called before purchasing. buyIAP
 * prices the tier, makes an order id and maps the callback code.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.nubia.gamesdk.NubiaGameSdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class NubiaPayUtil implements PayInterface {
	private static NubiaPayUtil mInstance = null;
	private static Activity mActivity = null;

	public static NubiaPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new NubiaPayUtil();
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
		NubiaGameSdk.pay(mActivity, order, payData.price, payData.goodsName, new NubiaGameSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("NubiaPayUtil pay code=" + code);
				// OK reports success with the order id; CANCEL maps to cancel and every other code
				// to failed. The data string is ignored.
				if (code == NubiaGameSdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_NUBIA,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_NUBIA, code == NubiaGameSdk.CANCEL
							? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
