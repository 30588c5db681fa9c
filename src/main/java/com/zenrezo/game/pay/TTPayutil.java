/*
 * Sells a product tier through the TTSDKV2 instance and reports the result to MyIapUtil. init
 * stores the activity in an instance field of the singleton, and buyIAP needs it, so init must run
 * first.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.wett.cooperation.container.TTSDKV2;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

/**
 * TT SDK 支付工具类
 */
public class TTPayutil implements PayInterface {
	private static TTPayutil mInstance = null;
	private Activity mActivity = null;

	public static TTPayutil getInstanse() {
		if (mInstance == null) {
			mInstance = new TTPayutil();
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
		TTSDKV2.getInstance().pay(mActivity, order, payData.price, payData.goodsName, new TTSDKV2.Callback() {
			@Override
			public void onResult(int code, String data) {
				// OK reports success with the order id; CANCEL becomes cancel status and other
				// codes failed.
				if (code == TTSDKV2.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_TT,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_TT,
							code == TTSDKV2.CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
