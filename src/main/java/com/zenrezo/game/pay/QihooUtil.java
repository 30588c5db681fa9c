/*
 * Charges a product tier through Matrix.pay and reports the result to MyIapUtil. init stores the
 * activity and an orientation flag in instance fields of the singleton. Both are passed to every
 * pay call, so init must run before buyIAP.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

/**
 * 360 SDK 支付工具类
 */
public class QihooUtil implements PayInterface {
	private static QihooUtil mInstance = null;
	private Activity mActivity = null;
	/**
	 * Orientation flag from init, forwarded unchanged to Matrix.pay.
	 */
	private boolean mLandscape;

	public static QihooUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new QihooUtil();
		}
		return mInstance;
	}

	public void init(Activity activity, boolean isLandscape) {
		mActivity = activity;
		mLandscape = isLandscape;
	}

	@Override
	public void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		final String order = CommonUtil.getRandomNum(20);
		Matrix.pay(mActivity, mLandscape, order, payData.price, payData.goodsName, new Matrix.Listener() {
			@Override
			public void onResult(int code, String data) {
				// OK reports success with the order id; CANCEL becomes cancel status and other
				// codes failed.
				if (code == Matrix.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_QIHU_360,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_QIHU_360,
							code == Matrix.CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
