/*
 * Pays through MidasPay using the openID and token held by TencentMsdk. The calls must come in
 * order: setActivity first, then init, since init hands the stored activity and the current
 * credentials to MidasPay.init. buyIAP will not start without a login, reporting
 * PAY_STATUS_CN_NO_LOGIN instead. Otherwise it pays with the tier's productId and price and maps
 * the callback code.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.util.Log;

import com.tencent.midas.MidasPay;
import com.zenrezo.game.account.TencentMsdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

/**
 * 腾讯米大师支付，登录后 init
 */
public class TencentMidas implements PayInterface {
	private static final String TAG = "TencentMidas";
	private static final String OFFER_ID = "YOUR_OFFER_ID";

	private static TencentMidas mInstance = null;
	private Activity mActivity = null;

	public static TencentMidas getInstanse() {
		if (mInstance == null) {
			mInstance = new TencentMidas();
		}
		return mInstance;
	}

	public void setActivity(Activity activity) {
		mActivity = activity;
	}

	public void init() {
		Log.d(TAG, "init openID=" + TencentMsdk.openID);
		MidasPay.init(mActivity, OFFER_ID, TencentMsdk.openID, TencentMsdk.token);
	}

	@Override
	public void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		// isLogin 刷新 openID 和 token
		if (!TencentMsdk.isLogin()) {
			MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_TENCENT, MyIapUtil.PAY_STATUS_CN_NO_LOGIN);
			return;
		}
		final String order = CommonUtil.getRandomNum(20);
		// The productId from PayBaseUtil is sent, not the goods name. The billNo from the callback
		// is only logged, while the local order becomes the transaction id.
		MidasPay.pay(mActivity, TencentMsdk.openID, TencentMsdk.token, payData.productId, payData.price, order,
				new MidasPay.Callback() {
					public void onPayResult(int code, String billNo) {
						Log.d(TAG, "pay code=" + code + " billNo=" + billNo);
						if (code == MidasPay.PAID) {
							MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_TENCENT,
									PayBaseUtil.makeBackJson(false, order, null));
						} else {
							MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_TENCENT,
									code == MidasPay.CANCELLED ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
						}
					}
				});
	}
}
