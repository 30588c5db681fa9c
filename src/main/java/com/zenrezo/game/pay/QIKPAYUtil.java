/*
 * Sells a product tier through QikSdk and reports the outcome to MyIapUtil. init only stores the
 * activity used by buyIAP and must run before it. buyIAP prices the tier through PayBaseUtil,
 * generates an order id and waits for the callback.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.qik.sdk.QikSdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class QIKPAYUtil implements PayInterface {
	private static QIKPAYUtil mInstance = null;
	private static Activity mActivity = null;

	public static QIKPAYUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new QIKPAYUtil();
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
		QikSdk.pay(mActivity, order, payData.price, payData.goodsName, new QikSdk.Callback() {
			@Override
			public void onResult(int code, String data) {
				System.out.println("QIKPAYUtil pay code=" + code);
				// OK reports success with the order id; CANCEL maps to cancel status and any other
				// code to failed.
				if (code == QikSdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_QIK,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_QIK, code == QikSdk.CANCEL
							? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
