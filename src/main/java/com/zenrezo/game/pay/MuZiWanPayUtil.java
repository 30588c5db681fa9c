/*
 * Charges a product tier through MzwSdk and forwards the outcome to MyIapUtil under
 * PAY_TYPE_MUZHIWAN. init only stores the activity that buyIAP passes to the SDK, so it must come
 * first. No SDK setup happens in this class.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.muzhiwan.sdk.MzwSdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class MuZiWanPayUtil implements PayInterface {
	private static MuZiWanPayUtil mInstance = null;
	private static Activity mActivity = null;

	public static MuZiWanPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new MuZiWanPayUtil();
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
		// Final so the callback can put it in the success JSON. For an out-of-range product type
		// no order is created and the game gets no callback.
		final String order = CommonUtil.getRandomNum(20);
		MzwSdk.pay(mActivity, order, payData.price, payData.goodsName, new MzwSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("MuZiWanPayUtil pay code=" + code);
				if (code == MzwSdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_MUZHIWAN,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_MUZHIWAN, code == MzwSdk.CANCEL
							? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
