/*
 * Bridges the game to the UC game and pay SDKs through static state. initSDK must run first: it
 * stores the Activity that buyIAP and the toasts later use, and it registers
 * mInitSdkCallbackListener. SDKCore.pay receives that same listener, so one listener handles both
 * the pay-init notice and the pay results. buyIAP builds a pay Intent from PayBaseUtil data and
 * arms a 5-second timer that reports a cancel to MyIapUtil unless a pay result or an error cancels
 * it first. Exit and the Activity lifecycle calls are passed on to UCGameSdk.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.zenrezo.game.pay.PayBaseInfo;
import com.zenrezo.game.pay.PayBaseUtil;
import com.zenrezo.game.util.MyIapUtil;
import com.zenrezo.game.util.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UC SDK工具类
 */

public class UCSDKUtil {

	/**
	 * Set only by initSDK; pay and toast calls made before that receive null.
	 */
	private static Activity mActivity = null;
	public static String userId = "0";
	private static final String TAG = "UCSDKUtil";
	/**
	 * Shared by startTimer and both listener methods; it holds at most one pending cancel report.
	 */
	private static Timer mTimer = null;

	/**
	 * Cancelling and replacing the old Timer means a second purchase restarts the 5000 ms window
	 * instead of leaving two cancel reports pending.
	 */
	public static void startTimer() {
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new Timer();
		mTimer.schedule(new TimerTask() {
			public void run() {
				System.err.println("UCSDKUtil startCountDown  end");
				// Runs on the Timer's own thread, not the UI thread, 5 seconds after the last
				// startTimer unless it was cancelled.
				MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_UC, MyIapUtil.PAY_STATUS_CANCEL);
			}
		}, 5000);
	}

	/**
	 * Does nothing when PayBaseUtil has no entry for productType, so no timer starts and no
	 * callback reaches MyIapUtil in that case.
	 */
	public static void buyIAP(int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData != null) {
			String money = String.valueOf(payData.price);
			Intent payIntent = new Intent();
			
			payIntent.putExtra("app_name", "贪婪洞窟");
			payIntent.putExtra("product_name", payData.goodsName);
			payIntent.putExtra("order_amount", money);
			// The product type travels as attach_info and comes back as ATTACH_INFO in the result
			// JSON, which is how the success branch knows what to deliver.
			payIntent.putExtra("attach_info", String.valueOf(productType));
			try {
				SDKCore.pay(mActivity, payIntent, mInitSdkCallbackListener);

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Started even if SDKCore.pay threw, so a failed call still ends in a cancel report
			// after 5 seconds.
			startTimer();
		}
	}

	/**
	 * Type 100 is only logged; type 101 carries the pay result; any other type is ignored.
	 */
	public static SDKCallbackListener mInitSdkCallbackListener = new SDKCallbackListener() {
		@Override
		public void onSuccessful(int statuscode, Response response) {

			// 100：支付初始化完成，101：支付结果回调
			if (response.getType() == 100) {
				Log.d(TAG, "UCSDKUtil支付初始化成功，可以调用支付接口了");
			} else if (response.getType() == 101) {
				Log.d(TAG, "UCSDKUtil支付回调了");
				// Stops the pending cancel so that the result below is the only report for this
				// purchase.
				if (mTimer != null) {
					mTimer.cancel();
				}
				boolean isPaySuc = false;
				try {
					if (!TextUtils.isEmpty(response.getData())) {
						JSONObject jsonObject = new JSONObject(
								response.getData());
						// These getString calls throw JSONException if a key is missing, which
						// skips the success branch and leads to a failed report.
						jsonObject.getString("CP_ORDER_ID");
						String tradeId = jsonObject.getString("TRADE_ID");
						jsonObject.getString("PAY_MONEY");
						jsonObject.getString("PAY_TYPE");
						String orderStatus = jsonObject.getString("ORDER_STATUS");
						jsonObject.getString("ORDER_FINISH_TIME");
						jsonObject.getString("PRO_NAME");
						jsonObject.optString("EXT_INFO");
						String attachInfo = jsonObject.optString("ATTACH_INFO");

						// 00 - 成功 01 - 失败
						if (orderStatus.equals("00")) {
							// 支付成功。
							final int productType = Integer.valueOf(attachInfo);
							MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_UC,
									PayBaseUtil.makeBackJson(false, tradeId, null));
							isPaySuc = true;
						} else if (orderStatus.equals("01")) {
							// 支付不成功，不能发货。
							ToastUtil.showCenterToast("支付失败", mActivity);
						}
					}
					// Written only when parsing finished without a JSONException, including the
					// case where the data was empty.
					response.setMessage("00"); // 00标识处理成功,01标识处理失败
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Status "01", any other status, empty data and parse errors all end in a failed
				// report; only "00" counts as success.
				if (!isPaySuc) {
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_UC, MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		}

		@Override
		public void onErrorResponse(SDKError error) {
			String strErrorMsg = error.getMessage();
			System.err.println("UCSDKUtilerrorResponse =" + strErrorMsg
					+ "  code=" + error.getCode());
			// As in onSuccessful, the timer is stopped so that a later cancel report cannot follow
			// the failure.
			if (mTimer != null) {
				mTimer.cancel();
			}
			MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_UC, MyIapUtil.PAY_STATUS_FAILED);
			ToastUtil.showCenterToast("支付失败", mActivity);
		}

	};

	public static void initSDK(Activity activity) {
		mActivity = activity;
		Log.d(TAG, "UCSDKUtil  AppActivityon:sdkinit");
		// Registers under code 1 the same listener that SDKCore.pay uses for results.
		UCGameSdk.defaultSdk().setCallback(1,
				mInitSdkCallbackListener);
		UCGameSdk.defaultSdk().setCallback(
				0,
				new UCCallbackListener<String>() {
					public void callback(int statuscode, String msg) {
						switch (statuscode) {
						// Status 0 is logged as success; every other status is logged with its
						// message or a fallback text.
						case 0:
							Log.d(TAG, "UCSDKUtilUCGameSDKStatusCode.SUCCESS");
							break;
						default:
							Log.d(TAG,
									"UCSDKUtilAppActivityon:sdkinit msg="
											+ (TextUtils.isEmpty(msg) ? "SDK occur error!"
													: msg));
							break;
						}
					}
				});
		try {
			Bundle gameParamInfo = new Bundle();
			// The game parameter Bundle is passed empty.
			UCGameSdk.defaultSdk().init(activity, gameParamInfo);

		} catch (Exception e) {
			Log.d(TAG, "UCSDKUtil初始化失败了");
			e.printStackTrace();
		}
	}

    public  static void clickExit(final Activity context) {
        // Uses AppActivity.instance for the SDK call but the passed context for leaving the game;
        // only status 10 leads to doExitGame, and other statuses leave the game running.
        UCGameSdk.defaultSdk().exit(AppActivity.instance, new UCCallbackListener<String>() {
            public void callback(int statuscode, String data) {
                switch (statuscode) {
                    case 10: {
                        AndroidAccount.doExitGame(context);
                        break;
                    }
                }
            }
        });
    }

	/**
	 * Each lifecycle method passes on the matching ActivityLifeCycle event, so the hosting
	 * Activity calls them from its own callbacks.
	 */
	public static void onCreate(Activity activity) {
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_CREATE);
	}

	public static void onStart(Activity activity) {
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_START);
	}

	public static void onResume(Activity activity) {
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_RESUME);
	}

	public static void onRestart(Activity activity) {
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_RESTART);
	}

	public static void onPause(Activity activity) {
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_PAUSE);
	}

	public static void onStop(Activity activity) {
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_STOP);
	}

	public static void onDestroy(Activity activity) {
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_DESTROY);
	}

	public static void onNewInstent(Activity activity) {
		UCGameSdk.defaultSdk().lifeCycle(activity,
				ActivityLifeCycle.LIFE_ON_NEW_INTENT);
	}
}
