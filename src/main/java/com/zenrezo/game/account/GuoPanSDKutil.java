/*
 * Wraps the SDK reached through GPApiFactory in a process-wide static flow. initSDK starts
 * initialization, and the init observer either marks success or retries up to three times. login
 * is forwarded only once mIsInitSuc is true. A successful login reports 1 to
 * AndroidAccount.doLoginCallback on the main looper after 200 ms and then uploads fixed player
 * info, while a failed login reports 0 after 1000 ms. clickExit stores the Activity that the exit
 * observer later uses to send the app to the home screen, so the expected call order is initSDK,
 * then login, then clickExit.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;

import org.cocos2dx.cpp.AppActivity;

public class GuoPanSDKutil {
	static View mGoToLogin;
	private static Activity mActivity = null;
	static public String userId = "100";

	public boolean mIsTest = true;
	// 是否是自测

    // APP_ID、APP_KEY 请使用果盘平台分配的值
	public static final String APP_ID = "YOUR_APP_ID";
	public static final String APP_KEY = "YOUR_APP_KEY";
	
	
	/**
	 * Set only by init result code 0 and never reset here, so once true initSDK skips
	 * reinitialization and login goes through.
	 */
	public static boolean mIsInitSuc = false;

	/**
	 * 初始化回调
	 */
	private static IGPSDKInitObsv mInitObsv = new IGPSDKInitObsv() {
		@Override
		public void onInitFinish(GPSDKInitResult initResult) {
			// Codes 1 and 2 retry, while code 3 and unknown codes leave mIsInitSuc false, so later
			// login calls only print a message.
			switch (initResult.mInitErrCode) {

			case 0:
				System.out.println("初始化回调:初始化成功");
				mIsInitSuc = true;
				break;
			case 1:
				System.out.println("初始化回调:初始化网络错误");
				retryInit();
				break;
			case 2:
				System.out.println("初始化回调:初始化配置错误");
				retryInit();
				break;
			case 3:
				System.out.println("初始化回调:游戏需要更新");

				break;
			default:
				break;
			}
		}
	};

	/**
	 * Shared by every init failure and not reset on success, so the retry budget covers the whole
	 * process.
	 */
	private static int mInitCount = 0;

	public static void retryInit() {
		// Starting from 0, the first three failures each re-run initSdk (the count becomes 1, 2,
		// 3). A fourth failure finds 3 < 3 false and shows the toast instead.
		if (mInitCount < 3) {
			mInitCount++;
			System.out.println("初始化失败，进行第" + mInitCount + "次初始化重试");
			GPApiFactory.getGPApi().initSdk(AppActivity.instance, APP_ID, APP_KEY, mInitObsv);
		} else {
			System.out.println("初始化失败，请检查网络");
			Toast.makeText(AppActivity.instance,"初始化失败，请检查网络",Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Initialization uses AppActivity.instance, so that activity must exist before this runs.
	 */
	public static void initSDK(final Activity context) {
		if(!mIsInitSuc)
			GPApiFactory.getGPApi().initSdk(AppActivity.instance, APP_ID,APP_KEY, mInitObsv);
		else
			System.out.println("初始化已完成，请调用登录");

	}
	
	
	/**
	 * 登录回调
	 */
	private static IGPUserObsv mUserObsv = new IGPUserObsv() {
		@Override
		public void onFinish(GPUserResult result) {
			switch (result.mErrCode) {
			case 0:
				// 登录成功
				System.out.println("登录回调:登录成功");
			    // postDelayed runs doLoginCallback and the upload on the main thread 200 ms after
			    // this callback, not inside it.
			    Handler hand1 = new Handler(Looper.getMainLooper());
			    hand1.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        AndroidAccount.doLoginCallback(1);    // 登陆成功，发消息给cpp层
                        // Every reported field is the fixed string "100", and the upload result is
                        // only logged by mGPUploadPlayerInfoObsv.
                        GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();
                        gpsdkPlayerInfo.mGameLevel = "100";// 玩家等级
                        gpsdkPlayerInfo.mPlayerId = "100";// 玩家在游戏中的ID
                        gpsdkPlayerInfo.mPlayerNickName = "100";// 玩家昵称
                        gpsdkPlayerInfo.mServerId = "100";// 玩家所在区服对应的ID
                        gpsdkPlayerInfo.mServerName = "100";// 玩家所在区服的名称
                        System.out.println("上报的信息为:" + gpsdkPlayerInfo.mGameLevel + ";"
                                + gpsdkPlayerInfo.mPlayerId + ";"
                                + gpsdkPlayerInfo.mPlayerNickName + ";"
                                + gpsdkPlayerInfo.mServerId + ";"
                                + gpsdkPlayerInfo.mServerName);
                        GPApiFactory.getGPApi().uploadPlayerInfo(gpsdkPlayerInfo,mGPUploadPlayerInfoObsv);
                    }
                        }, 200);

				break;
			case 1:
				// 登录失败
				
				System.out.println("登录回调:登录失败");
			    // Failure is reported as 0 after 1000 ms, but error codes other than 0 and 1
			    // report nothing to AndroidAccount.
			    Handler hand = new Handler(Looper.getMainLooper());
			    hand.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                         AndroidAccount.doLoginCallback(0);    // 登陆失败，发消息给cpp层
                    }
                        }, 1000);
				break;
			default:
				break;
			}
		}
	};




	/**
	 * Before init succeeds, the call is dropped with a printed message and the caller gets no
	 * login callback.
	 */
	public static void login(int mode) {
		if(mIsInitSuc)
			GPApiFactory.getGPApi().login(AppActivity.instance, mUserObsv);
		else
			System.out.println("请在初始化成功后再调用登录");
	
	}
	
	private static IGPExitObsv mExitObsv = new IGPExitObsv() {

		@Override
		public void onExitFinish(GPExitResult exitResult) {
			// Only code 1 acts: it starts the home screen instead of finishing the activity, which
			// moves the app to the background, while 6, 7 and other codes just log.
			switch (exitResult.mResultCode) {
				case 1:
					// 游戏应该执行退出逻辑，客户自己实现退出逻辑
					System.out.println("退出回调:调用退出游戏，请执行退出逻辑");
					
					Intent startMain = new Intent(Intent.ACTION_MAIN);
					
					startMain.addCategory(Intent.CATEGORY_HOME);
	
					startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	
					// mActivity is assigned only in clickExit, so the exit must be started through
					// clickExit for this to have an Activity.
					mActivity.startActivity(startMain);
	
					break;
	
				case 7:
					System.out.println("退出回调:调用关闭退出弹框");
	
					break;
	
				case 6:
					System.out.println("退出回调:调用退出弹框失败");
	
					break;
	
				default:
					break;
			}
		}
	};
	
	public static void clickExit(Activity context)
	{
		// 退出回调中用此 Activity 回到桌面
		mActivity = context;
		GPApiFactory.getGPApi().exit(mExitObsv);
	}
	
	private static IGPUploadPlayerInfoObsv mGPUploadPlayerInfoObsv = new IGPUploadPlayerInfoObsv() {

		@Override
		public void onUploadFinish(final GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
			// Moves the result log onto the main thread, where mResultCode 0 means success and any
			// other value failure.
			Handler hand = new Handler(Looper.getMainLooper());
			hand.post(new Runnable() {
					@Override
					public void run() {
					 
						 if(gpUploadPlayerInfoResult.mResultCode == 0)
						 System.out.println("上报数据回调:成功");
					     else
						 System.out.println("上报数据回调:失败");
					}
			});
			
		}
	};
}
