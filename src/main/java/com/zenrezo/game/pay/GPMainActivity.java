/*
 * Handles Google Play billing for a PayInterface caller, built on an InAppBilling helper that init
 * creates and onDestroy disposes, so init must run before any other instance method. buyIAP maps
 * the product type to a SKU and starts the purchase flow. The result returns through
 * onActivityResult, which hands it to the helper, and the helper then calls the purchase listener.
 * A successful purchase reports the order id and receipt. A later buySuccessNotify consumes the
 * SKU and records the top-up only if Play Games is signed in and the consume succeeds.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.vending.billing.InAppBilling;
import com.zenrezo.game.account.GooglePlayGames;
import com.zenrezo.game.util.Constants;
import com.zenrezo.game.util.MyIapUtil;

/**
 * Google Play 内购（GLOBAL）。不是 Activity：结果由 AppActivity.onActivityResult 转来。
 */
public class GPMainActivity implements PayInterface {
	private static final String TAG = "GPMainActivity";
	private static final String BASE64_PUBLIC_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
	/**
	 * Indexed by productType minus one, so the order of these constants decides which product each
	 * type buys.
	 */
	private static final String[] SKUS = { Constants.GP_IAP_PRODUCT_ID1, Constants.GP_IAP_PRODUCT_ID2,
			Constants.GP_IAP_PRODUCT_ID3, Constants.GP_IAP_PRODUCT_ID4, Constants.GP_IAP_PRODUCT_ID5,
			Constants.GP_IAP_PRODUCT_ID6 };

	// 购买流程的请求码
	public final int RC_REQUEST = 10001;

	private static GPMainActivity mInstance = null;
	private Activity mActivity = null;
	private InAppBilling mHelper = null;

	public static GPMainActivity getInstance() {
		if (mInstance == null) {
			mInstance = new GPMainActivity();
		}
		return mInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		mHelper = new InAppBilling(activity, BASE64_PUBLIC_KEY);
	}

	public void onDestroy() {
		mHelper.dispose();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + "," + resultCode + "," + data);
		mHelper.handleActivityResult(requestCode, resultCode, data);
	}

	// productType 1~6，其他返回 null
	private static String getSku(int productType) {
		// For productType 3 this returns SKUS[2]; 0, negative numbers and anything above the array
		// length give null.
		return productType < 1 || productType > SKUS.length ? null : SKUS[productType - 1];
	}

	@Override
	public void buyIAP(final int productType) {
		String sku = getSku(productType);
		// An unmapped product type returns without any callback.
		if (sku == null) {
			return;
		}
		mHelper.launchPurchaseFlow(mActivity, sku, RC_REQUEST, new InAppBilling.PurchaseListener() {
			public void onPurchaseFinished(int response, InAppBilling.Purchase purchase) {
				Log.d(TAG, "onPurchaseFinished " + response);
				if (response == InAppBilling.RESULT_OK) {
					// The purchase's own order id and receipt go into the result JSON, unlike the
					// channels that generate their own order id.
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_GOOGLE_PAY,
							PayBaseUtil.makeBackJson(false, purchase.orderId, purchase.receipt));
				} else if (response == InAppBilling.RESULT_USER_CANCELED) {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_GOOGLE_PAY, MyIapUtil.PAY_STATUS_CANCEL);
				} else {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_GOOGLE_PAY, MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}

	// 发货后消耗商品，成功才记录充值
	public void buySuccessNotify(final int productType, final String transactionId) {
		String sku = getSku(productType);
		if (sku == null) {
			return;
		}
		// Without a Play Games sign-in the caller gets PAY_STATUS_GP_NO_LOGIN and nothing is
		// consumed.
		if (!"1".equals(GooglePlayGames.getInstance().checkGPLogin())) {
			MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_GOOGLE_PAY, MyIapUtil.PAY_STATUS_GP_NO_LOGIN);
			return;
		}
		mHelper.consume(sku, new InAppBilling.ConsumeListener() {
			public void onConsumeFinished(int response) {
				Log.d(TAG, "onConsumeFinished " + response);
				if (response == InAppBilling.RESULT_OK) {
					PayBaseUtil.handleSuccessNotify(MyIapUtil.PAY_TALKING_DATA_GOOGLE_PAY, productType, transactionId);
				} else {
					// A failed consume reports PAY_STATUS_GP_NO_COMSUME and skips
					// handleSuccessNotify.
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_GOOGLE_PAY, MyIapUtil.PAY_STATUS_GP_NO_COMSUME);
				}
			}
		});
	}
}
