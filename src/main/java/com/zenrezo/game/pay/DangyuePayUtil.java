/*
 * Implements PayInterface for Downjoy payments. init stores the Activity. buyIAP then reads the
 * product's price, name and description from PayBaseUtil and opens the Downjoy payment dialog with
 * a generated transaction number. The status the dialog returns is mapped to a MyIapUtil success,
 * failure or cancel report.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;
import com.zenrezo.game.util.ToastUtil;
import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;

public class DangyuePayUtil implements PayInterface {
	private static final String TAG = "DangyuePayUtil";

	/**
	 * Set by init and readable by subclasses and the package.
	 */
	protected static Activity mActivity = null;

	private static DangyuePayUtil mDangyue = null;

	public static DangyuePayUtil getInstanse() {
		if (mDangyue == null) {
			mDangyue = new DangyuePayUtil();
		}
		return mDangyue;
	}

	public void init(Activity activity) {
		mActivity = activity;
	}

	@Override
	public void buyIAP(final int productType) {
		Downjoy downjoy = Downjoy.getInstance();
		// SDK 不可用时为 null
		if (downjoy != null) {
			PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
			// When payData is null nothing is reported, unlike the null-SDK case below.
			if (payData != null) {
				// The int price widens to float for the dialog; for example, 6 becomes 6.0.
				float money = payData.price;
				String productName = payData.goodsName;
				String body = payData.goodsDes;
				String transNo = CommonUtil.getRandomNum(20);
				// Empty server and role names are sent.
				String serverName = ""; // 服务器名称
				String playerName = ""; // 角色名称
				// 打开支付窗
				downjoy.openPaymentDialog(mActivity, money, productName, body,
						transNo, serverName, playerName,
						new CallbackListener<String>() {

							/**
							 * 支付结果回调：2000 支付成功，data 为支付订单号；
							 * 2001 支付失败；2002 取消支付。
							 */
							@Override
							public void callback(int status, String data) {
								Log.e(TAG, "DangyuePayUtil status=" + status + "  data="
										+ data);

								String toastStr = null;
								// On 2000 the data string, the order number, becomes the
								// transaction id in the success JSON, posted to the main looper
								// after 200 ms.
								if (status == 2000) {
                                    Handler hand = new Handler(Looper.getMainLooper());
                                              hand.postDelayed(new Runnable() {
                                                 @Override
                                                 public void run() {
												MyIapUtil.callBuyIAPSuccess(productType,
														MyIapUtil.PAY_TYPE_DANGYUE, PayBaseUtil.makeBackJson(false,
																data, null));
                                                   }
                                               }, 200);
								} else {
									if (status == 2001) {
										toastStr = "支付失败";
									} else if (status == 2002) {
										toastStr = "取消支付";
									}
									if (toastStr != null) {
										ToastUtil.showCenterToast(toastStr, mActivity);
									}
									// Every status other than 2000 is reported, and only 2002
									// counts as a cancel; unknown statuses show no toast but still
									// report failure.
									MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_DANGYUE, status == 2002 ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
								}
							}

						});
			}
		} else {
			// Reached when Downjoy.getInstance returned null.
			MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_DANGYUE, MyIapUtil.PAY_STATUS_FAILED);
		}
	}
}
