/*
 * Starts a purchase through Game4399Sdk and reports the outcome to MyIapUtil. init must run first,
 * because it stores the activity that buyIAP passes to the SDK and also initializes the SDK.
 * buyIAP prices the product through PayBaseUtil and then waits for the SDK listener. onDestroy
 * releases the SDK when the host shuts down.
 */
package com.zenrezo.game.pay;

import android.app.Activity;

import com.game4399.sdk.Game4399Sdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class Game4399PayUtil implements PayInterface {
	private static Game4399PayUtil mInstance = null;
	private static Activity mActivity = null;

	public static Game4399PayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new Game4399PayUtil();
		}
		return mInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		Game4399Sdk.init(activity, "YOUR_4399_APP_KEY");
	}

	@Override
	public void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		final String order = CommonUtil.getRandomNum(20);
		Game4399Sdk.pay(mActivity, order, payData.goodsName, payData.price, new Game4399Sdk.PayListener() {
			@Override
			public void onPayResult(int code) {
				System.out.println("Game4399PayUtil code=" + code);
				// OK reports success, and the result JSON carries the order id as the transaction.
				// CANCEL maps to cancel status, and any other code maps to failed.
				if (code == Game4399Sdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_4399GAME, PayBaseUtil.makeBackJson(false, order, null));
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_4399GAME,
							code == Game4399Sdk.CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}

	public void onDestroy() {
		Game4399Sdk.destroy();
	}
}
