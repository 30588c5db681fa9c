/*
 * Charges a product tier through GamePlatform.pay and reports the result to MyIapUtil. init only
 * keeps the activity, held in an instance field of the singleton, and must run before buyIAP. An
 * out-of-range product type returns silently with no callback to the game.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.gionee.game.offlinesdk.GamePlatform;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

/**
 * 金立单机 SDK 支付工具类（SDK 在 CaveApplication 中初始化）
 */
public class JinLiPayUtil implements PayInterface {
	private static JinLiPayUtil mInstance = null;
	private Activity mActivity = null;

	public static JinLiPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new JinLiPayUtil();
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
		// This SDK takes the price before the goods name. PAY_OK reports success with the order
		// id; PAY_CANCEL maps to cancel and other codes to failed.
		GamePlatform.pay(mActivity, order, payData.price, payData.goodsName, new GamePlatform.PayListener() {
			@Override
			public void onPayResult(int code, String data) {
				if (code == GamePlatform.PAY_OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_JINLI,
							PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_JINLI,
							code == GamePlatform.PAY_CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
