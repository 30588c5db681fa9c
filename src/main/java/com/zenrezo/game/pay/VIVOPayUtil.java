/*
 * Starts a VivoGameSdk payment as an activity request and finishes it in the static
 * onActivityResult, matched by REQUEST_PAY. Because the result arrives separately, buyIAP keeps
 * the product type and order id in static fields. A second buyIAP before the result arrives
 * replaces them.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.content.Intent;

import com.vivo.game.sdk.VivoGameSdk;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

public class VIVOPayUtil implements PayInterface {
	// 支付结果经 AppActivity.onActivityResult 回到这里
	private static final int REQUEST_PAY = 2401;
	private static VIVOPayUtil mInstance = null;
	private static Activity mActivity = null;
	/**
	 * Pending purchase, read by onActivityResult to build the success report.
	 */
	private static int mProductType;
	private static String mOrder;

	public static VIVOPayUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new VIVOPayUtil();
		}
		return mInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		VivoGameSdk.init(activity, "YOUR_VIVO_APP_ID");
	}

	@Override
	public void buyIAP(int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		mProductType = productType;
		mOrder = CommonUtil.getRandomNum(20);
		VivoGameSdk.pay(mActivity, REQUEST_PAY, mOrder, payData.goodsName, payData.price);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_PAY) {
			return;
		}
		// A null intent counts as cancel, and an intent without EXTRA_CODE counts as failure.
		int code = data == null ? VivoGameSdk.CANCEL : data.getIntExtra(VivoGameSdk.EXTRA_CODE, VivoGameSdk.FAIL);
		System.out.println("VIVOPayUtil code=" + code);
		if (code == VivoGameSdk.OK) {
			MyIapUtil.callBuyIAPSuccess(mProductType, MyIapUtil.PAY_TYPE_VIVO, PayBaseUtil.makeBackJson(false, mOrder, null));
		} else {
			MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_VIVO,
					code == VivoGameSdk.CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
		}
	}
}
