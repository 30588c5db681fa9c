/*
 * Charges a product tier through LenovoGameSdk and reports the result to MyIapUtil under
 * PAY_TYPE_LIANXIANG. Callers obtain the singleton through getInstance. They must call init, which
 * stores the activity passed to the SDK, before buyIAP.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.lenovo.gamesdk.LenovoGameSdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class LenovoPayUtil implements PayInterface {
	private static LenovoPayUtil mInstance = null;
	private static Activity mActivity = null;

	public static LenovoPayUtil getInstance() {
		if (mInstance == null) {
			mInstance = new LenovoPayUtil();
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
		// The price precedes the goods name here. OK reports success with the order id as the
		// transaction id; CANCEL maps to cancel status and anything else to failed.
		LenovoGameSdk.pay(mActivity, order, payData.price, payData.goodsName, new LenovoGameSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("LenovoPayUtil pay code=" + code);
				if (code == LenovoGameSdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_LIANXIANG,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_LIANXIANG, code == LenovoGameSdk.CANCEL
							? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
