/*
 * Receives MSDK platform callbacks as a WGPlatformObserver and turns login and wake-up results
 * into a 1 or 0 for handleLoginCallBack. That method forwards the value to
 * AndroidAccount.doLoginCallback when TencentMsdk.clickLogin is set and clears the flag; otherwise
 * it calls TencentMsdk.judgeAutorize, and on success it also calls requestXinyue and initialises
 * TencentMidas. OnWakeupNotify records which platform woke the game, and for flag 3003 it shows a
 * dialog that can switch accounts on the GL thread. State lives in static fields shared with
 * TencentMsdk, and mainActivity exists only after the constructor runs. The crash hooks return a
 * timestamped message and null data, and the other notifications only log.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zenrezo.game.pay.TencentMidas;
import com.zenrezo.game.util.ToastUtil;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.CardRet;
import com.tencent.msdk.api.LocationRet;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.ShareRet;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.remote.api.RelationRet;
import com.tencent.msdk.tools.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/*MSDK 平台回调*/
public class MsdkCallback implements WGPlatformObserver {

    /**
     * Assigned by the constructor and used as the context for login toasts.
     */
    public static AppActivity mainActivity;
    /**
     * Overwritten at the end of every OnWakeupNotify: Weixin when the platform value matches
     * Weixin, otherwise QQ.
     */
    public static EPlatform wakeUpPlatform = EPlatform.ePlatform_Weixin;
    public static boolean wakeUp = false;

    public static String qqAppId = "YOUR_QQ_APP_ID";
    public static String qqAppKey = "YOUR_QQ_APP_KEY";
    public static String wxAppId = "YOUR_WX_APP_ID";

    /**
     * Set true by a matching wake-up and never cleared in this class; while QQwakeUp is true, a
     * successful OnLoginNotify shows no success toast.
     */
    public static boolean QQwakeUp  = false;
    public static boolean WXwakeUp  = false;


    /*构造函数*/
   MsdkCallback(Activity activity) {
        // The cast throws ClassCastException unless the activity is an AppActivity.
        mainActivity = (AppActivity) activity;
    }

    public static void handleLoginCallBack(int isSuccess)
    {
    	// clickLogin marks a login the player started. It is cleared here so only the first result
    	// after a click reaches AndroidAccount, and later results go to judgeAutorize instead.
    	if(TencentMsdk.clickLogin )
    	{
    		TencentMsdk.clickLogin = false;
    		AndroidAccount.doLoginCallback(isSuccess);    // 发消息给cpp层
    	}
    	else 
    	{

            TencentMsdk.judgeAutorize();  // 检查授权
    	}
    	// Runs after either branch above, so a success starts requestXinyue and TencentMidas init
    	// even when doLoginCallback was not called.
    	if(isSuccess ==1)
    	{
    		TencentMsdk.requestXinyue();
            TencentMidas.getInstanse().init();
    	}
    }

