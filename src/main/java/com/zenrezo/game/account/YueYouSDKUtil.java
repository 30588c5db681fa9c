/*
 * Serves the YueYou SDK as both account helper and payment channel. Static methods start the SDK,
 * log in, exit and forward lifecycle events, while the singleton from getInstanse implements
 * PayInterface for purchases. Both sides share the static mActivity, which initSDK and init each
 * overwrite. An account switch made inside the SDK updates userId and notifies the native side on
 * the GL thread.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.util.Log;

import com.yueyou.sdk.YueYouSdk;
import com.zenrezo.game.pay.PayBaseInfo;
import com.zenrezo.game.pay.PayBaseUtil;
import com.zenrezo.game.pay.PayInterface;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

// 悦游：账号与支付
public class YueYouSDKUtil implements PayInterface {
	private static final String TAG = "YueYouSDKUtil";
	public static String userId = "0";
	// initSDK 前为 null（4399 包也会调 doOnDestory）
	private static Activity mActivity = null;
	private static YueYouSDKUtil mInstance = null;

	public static void initSDK(Activity activity) {
		mActivity = activity;
		YueYouSdk.init(activity, "YOUR_YUEYOU_APP_ID", "YOUR_YUEYOU_APP_KEY", new YueYouSdk.Listener() {
			@Override
			public void onResult(int code, String data) {
				// SDK 内切换了账号
				Log.d(TAG, "switch account " + data);
				// Every switch result, whatever its code, replaces userId.
				userId = data;
				// The switch notice runs on the cocos GL thread through queueEvent, after userId
				// has already been set.
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						AndroidAccount.yueyouSwitchAcount();
					}
				});
			}
		});
	}

	public static void login(int mode) {
		YueYouSdk.login(mActivity, new YueYouSdk.Listener() {
			@Override
			public void onResult(int code, String data) {
				Log.d(TAG, "login code=" + code);
				if (code == YueYouSdk.OK) {
					userId = data;
					AndroidAccount.doLoginCallback(1);
				} else {
					AndroidAccount.doLoginCallback(0);
				}
			}
		});
	}

	public static void clickExit(final Activity context) {
		YueYouSdk.exit(context, new YueYouSdk.Listener() {
			@Override
			public void onResult(int code, String data) {
				if (code == YueYouSdk.OK) {
					AndroidAccount.doExitGame(context);
				}
			}
		});
	}

	/**
	 * The null check makes the lifecycle forwarders do nothing until initSDK or init has stored an
	 * activity.
	 */
	private static void lifeCycle(String event) {
		if (mActivity != null) {
			YueYouSdk.lifeCycle(mActivity, event);
		}
	}

	public static void doOnOnStart() {
		lifeCycle("onStart");
	}

	public static void doOnResume() {
		lifeCycle("onResume");
	}

	public static void doOnPause() {
		lifeCycle("onPause");
	}

	public static void doOnStop() {
		lifeCycle("onStop");
	}

	public static void doOnDestory() {
		lifeCycle("onDestroy");
	}

	public static YueYouSDKUtil getInstanse() {
		if (mInstance == null) {
			mInstance = new YueYouSDKUtil();
		}
		return mInstance;
	}

	/**
	 * Only stores the activity; it does not start the SDK, which is initSDK's job.
	 */
	public void init(Activity activity) {
		mActivity = activity;
	}

	@Override
	public void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		if (payData == null) {
			return;
		}
		// The generated id is captured so the success report carries the order that was passed to
		// pay.
		final String order = CommonUtil.getRandomNum(20);
		YueYouSdk.pay(mActivity, order, payData.goodsName, payData.price, new YueYouSdk.Listener() {
			@Override
			public void onResult(int code, String data) {
				Log.d(TAG, "pay code=" + code);
				if (code == YueYouSdk.OK) {
					MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_YUEYOU, PayBaseUtil.makeBackJson(false, order, null));
				} else {
					// A cancel is reported as PAY_STATUS_CANCEL, and every other non-OK code as
					// PAY_STATUS_FAILED.
					MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_YUEYOU,
							code == YueYouSdk.CANCEL ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
				}
			}
		});
	}
}
