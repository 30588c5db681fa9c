/*
 * Connects a Cocos2d-x game to the WGPlatform login SDK and to AdSDK. It covers SDK setup from the
 * activity, forwarding of lifecycle and intents, login and auto-login, authorization checks
 * against the stored login record, a timeline share, and a VIP query whose result goes back to
 * native code. Login calls show a waiting dialog and arm a 30-second Timer task; unless
 * endCountDown cancels it, the task closes the dialog and runs judgeAutorize. Shared static state:
 * mActivity must be set by initTencent before dialogs or intent handling are used, and
 * openID/token are refreshed as a side effect of every getLocalData call. Results for native code
 * are queued onto the GL thread.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zenrezo.game.pay.TencentMidas;
import com.zenrezo.game.util.Util;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.api.eWechatScene;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.tools.CommonUtil;
import com.tencent.msdk.tools.Logger;
import com.tencent.singlegame.adsdk.AdSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONObject;

public class TencentMsdk {

	/**
	 * Set only by initTencent; startWaiting builds its dialog on it and the intent handlers and
	 * onDestroy read it, so initTencent must run first.
	 */
	private static Activity mActivity = null;

	private static ProgressDialog mAutoLoginWaitingDlg = null;

	/**
	 * One Timer thread runs every login timeout; countDown keeps the pending task so a newer
	 * countdown can cancel it.
	 */
	private static final Timer timer = new Timer();
	private static TimerTask countDown = null;

	public static boolean clickLogin = false;
	/**
	 * Armed by isAutorize and reset by handleAutorizeCallBack, so each isAutorize call forwards at
	 * most one result to AndroidAccount.
	 */
	public static boolean clickAutorize = false;
	public static boolean isSwitchAccount = false;

	public static WakeupRet wakeUpRet = null;

	/**
	 * Copied from the SDK login record by getLocalData and requestXinyue; openID stays null until
	 * the first read.
	 */
	public static String openID;
	public static String token = "";

	public static String qqAppId = "YOUR_QQ_APP_ID";
	public static String qqAppKey = "YOUR_QQ_APP_KEY";

	public static String wxAppId = "YOUR_WX_APP_ID";
	public static String wxAppKey = "YOUR_WX_APP_KEY";
	public static String msdkKey = "YOUR_MSDK_KEY";

	private String LANG = "cpp";
	/**
	 * On success (1) initializes TencentMidas and posts AdSDK login data to the main looper:
	 * channel 1 sends type "1" with wxAppId, channel 2 sends type "0" with qqAppId, and any other
	 * channel sends nothing. openID is read when the runnable runs, not when it is posted.
	 */
	public static void handleAutorizeCallBack(int success, int channel) {
		if (success == 1) {


			TencentMidas.getInstanse().init();

			Handler hand = new Handler(Looper.getMainLooper());
			hand.post(new Runnable() {
				public void run() {
	 
					if(channel ==1){
						//微信登陆
						AdSDK.setLoginData("1", wxAppId, openID, 1);
						System.out.println("MSDK--->视频营销SDK 微信登录");
						System.out.println("MSDK--->微信openID------>"+openID);

					}else if(channel == 2){
						//qq登陆
						AdSDK.setLoginData("0", qqAppId, openID, 0);
						System.out.println("MSDK--->视频营销SDK QQ登录");
						System.out.println("MSDK--->QQopenID------>"+openID);
					}
				}
			});
		}

		// A timeout-driven judgeAutorize with no pending isAutorize stops here; getLocalData
		// refreshes openID/token before AndroidAccount receives the result.
		if (clickAutorize) {
			clickAutorize = false;
			getLocalData();
			AndroidAccount.doAuthCallback(success, channel);
		}
	}

	/**
	 * The dialog and the 30-second countdown are started before the SDK call, so if no login
	 * callback ends them, judgeAutorize runs 30 s later.
	 */
	public static void LoginWithLocalInfo() {
		startWaiting("自动登录中...");
		startCountDown(30);
		WGPlatform.WGLogin(EPlatform.ePlatform_None);
		MsdkCallback.wakeUp = false;
	}

	/**
	 * When MsdkCallback recorded a wake-up, logs in to that platform through login(), which
	 * restarts the dialog and countdown; each restart replaces the previous one rather than
	 * stacking.
	 */
	public static void autoLogin() {
		startWaiting("自动登录中...");
		startCountDown(30);
		System.out.println("MSDK--->autoLogin自动登录");
		if (MsdkCallback.wakeUp) {
			login(MsdkCallback.wakeUpPlatform);
			System.out.println("MSDK----->login(MsdkCallback.wakeUpPlatform)");
		} else {
			WGPlatform.WGLogin(EPlatform.ePlatform_None);
			System.out.println("MSDK----->WGPlatform.WGLogin(EPlatform.ePlatform_None");
		}
		MsdkCallback.wakeUp = false;
	}

	/**
	 * Clears the wake-up flag, shows the dialog, arms the timeout and marks the login as
	 * user-initiated before calling the SDK.
	 */
	public static void login(EPlatform platform) {

		MsdkCallback.wakeUp = false;
		isSwitchAccount = false;
		startWaiting("登录中...");
		startCountDown(30);
		clickLogin = true;
		if (isSwitchAccount && wakeUpRet != null) {

			isSwitchAccount = false;

			if (!WGPlatform.WGSwitchUser(true)) {
				WGPlatform.WGLogout();
				System.out.println("MSDK 登录失败");
				if (wakeUpRet.platform == EPlatform.ePlatform_Weixin.val()) {
					WGPlatform.WGLogin(EPlatform.ePlatform_Weixin);
				} else if (wakeUpRet.platform == EPlatform.ePlatform_QQ.val()) {
					WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
				}
			} else {
				System.out.println("MSDK---->登录成功");
			}

			wakeUpRet = null;
		} else {
			// Logs out first so the new login starts from no session; for ePlatform_Weixin without
			// the app installed, a QR-code login is used instead.
			WGPlatform.WGLogout();
			System.out.println("MSDK---->login  platform=" + platform);
			System.out.println("MSDK---->login  platform=" + platform);
			if (platform == EPlatform.ePlatform_Weixin && !WGPlatform.WGIsPlatformInstalled(platform)) {
				WGPlatform.WGQrCodeLogin(platform);
			} else {
				WGPlatform.WGLogin(platform);
			}
		}
	}

	public static void logOut() {
		System.out.println("MSDK---->登出");
		TencentMsdk.stopWaiting();
		WGPlatform.WGLogout();

	}

	/**
	 * Reads the stored record, which also refreshes openID/token, and treats flag 0 or 2005 as
	 * logged in; any other flag gives false.
	 */
	public static boolean isLogin() {

		System.out.println("MSDK------>ISLOGIN");

		LoginRet lr = TencentMsdk.getLocalData();

		return lr.flag == 0 ? true : lr.flag == 2005 ? true : false;
	}

	/**
	 * For a logged-in record, WXPLATID maps to channel 1 and QQPLATID to 2, and success is
	 * reported at once. Otherwise autoLogin starts, and its result arrives later through the SDK
	 * callback or through the timeout's judgeAutorize.
	 */
	public static void isAutorize() {
		System.out.println("MSDK----->isAutorize");
		TencentMsdk.clickAutorize = true;

		LoginRet lr = TencentMsdk.getLocalData();
		if (lr.flag == 0 || lr.flag == 2005) {
			int channel;
			if (lr.platform == WeGame.WXPLATID) {
				channel = 1;
			} else if (lr.platform == WeGame.QQPLATID) {
				channel = 2;
			} else {
				autoLogin();
				MsdkCallback.wakeUp = false;
				return;
			}

			TencentMsdk.handleAutorizeCallBack(1, channel);

		} else {
			System.out.println("MSDK---->isAutorize处理复杂登录问题");
			autoLogin();
		}
		MsdkCallback.wakeUp = false;
	}

	/**
	 * Uses the same mapping as isAutorize but never starts a login: every non-logged-in record or
	 * unknown platform reports (0, 1).
	 */
	public static void judgeAutorize() {
		System.out.println("MSDK--->judgeAutorize");
		LoginRet lr = TencentMsdk.getLocalData();

		if (lr.flag == 0 || lr.flag == 2005) {
			int channel;
			if (lr.platform == WeGame.WXPLATID) {
				channel = 1;
			} else if (lr.platform == WeGame.QQPLATID) {
				channel = 2;
			} else {
				TencentMsdk.handleAutorizeCallBack(0, 1);
				return;
			}

			TencentMsdk.handleAutorizeCallBack(1, channel);

		} else {

			TencentMsdk.handleAutorizeCallBack(0, 1);

		}
	}

	/**
	 * Returns "" unless the record's flag is 0 or 2005.
	 */
	public static String getPlayerId() {

		String openid = "";

		LoginRet lr = TencentMsdk.getLocalData();
		System.out.println("MSDK---->getPlayerId" + "  falg=" + lr.flag + "  openid=" + lr.open_id);

		if (lr.flag == 0 || lr.flag == 2005) {
			openid = lr.open_id;

		} else {
			openid = "";
		}

		return openid;
	}

	/**
	 * content becomes the description, while title, tag and ext are fixed. If the weixin_icon.png
	 * asset cannot be opened, imgData stays null and nothing is sent.
	 */
	public static void shareSend(String content, String link) {

		final String title = "title";
		final String desc = content;
		final String mediaTagName = "MSG_INVITE";
		final String messageExt = "message Ext";

		AssetManager assetManager = AppActivity.instance.getResources().getAssets();

		byte[] imgData = null;
		try (InputStream icon = assetManager.open("weixin_icon.png")) {

			Bitmap thumb = BitmapFactory.decodeStream(icon);

			imgData = CommonUtil.bitmap2Bytes(thumb);
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (imgData != null)
			WGPlatform.WGSendToWeixinWithUrl(eWechatScene.WechatScene_Timeline, title, desc, link, mediaTagName, imgData, imgData.length, messageExt);

	}

	/**
	 * Dialogs are created on the main looper; any dialog still showing is dismissed first, so
	 * repeated calls leave a single dialog.
	 */
	public static void startWaiting(final String message) {
		System.out.println("MSDK---->startWaiting  start");
		Handler hand = new Handler(Looper.getMainLooper());
		hand.post(new Runnable() {
			public void run() {
				if (mAutoLoginWaitingDlg != null && mAutoLoginWaitingDlg.isShowing()) {
					mAutoLoginWaitingDlg.dismiss();
					mAutoLoginWaitingDlg = null;
				}

				System.out.println("MSDK---->startWaiting will run");

				// Touches outside do not close it; only stopWaiting or a later startWaiting
				// removes it.
				mAutoLoginWaitingDlg = new ProgressDialog(mActivity);
				mAutoLoginWaitingDlg.setCanceledOnTouchOutside(false);
				mAutoLoginWaitingDlg.setMessage(message);
				mAutoLoginWaitingDlg.show();
			}
		});
	}

	/**
	 * Also posted to the main looper, so it runs after any startWaiting posted earlier and closes
	 * that dialog instead of racing it.
	 */
	public static void stopWaiting() {
		System.out.println("MSDK---->stopWaiting");
		Handler hand = new Handler(Looper.getMainLooper());
		hand.post(new Runnable() {
			public void run() {
				if (mAutoLoginWaitingDlg != null && mAutoLoginWaitingDlg.isShowing()) {
					mAutoLoginWaitingDlg.dismiss();
					mAutoLoginWaitingDlg = null;
				}
			}
		});
	}

	/**
	 * Cancels any pending timeout first so only the newest one fires; the delay is seconds*1000
	 * ms, e.g. 30 gives 30000 ms.
	 */
	public static void startCountDown(int seconds) {
		System.out.println("MSDK---->startCountDown  start");
		endCountDown();
		try {
			timer.schedule(countDown = new TimerTask() {
				public void run() {

					System.out.println("MSDK---->startCountDown  end");
					stopWaiting();
					endCountDown();
					// Runs on the Timer thread; handleAutorizeCallBack posts its AdSDK work to the
					// main looper itself.
					judgeAutorize();

				}
			}, seconds * 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Cancelling a finished or null task changes nothing; purge drops cancelled tasks from the
	 * timer queue, and countDown keeps its last task.
	 */
	public static void endCountDown() {
		if (countDown != null) {
			countDown.cancel();
		}
		timer.purge();
	}

	/**
	 * Stores the activity, then initializes the SDK, sets permissions and registers MsdkCallback
	 * before the launch intent is handled, so results from that intent reach the observer; AdSDK
	 * is initialized last.
	 */
	public static void initTencent(Activity activity) {

		mActivity = activity;

		MsdkBaseInfo baseInfo = new MsdkBaseInfo();

		baseInfo.qqAppId = qqAppId;
		baseInfo.qqAppKey = qqAppKey;
		baseInfo.wxAppId = wxAppId;
		baseInfo.msdkKey = msdkKey;
		baseInfo.offerId = "YOUR_OFFER_ID";
		WGPlatform.Initialized(mActivity, baseInfo);
		WGPlatform.WGSetPermission(16777215);
		WGPlatform.WGSetObserver(new MsdkCallback(mActivity));


		tencentWakeUp(mActivity.getIntent());
		
		// 腾讯视频SDK
		AdSDK.init(AppActivity.instance, "1.4.0", "1", 2);	

		System.out.println("初始化成功视频广告SDK");

	}

	/**
	 * If wakeUpFromHall accepts the intent, it is not passed to handleCallback; otherwise
	 * handleCallback processes it. Logging shows mActivity's intent, not the parameter.
	 */
	public static void tencentWakeUp(Intent intent) {
		if (WGPlatform.wakeUpFromHall(intent)) {
			Logger.d("MSDK LoginPlatform is Hall");
			Logger.d(mActivity.getIntent());
			System.out.println("MSDK----->拉起平台为大厅");
		} else {
			Logger.d("MSDK LoginPlatform is not Hall");
			Logger.d(mActivity.getIntent());

			WGPlatform.handleCallback(intent);

			System.out.println("MSDK----->拉起平台不是大厅");

		}
	}

	/**
	 * Same handling as tencentWakeUp, for intents delivered after launch.
	 */
	public static void onNewIntent(Intent intent) {
		if (WGPlatform.wakeUpFromHall(intent)) {
			Logger.d("MSDK LoginPlatform is Hall");
			Logger.d(mActivity.getIntent());
			System.out.println("MSDK----->拉起平台为大厅");
		} else {
			Logger.d("MSDK LoginPlatform is not Hall");
			Logger.d(mActivity.getIntent());

			WGPlatform.handleCallback(intent);

			System.out.println("MSDK----->拉起平台不是大厅");
		}
	}

	/**
	 * Fills a fresh LoginRet from the SDK's stored record, and as a side effect overwrites openID
	 * and token for every caller.
	 */
	public static LoginRet getLocalData() {
		System.out.println("MSDK---->getLocalData");
		LoginRet lr = new LoginRet();
		WGPlatform.WGGetLoginRecord(lr);
		openID = lr.open_id;
		token = lr.getAccessToken();
		System.out.println(" MSDK---->getLocalData openId=" + openID + " flag" + lr.flag);

		return lr;
	}

	/**
	 * Lifecycle forwarders, meant to be called from the activity's matching callbacks.
	 */
	public static void onResume() {
		WGPlatform.onResume();

		// 视频营销SDK 进入游戏
		AdSDK.setResumed();
		System.out.println("MSDK---->onResume");

		AdSDK.setResumed();
		System.out.println("MSDK---->onResume");
	}

	public static void onRestart() {
		WGPlatform.onRestart();
		System.out.println("MSDK---->onRestart--------");
	}

	public static void onPause() {
		WGPlatform.onPause();

		// 视频营销SDK 退出游戏
		AdSDK.setPaused();
		System.out.println("MSDK----->onPause------------");

		AdSDK.setPaused();
		System.out.println("MSDK----->onPause------------");
	}

	public static void onStop() {
		WGPlatform.onStop();
		System.out.println("MSDK------->onStop------------");
	}

	/**
	 * Relies on mActivity, so initTencent must have run.
	 */
	public static void onDestroy() {
		WGPlatform.onDestory(mActivity);
		AdSDK.uninit();
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {

		WGPlatform.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Reads the record here and again through isLogin. If logged in, the HTTP request runs on a
	 * new thread; failure paths report (0, -1).
	 */
	public static void requestXinyue() {
		
		LoginRet lr = new LoginRet();
		WGPlatform.WGGetLoginRecord(lr);
		openID = lr.open_id;
		token = lr.getAccessToken();
		System.out.println(" MSDK= getLocalData openId=" + openID + " flag" + lr.flag);
		
		if (isLogin()) {
			final int platform = lr.platform;
			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						// The Unix time in seconds goes into both the query and the signature: sig
						// is MD5 of qqAppKey followed by the decimal timestamp, e.g. timestamp 123
						// signs qqAppKey + "123".
						Long tsLong = System.currentTimeMillis() / 1000;
						int timestamp = tsLong.intValue();

						// load_vip/ is the default; only QQPLATID switches to query_vip/.
						String suffixURL = "load_vip/";
						if (platform == WeGame.WXPLATID) {
							suffixURL = "load_vip/";
						} else if (platform == WeGame.QQPLATID) {
							suffixURL = "query_vip/";
						}
						String pathUrl = "http://msdktest.qq.com/profile/" + suffixURL + "?timestamp=" + timestamp
								+ "&appid=" + qqAppId + "&sig=" + Util.string2MD5(qqAppKey + "" + timestamp)
								+ "&openid="
								+ openID + "&vip=64&encode=1";
						System.out.println("pathUrl:  " + pathUrl);
						URL url = new URL(pathUrl);
						HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
						httpConn.setConnectTimeout(15000);
						httpConn.setDoOutput(true);
						httpConn.setDoInput(true);
						httpConn.setUseCaches(false);
						httpConn.setRequestMethod("POST");

						// The body fields depend on the platform; any other platform posts an
						// empty JSON object.
						HashMap<String, Object> jsonMap = new HashMap<String, Object>();
						if (platform == WeGame.WXPLATID) {
							jsonMap.put("wxAppid", wxAppId);
							jsonMap.put("openid", openID);
							jsonMap.put("vip", 64);
							jsonMap.put("login", 1);
						} else if (platform == WeGame.QQPLATID) {
							jsonMap.put("appid", qqAppId);
							jsonMap.put("openid", openID);
							jsonMap.put("vip", 64);
							jsonMap.put("accessToken", token);
						}

						// 将Map转换为JSON串
						String requestString = JSON.toJSONString(jsonMap);
						// Content-length is the UTF-8 byte count, not the character count.
						byte[] requestStringBytes = requestString.getBytes("UTF-8");
						httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
						httpConn.setRequestProperty("Content-length", "" + requestStringBytes.length);
						OutputStream outputStream = httpConn.getOutputStream();
						outputStream.write(requestStringBytes);
						outputStream.close();

						int responseCode = httpConn.getResponseCode();
						// The body is read line by line and parsed as JSON. ret must be 0, and the
						// first lists entry with flag 64 supplies isvip and level. If no entry
						// matches, the result is (0, -1). The Integer casts throw on non-integer
						// fields, and the catch below then reports (0, -1).
						if (200 == responseCode) {// 连接成功
							// 将返回的输入流转换成字符串
							StringBuffer sb = new StringBuffer();
							BufferedReader responseReader = new BufferedReader(
									new InputStreamReader(httpConn.getInputStream(), "utf-8"));
							String readLine;
							while ((readLine = responseReader.readLine()) != null) {
								sb.append(readLine).append("\n");
							}
							responseReader.close();

							// 解析返回的字符串

							System.out.println("MSDK=  sb.toString():" + sb.toString());
							JSONObject jsonMapResponse = new JSONObject(sb.toString());
							if ((Integer) jsonMapResponse.get("ret") != 0) {
								nativeRequestXinyueCallback(0, -1);
								return;
							}

							JSONArray arr = (JSONArray) jsonMapResponse.get("lists");
							for (int i = 0; i < arr.length(); i++) {
								JSONObject obj = (JSONObject) arr.get(i);
								if ((Integer) obj.get("flag") == 64) {
									Integer level = (Integer) obj.get("level");
									Integer isvip = (Integer) obj.get("isvip");
									System.out.println("MSDK=   level  " + level + " isvip: " + isvip);
									nativeRequestXinyueCallback(isvip, level);
									return;
								}
							}
							nativeRequestXinyueCallback(0, -1);
						} else {

							System.out.println("MSDK=  responseCode:" + responseCode);
							nativeRequestXinyueCallback(0, -1);
						}
					} catch (Exception ex) {
						nativeRequestXinyueCallback(0, -1);
						System.out.println("MSDK=  Exception:" + ex.getMessage());
						ex.printStackTrace();
					}
				}
			}).start();
		}
		else
		{
			// Not logged in reports (0, -1) without a network call.
			nativeRequestXinyueCallback(0, -1);
		}
    }

	public static void JNI_requestXinyue() {
		Log.d("TencentMsdk", "request xinyue");
		requestXinyue();
	}


	/**
	 * Implemented in native code and run only through nativeRequestXinyueCallback.
	 */
	public static native void requestXinyueCallback(int isVIP, int level);

	/**
	 * Queues the call onto the GL thread, so native code receives the result there whichever
	 * thread produced it.
	 */
	public static void nativeRequestXinyueCallback(final int isVIP, final int level) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Log.d("TencentMsdk", "request xinyue callback isVIP:" + isVIP + "level:" + level);
				requestXinyueCallback(isVIP, level);
			}
		});
	}

	/**
	 * The start ad view is shown from a GL-thread queued event.
	 */
	public static void JNI_startGame() {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				
				AdSDK.showStartAdView();
				System.out.println("MSDK---->开始游戏时调用 腾讯视频SDK的启动屏");
				
			}
		});
	}

	/**
	 * Unlike JNI_startGame, this calls AdSDK directly on the calling thread.
	 */
	public static void JNI_showVideoSDK() {

		AdSDK.showPauseAdView();
		System.out.println("MSDK---->腾讯视频SDK的暂停屏");
		System.out.println("TDataMaster--->登出");
	}

	/**
	 * Guest login uses type "2" with wxAppId and an empty openid.
	 */
	public static void JNI_youkeShowVideoSDK() {
		// 视频SDK 游客登录
		AdSDK.setLoginData("2", wxAppId, "", 2);
		System.out.println("MSDK---->视频SDK游客登录--------");
	}

}
