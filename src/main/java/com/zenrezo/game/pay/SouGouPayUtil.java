/*
 * Charges a product tier through SouGouSdk and reports the outcome to MyIapUtil. init stores the
 * activity used by buyIAP and must run first. buyIAP passes the goods name before the price,
 * generates an order id and waits for the listener.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.sougou.game.sdk.SouGouSdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class SouGouPayUtil implements PayInterface {
	private static SouGouPayUtil mInstance = null;
	private static Activity mActivity = null;

	public static SouGouPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new SouGouPayUtil();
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
		SouGouSdk.pay(mActivity, order, payData.goodsName, payData.price, new SouGouSdk.Listener() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("SouGouPayUtil code=" + code);
				// OK reports success with the order id; CANCEL maps to cancel status and any other
				// code to failed.
				if (code == SouGouSdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_SOUGOU, PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_SOUGOU,
							code == SouGouSdk.CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
