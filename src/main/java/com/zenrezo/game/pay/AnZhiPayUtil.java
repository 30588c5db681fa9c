/*
 * Runs AnZhi purchases through a lazily created singleton that keeps the Activity from init. Each
 * buyIAP call re-initialises AnzhidjPay with a fresh callback before starting the payment. That
 * callback parses the JSON result code and reports success, failure or cancel to MyIapUtil, using
 * the string from CommonUtil.getRandomNum(20) as the transaction id. The startTimer helper
 * schedules a 5-second cancel report, but buyIAP does not call it.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anzhi.djpay.sdk.AnzhidjPay;
import com.anzhi.djpay.sdk.inter.AnzhiDjCallback;
import com.anzhi.djpay.sdk.item.CPDJInfo;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class AnZhiPayUtil {
	public static final boolean DEBUG = false;

	private static final String TAG = "AnZhiPayUtil";

	
	private static AnZhiPayUtil mAnZhiPayUtill = null;
	private static Activity mActivity = null;
	private static String Appkey = "YOUR_APP_KEY";
	private static String AppSecret = "YOUR_APP_SECRET";


	/**
	 * Created on the first startTimer and then reused; purge removes only cancelled tasks from the
	 * queue, so earlier scheduled reports stay pending.
	 */
	private static Timer mTimer = null;

	public static void startTimer() {
		if (mTimer == null) {
			mTimer = new Timer();
		} else {
			mTimer.purge();
		}
		mTimer.schedule(new TimerTask() {
			public void run() {
				MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_ANZHI, MyIapUtil.PAY_STATUS_CANCEL);
			}
		}, 5000);
	}

	private AnzhidjPay mAnzhiCenter;

	/**
	 * Lazily created with no locking.
	 */
	public static AnZhiPayUtil getInstanse() {
		if (mAnZhiPayUtill == null) {
			mAnZhiPayUtill = new AnZhiPayUtil();
		}
		return mAnZhiPayUtill;
	}

	public void init(Activity activity) {
		mActivity = activity;
	}

	public void buyIAP(final int productType) {
		// Made before initialisation so the success callback can report this same value back as
		// the order id.
		final String order = CommonUtil.getRandomNum(20);
		System.out.println("xxxxxxx");
		CPDJInfo initInfo = new CPDJInfo();
		initInfo.setOpenOfficialLogin(false);// 是否开启安智登录
		initInfo.setAppKey(Appkey);// CPKEY
		initInfo.setSecret(AppSecret);// CP密钥
		initInfo.setChannel("AnZhi");// 渠道
		mAnzhiCenter = AnzhidjPay.getInstance();
		System.out.println("支付初始化成功！！");
		// 初始化
		mAnzhiCenter.azinitSDK(mActivity, initInfo, new AnzhiDjCallback() {
			@Override
			public void onCallback(int action, String result) {
				try {
					JSONObject object = new JSONObject(result);
					// optInt returns 0 when "code" is missing or not numeric, which falls into the
					// failure branch below.
					int paycode = object.optInt("code");
					// Codes other than 1, 0 and 3 send nothing to MyIapUtil.
					if (paycode == 1) {
						System.out.println("支付成功");

						System.out.println("paycode" + paycode);
						// Success is posted to the main looper with a 200 ms delay rather than
						// reported from the callback's thread.
						Handler hand = new Handler(Looper.getMainLooper());
	                      hand.postDelayed(new Runnable() {
	                          @Override
	                          public void run() {
	         					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_ANZHI,
								PayBaseUtil.makeBackJson(false, order, null));
	                          }
	                      }, 200);
					} else if (paycode == 0) {
						System.out.println("paycode" + paycode);
						System.out.println("支付失败");
						MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_ANZHI, MyIapUtil.PAY_STATUS_FAILED);
					} else if (paycode == 3) {
						System.out.println("paycode" + paycode);
						System.out.println("支付取消");

						MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_ANZHI, MyIapUtil.PAY_STATUS_CANCEL);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});

		Log.d(TAG, "AnZhiPayUtil  buyIAP  productType=" + productType);
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);

		if (payData != null) {
			int amount =payData .price;
			String name = payData.goodsName;
			String namedes = payData.goodsDes;
			// The description is passed twice, and amount is the integer price from PayBaseInfo;
			// when payData is null the SDK is still initialised, but no payment opens and nothing
			// is reported.
			mAnzhiCenter.pay(mActivity, name, amount, namedes, namedes);

			System.out.println("1234");

		}
	}

}
