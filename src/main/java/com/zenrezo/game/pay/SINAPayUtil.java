/*
 * Sells a product tier through SinaGameSdk and forwards the result to MyIapUtil under
 * PAY_TYPE_XINLANG. init only keeps the activity that buyIAP passes to the SDK, so it must be
 * called first. An unknown product type ends buyIAP with no callback.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.sina.gamesdk.SinaGameSdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class SINAPayUtil implements PayInterface {
	private static SINAPayUtil mInstance = null;
	private static Activity mActivity = null;

	public static SINAPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new SINAPayUtil();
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
		SinaGameSdk.pay(mActivity, order, payData.price, payData.goodsName, new SinaGameSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("SINAPayUtil pay code=" + code);
				// OK reports success with the order id as the transaction; CANCEL maps to cancel
				// and all other codes to failed.
				if (code == SinaGameSdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_XINLANG,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_XINLANG, code == SinaGameSdk.CANCEL
							? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
