/*
 * Charges a product tier through PPTVGameSdk and forwards the outcome to MyIapUtil. init records
 * the activity that buyIAP hands to the SDK and must run first. buyIAP takes the name and price
 * from PayBaseUtil and generates a fresh order id on each call.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.pptv.gamesdk.PPTVGameSdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class PPTVPayUtil implements PayInterface {
	private static PPTVPayUtil mInstance = null;
	private static Activity mActivity = null;

	public static PPTVPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new PPTVPayUtil();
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
		PPTVGameSdk.pay(mActivity, order, payData.price, payData.goodsName, new PPTVGameSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("PPTVPayUtil pay code=" + code);
				// OK reports success with that order id; CANCEL maps to cancel and other codes to
				// failed.
				if (code == PPTVGameSdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_PPTV,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_PPTV, code == PPTVGameSdk.CANCEL
							? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
