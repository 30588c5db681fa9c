/*
 * Buys products through the Baidu DKPlatform and re-delivers orders that were paid. buyIAP and
 * recoverOrder share one listener builder, whose restore flag goes into the result JSON so the two
 * paths can be told apart.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.duoku.platform.single.DKPlatform;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

/**
 * 百度单机 SDK 支付工具类
 */
public class BaiDuPayUtil implements PayInterface {
	private static BaiDuPayUtil mInstance = null;
	private Activity mActivity = null;

	public static BaiDuPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new BaiDuPayUtil();
		}
		return mInstance;
	}

	public void initPay(Activity activity) {
		mActivity = activity;
	}

	// 补发已付款但未完成的订单
	public void recoverOrder() {
		DKPlatform.getInstance().queryOrders(answer(true));
	}

	@Override
	public void buyIAP(int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		// extra 带上计费点，补单时用
		DKPlatform.getInstance().pay(mActivity, CommonUtil.getRandomNum(20), payData.price, payData.goodsName,
				String.valueOf(productType), answer(false));
	}

	private DKPlatform.PayListener answer(final boolean restore) {
		return new DKPlatform.PayListener() {
			@Override
			public void onPay(int code, String order, String extra) {
				// The product type comes back through extra, so an extra of "3" produces a success
				// report for product 3; finishOrder runs only after that report returns.
				if (code == DKPlatform.OK) {
					MyIapUtil.callBuyIAPSuccess(Integer.parseInt(extra), MyIapUtil.PAY_TYPE_BAIDU,
							PayBaseUtil.makeBackJson(restore, order, null));
					DKPlatform.getInstance().finishOrder(order);
				} else {
					// A cancel maps to PAY_STATUS_CANCEL and anything else to failed.
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_BAIDU,
							code == DKPlatform.CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		};
	}
}
