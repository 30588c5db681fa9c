/*
 * Sells a product tier through MiGameSdk and reports the outcome to MyIapUtil. init only stores
 * the activity that buyIAP passes to the SDK, so it must be called first. buyIAP takes the name
 * and price from PayBaseUtil and waits for a listener that receives only a code.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.xiaomi.game.sdk.MiGameSdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class XiaoMiPayUtil implements PayInterface {
	private static XiaoMiPayUtil mInstance = null;
	private static Activity mActivity = null;

	public static XiaoMiPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new XiaoMiPayUtil();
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
		MiGameSdk.pay(mActivity, order, payData.goodsName, payData.price, new MiGameSdk.PayListener() {
			@Override
			public void onPayResult(int code) {
				System.out.println("XiaoMiPayUtil code=" + code);
				// OK reports success with the order id; CANCEL maps to cancel status and any other
				// code to failed.
				if (code == MiGameSdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_XIAOMI, PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_XIAOMI,
							code == MiGameSdk.CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