    /* 游戏登录回调 */
    @Override
    public void OnLoginNotify(LoginRet ret) {
    	Logger.e("MSDK  OnLoginNotify  desc=" + ret.desc + " flag="
    			+ ret.flag + "  openId=" + ret.open_id + " platform=" + ret.platform);
    	
    	// Any login result ends a pending account switch and drops the stored wake-up result
    	// before the flag is handled.
    	TencentMsdk.isSwitchAccount = false;  // 标记为非切换账号过程
    	TencentMsdk.wakeUpRet = null;         // 设置ret
    	TencentMsdk.stopWaiting();
    	TencentMsdk.endCountDown();
    	int isSuccess = 0;
    	String mess = null;
    	// Flags -3, 1004, 1005, 2000 and 2001 fall through with isSuccess 0, with no logout or
    	// toast, yet still reach handleLoginCallBack below.
    	switch (ret.flag) {
    		case -3:
    		case 1004:
    		case 1005:
    		case 2000:
    		case 2001:
    			break;
                case -2:
                    /**
                     * 本地没有票据或者本地票据验证失败
                     **/
                    TencentMsdk.logOut();
                    System.out.println("MSDK---->本地没有票据或者本地票据验证失败返回");
                    break;
                // Flag 0 and flag 2005 both count as success; for example, 2005 with QQwakeUp
                // false shows the success toast and sends 1.
                case 0:
                case 2005:   //用户登录成功
                    if(QQwakeUp ==false)
                        mess = "登录成功";

                    System.out.println("MSDK------>登录成功");
                    isSuccess = 1;
                    break;
                case 2006:   // 授权失败
                case 1000:
                    TencentMsdk.logOut();
                    System.out.println("MSDK------>授权失败");
                    mess = "授权失败";
                    break;
                case 1001:
                case 2002:  // 取消授权
                    TencentMsdk.logOut();
                    mess = "取消授权登录";
                    System.out.println("MSDK------>取消授权登录");
                    break;
                case 2003:    // 拒绝授权
                    TencentMsdk.logOut();
                    mess = "拒绝授权登录";
                    System.out.println("MSDK------>拒绝授权登录");
                    break;
                // 3005 neither logs out nor succeeds, so it reports 0.
                case 3005:  // 需要实名制认证
                    System.out.println("MSDK---->需要实名制认证");
                    break;
                default:
                    TencentMsdk.logOut();
                    System.out.println("MSDK---->其余登录失败逻辑");
                    break;
    	}
        // mess stays null on success when QQwakeUp is true, and for flags that set no message, so
        // no toast is shown then.
        if(mess != null)
        {
         ToastUtil.showCenterToast(mess,mainActivity);
        }
        // Every flag reaches this call, so a login the player clicked receives 0 or 1.
        handleLoginCallBack(isSuccess);
    }

    /* 游戏分享回调 */
    @Override
    public void OnShareNotify(ShareRet ret) {
    	Logger.e("MSDK  OnShareNotify  desc=" + ret.desc);
    	String info;
    	switch (ret.flag) {
    		case 0:// 分享成功
    			info = "Share success\n" + ret.toString();
    			break;
    		default:
    			Logger.d(ret.desc);
    			info = "Share faild: \n" + ret.toString();
    	}
    }

