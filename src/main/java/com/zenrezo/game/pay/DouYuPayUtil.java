/*
 * Runs Douyu login and payment through static state on a lazily created singleton. Login and
 * payment both return through onActivityResult: the pay result code routes to showPayStatusDialog,
 * and anything else is read as a login result whose session sets isLogin. buyIAP refuses to start
 * until isLogin is set. mPayProductType carries the product from buyIAP to the later result, and a
 * 5-second timer reports a cancel unless a result stops it first. Role level, name, uid and zone
 * are fixed values sent with the order, reward and start-game calls.
 */
package com.zenrezo.game.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.douyu.gamesdk.act.bean.GameUser;
import com.android.douyu.gamesdk.act.bean.OrderInformation;
import com.android.douyu.gamesdk.act.bean.UserRoleUpgrade;
import com.android.douyu.gamesdk.act.platform.DouyuPlatform;
import com.zenrezo.game.account.AndroidAccount;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.MyIapUtil;

import java.util.Timer;
import java.util.TimerTask;

public class DouYuPayUtil {
	public static final boolean DEBUG = false;
	/**
	 * Set only by postToServer when a non-empty session arrives; nothing here resets it.
	 */
	private static boolean isLogin = false;
	private static final String TAG = "DouYuPayUtil";

	private static Activity mActivity;

	private static DouYuPayUtil mSharedInstance = null;
	static int gameRoleLevel = 100;
	static String gameRoleName = "Role";
	static String Uid = "1000";
	private static String session;
	/**
	 * Tracks only one purchase, so a second buyIAP before the first result overwrites it.
	 */
	private static int mPayProductType;
	
	private static Timer mTimer = null;
	
	public static DouYuPayUtil getInstanse() {
		if (mSharedInstance == null) {
			mSharedInstance = new DouYuPayUtil();
		}
		return mSharedInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
	}

