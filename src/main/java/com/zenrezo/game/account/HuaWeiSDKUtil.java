/*
 * Wraps GameServiceSDK for initialization, login, float-window handling and player queries, all
 * through static methods. initSdk registers a GameEventHandler whose getGameSign signs
 * appID+cpID+ts through createGameSign, and a zero rtnCode then chains into checkUpdate. login
 * posts to the main looper before calling GameServiceSDK.login, then turns the UserResult into
 * AndroidAccount.doLoginCallback(1) or (0) and stores playerId in userId. The doOn* methods show,
 * hide and destroy the float window for the given Activity. createGameSign reads buoyPrivateKey at
 * the moment the SDK asks for a signature, not when initSdk is called.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zenrezo.game.util.HuaweiRSAUtil;
import com.avos.avoscloud.LogUtil;
import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.api.GameEventHandler;
import com.huawei.gameservice.sdk.api.Result;
import com.huawei.gameservice.sdk.api.UserResult;

import java.util.HashMap;

import org.cocos2dx.cpp.AppActivity;

public class HuaWeiSDKUtil {

    /**
     * Log的标示
     */
    private static final String TAG = "HuaWeiSDKUtil";

    /**
     * 初始化回调的返回码
     */
    public static int retCode = -1;
    /**
     * 用户ID
     */
    public static String userId;
    /**
     * 签名用的私钥
     */
    public static String buoyPrivateKey = null;


    /*
     * 直接使用私钥在客户端进行签名，存在私钥泄露的风险
     */
    private static String createGameSign(String ts) {
        // If getBytes or sha256WithRsa throws, the stack trace is printed and null is returned to
        // the SDK as the signature.
        String sign = null;
        try {
            sign = HuaweiRSAUtil.sha256WithRsa(ts.getBytes("UTF-8"), buoyPrivateKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * 用公钥校验签名
     */
    protected static boolean checkSign(String ts, String sign) {
        // Any exception from encoding or verify is swallowed and leaves flag false, so a malformed
        // signature reads as a failed check, not an error.
        boolean flag = false;
        try {
            flag = HuaweiRSAUtil.verify(
                ts.getBytes("UTF-8"),
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmKLBMs2vXosqSR2rojMzioTRVt8oc1ox2uKjyZt6bHUK0u+OpantyFYwF3w1d0U3mCF6rGUnEADzXiX/2/RgLQDEXRD22er31ep3yevtL/r0qcO8GMDzy3RJexdLB6z20voNM551yhKhB18qyFesiPhcPKBQM5dnAOdZLSaLYHzQkQKANy9fYFJlLDo11I3AxefCBuoG+g7ilti5qgpbkm6rK2lLGWOeJMrF+Hu+cxd9H2y3cXWXxkwWM1OZZTgTq3Frlsv1fgkrByJotDpRe8SwkiVuRycR0AHsFfIsuZCFwZML16EGnHqm2jLJXMKIBgkZTzL8Z+201RmOheV4AQIDAQAB",
                sign);
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * 初始化游戏服务
     */
    public static void initSdk(final Activity context) {
        LogUtil.log.d(TAG, "huawei initSdk");
        // Initialization goes through AppActivity.instance, so that activity must exist before
        // initSdk runs.
        GameServiceSDK.init(AppActivity.instance, "YOUR_HUAWEI_APP_ID", "YOUR_HUAWEI_CP_ID", new GameEventHandler() {
            /*
             * 从安全性考虑，签名应由游戏服务器完成，而不是在客户端进行。
             */
            @Override
            public String getGameSign(String appID, String cpID, String ts) {
                System.out.println("HWSDK--->初始化失败");
                // The three values are joined with no separator: appID "A", cpID "C" and ts "123"
                // sign the string "AC123".
                return createGameSign(appID + cpID + ts);
            }
            @Override
            public void onResult(Result res) {
                // Any non-zero rtnCode ends here, so checkUpdate runs only after a successful
                // init.
                if (res.rtnCode != 0) {
                    System.out.println("HWSDK--->初始化失败:" + res.rtnCode);
                    return;
                }
                System.out.println("HWSDK--->初始化成功");
                // 检查更新
                checkUpdate();
            }
            
           
        });
               
       
    }
    public static void  doOnResume(final Activity context){
        /*
         * 显示游戏浮标
         */
        GameServiceSDK.showFloatWindow(context);
        System.out.println("HWSDK--->doOnResume");
    }
    public static void doOnPause(final Activity context){
        /*
         * 隐藏游戏浮标
         */
        GameServiceSDK.hideFloatWindow(context);
        System.out.println("HWSDK--->doOnPause");
    }
    
    public static void doOnDestroy(final Activity context){
        /*
         * 销毁游戏浮标
         */
        GameServiceSDK.destroy(context);
        System.out.println("HWSDK--->doOnDestroy");
    }

    /**
     * 用户点击了登录按钮
     */
    public static void login(int mode) { 
        System.out.println("HWSDK--->点击登录");
    	// Posting to the main looper lets login be called from any thread while the SDK login call
    	// itself runs on the main thread.
    	Handler hand = new Handler(Looper.getMainLooper());
	    hand.post(new Runnable(){
        @Override
        public void run(){
        	
        
        /*
         * 执行登录操作
         */
        GameServiceSDK.login(AppActivity.instance, new GameEventHandler() {
        	/*
             * 从安全性考虑，签名应由游戏服务器完成，而不是在客户端进行。
             */
            @Override
            public String getGameSign(String appID, String cpID, String ts) {
                return createGameSign(appID + cpID + ts);
            }
            

            @Override
            public void onResult(Result res) {
                // The cast relies on login results arriving as UserResult.
                UserResult result = (UserResult) res;
                // These checks are separate ifs, not else-if: code 8 logs here and then also takes
                // the non-zero branch below, reporting 0.
                if (result.rtnCode == 8) {
                	System.out.println("HWSDK--->初始化失败->" + result.toString());

                }
                // Every non-zero code reports 0 to AndroidAccount, and no login retry is made
                // here.
                if (result.rtnCode != 0) {
                	System.out.println("HWSDK---->登录失败");
                    // 针对登录失败错误码可再次调用 GameServiceSDK的login函数尝试
                    AndroidAccount.doLoginCallback(0);

                }
                // Only rtnCode 0 with isAuth 0 reports success. isAuth is boxed, so the null check
                // keeps a missing value from being unboxed.
                if (result.rtnCode == 0 && result.isAuth != null && result.isAuth == 0) {
                    /*
                     * 已经登录成功
                     */
                    System.out.println("HWSDK-->login success:" + result.toString());
                    userId =result.playerId;
                    System.out.println("HWSDK  USERID--->"+userId );
                    AndroidAccount.doLoginCallback(1);

                }
                // isAuth 1 is only logged, and no callback goes to AndroidAccount for this result.
                if (result.rtnCode == 0 && result.isAuth != null && result.isAuth == 1) {
                    /*
                     * 正在进行签名校验
                     */
                    System.out.println("HWSDK-->login 签名校验:" + result.toString());

                }
                // isChange 1 is only logged and can coincide with either isAuth branch above,
                // because all the checks are independent.
                if (result.rtnCode == 0 && result.isChange != null && result.isChange == 1) {
                	System.out.println("HWSDK-->切换账号需要重新登录返回主界面:" + result.toString());
                } 
            }
        },1);
        }});
        
        
    }

   
    
    /**
     * Sends a fixed map of sample values, and getGameSign returns null for this request. A failed
     * result is logged and success does nothing.
     */
    private void addPlayerInfo() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("gameRank", "15 level");
        map.put("gameRole", "hunter");
        map.put("gameArea", "20");
        map.put("gameSociaty", "Red Cliff II");
    
        GameServiceSDK .addPlayerInfo(AppActivity.instance,map, new GameEventHandler() {
            @Override
            public void onResult(Result res) {
                if (res.rtnCode != 0) {
                    // 请求失败
                	System.out.println("HWSDK--->add player info failed:" + res.rtnCode);
                } else {
                    // 成功
                }
            }

            @Override
            public String getGameSign(String appID, String cpID, String ts) {
                return null;
            }
        });
    }

    /**
     * On rtnCode 0 the result is read as a UserResult and its playerLevel is logged; any other
     * code just logs the code.
     */
    private static void getPlayerLevel() {
        GameServiceSDK.getPlayerLevel(AppActivity.instance, new GameEventHandler() {
            @Override
            public void onResult(Result res) {
                if (res.rtnCode != 0) {
                	System.out.println("get player level failed:" + res.rtnCode);
                } else {
                    UserResult result = (UserResult) res;
                    // 成功 ，获取playerlevel 等级信息
                	System.out.println("player level:" + String.valueOf(result.playerLevel));
                }
            }

            @Override
            public String getGameSign(String appID, String cpID, String ts) {
                return null;
            }
        });
    }

    /**
     * Reached from the init handler after success; this request is signed with createGameSign like
     * init and login, and failures are only logged.
     */
    private static void checkUpdate() {
        GameServiceSDK.checkUpdate(AppActivity.instance, new GameEventHandler() {
            /*
             * 从安全性考虑，签名应由游戏服务器完成，而不是在客户端进行。
             */
            @Override
            public void onResult(Result res) {
            	if (res.rtnCode != 0) {
                	System.out.println("HWSDK-->check update failed:" + res.rtnCode);
                } else {
                    // 成功
                }
            }

            @Override
            public String getGameSign(String appID, String cpID, String ts) {
                return createGameSign(appID + cpID + ts);
            }
        });
    }
}