    /* 游戏拉起回调 */
    @Override
    public void OnWakeupNotify(WakeupRet ret) {
    	Logger.e("MSDK  OnWakeupNotify  desc=" + ret.desc);
    	Logger.e(
    			"called");
    	Logger.d(ret.toString() + ":flag:" + ret.flag);
    	Logger.d(ret.toString() + "desc:" + ret.desc);
    	Logger.d(ret.toString() + "platform:" + ret.platform);

    	TencentMsdk.stopWaiting();
    	
    	// Both flags are set from ret.platform and stay true, which later suppresses or marks
    	// wake-up handling elsewhere in this class.
    	if (EPlatform.ePlatform_QQ.val() == ret.platform) {
    		QQwakeUp = true;
    	}

    	if (EPlatform.ePlatform_Weixin.val() == ret.platform) {
    		WXwakeUp = true;
    	}
    	
    	int isSuccess = 0;
    	
    	// Flags 0 and 3004 succeed, 3002 and 3003 leave 0 without logging out, and 3001 or any
    	// other flag logs out. The result is passed on in every case, including 3003 before the
    	// player answers the dialog.
    	if (0 == ret.flag || 3004 == ret.flag) 
    	{
    		isSuccess = 1;
    	} else if (3002 == ret.flag) 
    	{
    		// 不处理
    	} else if (3003 == ret.flag) 
    	{
    		 // 异账号
    		 AlertDialog.Builder msdkAlertDialog = new AlertDialog.Builder(AppActivity.instance);
    		 msdkAlertDialog.setTitle("异账号登录提示");
    		 msdkAlertDialog.setMessage("你的账号与当前游戏账号不一致，是否切换账号（可能导致未保存的游戏进度丢失）");
    		 // The positive button keeps the current account, and the neutral button below
    		 // confirms the switch.
    		 msdkAlertDialog.setPositiveButton("取消", new AlertDialog.OnClickListener() {
                 public void onClick(DialogInterface dialog, int whichButton) {
                	 System.out.println("使用当前游戏账号");
                 }
             });
    		 msdkAlertDialog.setNeutralButton("确认", new AlertDialog.OnClickListener() {
                 public void onClick(DialogInterface dialog, int whichButton) {
                	 // 切换账号后要重新登陆
                	 TencentMsdk.isSwitchAccount = true;   // 标记为切换账号过程
                	 TencentMsdk.wakeUpRet = ret;  
                	 // queueEvent runs the account switch on the GL renderer thread instead of the
                	 // dialog's UI thread.
                	 Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
               			 @Override
               			 public void run(){

                   			 // Defaults to 1, with Weixin mapped to 1 and QQ to 2; for example, a
                   			 // QQ wake-up passes 2 to tencentSwitchAcount.
                   			 int logChanel = 1;

                   			 if ( ret.platform == WeGame.WXPLATID)
                   				 logChanel = 1;
                   			 else if ( ret.platform == WeGame.QQPLATID)
                   				 logChanel = 2;

                   			 AndroidAccount.tencentSwitchAcount(logChanel);
               			 }
                	 });

                 }
             });
    		 msdkAlertDialog.show();
    		 System.out.println("当前游戏存在异账号");
    	}
    	else if (3001 == ret.flag) 
    	{
    		TencentMsdk.logOut();
    	} 
    	else 
    	{
    		TencentMsdk.logOut();

    	}
    	handleLoginCallBack(isSuccess);
    	// wakeUp is set only after the result has already been passed to handleLoginCallBack.
    	wakeUp = true;
    	if (ret.platform == EPlatform.ePlatform_Weixin.val()) {
    		wakeUpPlatform = EPlatform.ePlatform_Weixin;
    	} else {
    		wakeUpPlatform = EPlatform.ePlatform_QQ;
    	}
    }

    @Override
    public void OnRelationNotify(final RelationRet relationRet) {
        String jsonstr = relationRet.toString();
        Logger.d("OnRelationNotify" + jsonstr);
    	Logger.e("MSDK  OnRelationNotify  desc=" + relationRet.desc);
    }

    @Override
    public void OnFeedbackNotify(int flag, final String desc) {
    	Logger.e("MSDK  OnRelationNotify  desc=" + desc);
    	// Locale.CHINA fixes the number formatting of the logged message.
    	String msg = String.format(Locale.CHINA, "flag: %d; desc: %s;",
    			flag, desc);
    	Logger.d(msg);
    }


    @Override
    public String OnCrashExtMessageNotify() {
    	Logger.e("MSDK  OnCrashExtMessageNotify");
    	// 此处游戏填写自定义的错误信息
    	Logger.d(String.format(Locale.CHINA, "OnCrashExtMessageNotify called"));

    	// A fresh formatter per call avoids sharing a SimpleDateFormat, and the returned text
    	// carries the device's local time as yyyy-MM-dd HH:mm:ss.
    	SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat(
    			"yyyy-MM-dd HH:mm:ss");
    	Date nowTime = new Date();
    	return "new Upload extra crashing message for bugly on "
    			+ DATE_FORMAT_DATE.format(nowTime);
    }

    @Override
    public byte[] OnCrashExtDataNotify() {
    	// Returns no extra crash data.
    	return null;
    }

    @Override
    public void OnLocationNotify(RelationRet ret) {
        Logger.d(ret);
    }

    @Override
    public void OnLocationGotNotify(LocationRet ret) {
        Logger.d(ret.toString());
        String locInfo = "flag: " + ret.flag + "\nplatform: " + ret.platform
                + "\nlongitude: " + ret.longitude + "\nlatitude: "
                + ret.latitude;
    }

    @Override
    public void OnAddWXCardNotify(final CardRet ret) {
        Logger.d(ret.toString());
        if (ret.flag == 0) {
            Logger.d(ret.toString());
        } else {
            Logger.d(ret.toString());
        }
    }

}