	/**
	 * Replacing the Timer keeps at most one cancel report pending.
	 */
	public static void startTimer() {
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new Timer();
		mTimer.schedule(new TimerTask() {
			public void run() {
				System.err.println("DouYuPayUtil startCountDown  end");
				MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_DOUYU, MyIapUtil.PAY_STATUS_CANCEL);
			}
		}, 5000);
	}
	public void buyIAP(int productType) {
		// Without a login this shows a toast and returns without any report to MyIapUtil.
		if (!isLogin) {
			Toast.makeText(mActivity, "未登录", Toast.LENGTH_SHORT).show();
			return;
		}
		// Started before the payData lookup, so an unknown product still produces a cancel report
		// after 5 seconds.
		startTimer();
		mPayProductType = productType;
		PayBaseInfo payData = PayBaseUtil.getPayInfo(mPayProductType);
		if (payData != null) {
			// The price is sent as text; for example, 6 becomes "6".
			String money = String.valueOf(payData.price);
			String transNo = CommonUtil.getRandomNum(20);
			String productName = payData.goodsName;
			String body = payData.goodsDes;
			OrderInformation orderInformation = new OrderInformation();
			// 金额
			orderInformation.setPayMoney(money);
			// 角色名
			orderInformation.setRoleName(gameRoleName);
			// 服务器id
			orderInformation.setZoneId("10");
			// 游戏玩家uid
			orderInformation.setUid(Uid);
			// 游戏币数量
			orderInformation.setGameGold("1");
			// 账号等级
			orderInformation.setRoleLevel(String.valueOf(gameRoleLevel));
			// 商品名
			orderInformation.setPaySubject(productName);
			// 商品描述
			orderInformation.setPayBody(body);
			// 订单号
			orderInformation.setCustomInfo(transNo);
			// The result arrives later in onActivityResult, not through a listener.
			DouyuPlatform.showPayView(mActivity, orderInformation);
		}

	}

	// 支付回调通知
	private static void showPayStatusDialog(String payStatus) {
		if (mTimer != null) {
			mTimer.cancel();
		}
		// parseInt throws NumberFormatException on a null or non-numeric status; 0 is success, 1
		// failure and 2 cancel, while other values report nothing, with the timer already
		// cancelled.
		switch (Integer.parseInt(payStatus)) {
		case 0:
			System.out.println("支付成功");
			Handler hand = new Handler(Looper.getMainLooper());
			  hand.postDelayed(new Runnable() {
			     @Override
			     public void run() {
			    	 // The transaction id sent is the current time in milliseconds, not the
			    	 // transNo built in buyIAP.
			    	 MyIapUtil.callBuyIAPSuccess(mPayProductType, MyIapUtil.PAY_TYPE_DOUYU,
								PayBaseUtil.makeBackJson(false, String.valueOf(System.currentTimeMillis()), null));
			     }
			 }, 200);
			break;
		case 1:
			System.out.println("支付失败");
			MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_DOUYU, MyIapUtil.PAY_STATUS_FAILED);
			break;
		case 2:
			System.out.println("用户中途取消");
			MyIapUtil.callBuyIAPCallBack(MyIapUtil.PAY_TYPE_DOUYU, MyIapUtil.PAY_STATUS_CANCEL);
			break;

		default:
			break;
		}
	}

	private static void postToServer(String session) {
		if (!TextUtils.isEmpty(session)) {
			isLogin = true;
			// Also arms the same 5-second cancel timer that buyIAP uses.
			startTimer();
		}

	}
	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		Log.i(TAG, "requestCode" + requestCode + "," + "resultCode "
				+ resultCode + "," + "data:" + data);

		// Pay results carry their status in the extras; null data returns early and leaves any
		// timer running.
		if (resultCode == DouyuPlatform.PLAY_RESULT_CODE) {
			if (data == null) {
				return;
			}
			String payState = data.getExtras().getString(
					DouyuPlatform.PLAY_RESULT_STATUS); // 支付返回值
			showPayStatusDialog(payState);
		} else {

			if (data == null) {
				return;
			}

			// A missing session key yields null, which does not equal "", so the signed-in branch
			// runs, yet postToServer leaves isLogin false in that case.
			session = data.getExtras().getString("session");
			data.getExtras().getString("timestamp");
			if ("".equals(session)) {
				  // Login callbacks are posted to the main looper 1000 ms later.
				  Handler hand = new Handler(Looper.getMainLooper());
				  hand.postDelayed(new Runnable() {
					     @Override
					     public void run() {
					    	 AndroidAccount.doLoginCallback(0);
					     }
					 }, 1000);
			} else {
				  Handler hand = new Handler(Looper.getMainLooper());
				  hand.postDelayed(new Runnable() {
				     @Override
				     public void run() {
				    	 AndroidAccount.doLoginCallback(1);
				    	 // doReward and startGame follow the login callback inside the same
				    	 // delayed task.
				    	 doReward();
				    	 startGame();
				     }
				 }, 1000);
			}

			postToServer(session);

		}

	}
	
	public static void doReward() {
		UserRoleUpgrade userRole = new UserRoleUpgrade();
		userRole.setRoleLevel(String.valueOf(gameRoleLevel));
		userRole.setRoleName(gameRoleName);
		userRole.setUid(Uid);

		DouyuPlatform.doReward(userRole);
		System.out.println("doReward调用成功");
	}

	public static void startGame() {
		GameUser gameUser = new GameUser();
		gameUser.setUid(Uid);
		gameUser.setRoleName(gameRoleName);
		gameUser.setZoneID("10");
		gameUser.setRoleLevel(String.valueOf(gameRoleLevel));
		// Milliseconds are divided down to whole seconds; for example, 12345678 ms gives "12345".
		gameUser.setLoginTime((System.currentTimeMillis() / 1000) + ""); // 10位时间戳
		DouyuPlatform.startGame(gameUser);
		System.out.println("startGame调用成功");

	}

}
