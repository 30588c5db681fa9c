/*
 * Handles exit, sign-out and purchases for the QianBao SDK, where the host app handles login.
 * buyIAP looks up the product, creates an order id, asks the SDK to pay, and turns the result into
 * a MyIapUtil success, cancel or failure report.
 */
package com.zenrezo.game.account;

import android.app.Activity;

import com.qianbao.sdk.QianBaoSDK;
import com.zenrezo.game.pay.PayBaseInfo;
import com.zenrezo.game.pay.PayBaseUtil;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

import org.cocos2dx.cpp.AppActivity;

/**
 * 钱包 SDK 工具类：账号由宿主登录，userId 取自 SDK
 */
public class QianBaoSDKUtil {
	/**
	 * Read from the SDK when the class is first loaded; this class only changes it again in
	 * userDoSignOut.
	 */
	public static String userId = QianBaoSDK.getUserId();

	public static void clickExit(final Activity activity) {
		QianBaoSDK.exit(activity, new QianBaoSDK.Callback() {
			public void onResult(int code) {
				AndroidAccount.doExitGame(activity);
			}
		});
	}

	public static void userDoSignOut() {
		QianBaoSDK.logout();
		userId = "";
	}

	public static void buyIAP(final int productType) {
		PayBaseInfo payData = PayBaseUtil.getPayInfo(productType);
		// An unknown productType returns without any callback to the caller.
		if (payData == null) {
			return;
		}
		// The id is captured so the success report carries the same order that was passed to the
		// SDK.
		final String order = CommonUtil.getRandomNum(20);
		QianBaoSDK.pay(AppActivity.instance, order, payData.productId, payData.goodsName, payData.price,
				new QianBaoSDK.Callback() {
					public void onResult(int code) {
						System.out.println("QianBaoSDKUtil pay code=" + code);
						if (code == QianBaoSDK.OK) {
							MyIapUtil.callBuyIAPSuccess(productType, MyIapUtil.PAY_TYPE_QIANBAO,
									PayBaseUtil.makeBackJson(false, order, null));
						} else {
							MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_QIANBAO,
									code == QianBaoSDK.CANCELLED ? MyIapUtil.PAY_STATUS_CANCEL : MyIapUtil.PAY_STATUS_FAILED);
						}
					}
				});
	}
}
