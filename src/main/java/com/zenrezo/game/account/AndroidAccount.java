package com.zenrezo.game.account;

import android.app.Activity;

import com.zenrezo.game.util.CommonUtil;
import com.tencent.msdk.consts.EPlatform;

import org.cocos2dx.cpp.CaveConfig;
import org.cocos2dx.cpp.CaveConfig.CaveChannel;
import org.cocos2dx.cpp.CaveConfig.CaveTarget;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Static bridge between the native game code and the per-channel account code. Each JNI_ method
 * picks its branch from CaveConfig.CAVE_TARGET first and CAVE_CHANNEL second. A target or channel
 * with no branch falls through to the default result or to a no-op.
 */
public class AndroidAccount {

    /**
     * Returns login state as the string "1" or "0", not as a boolean. QIANBAO and 4399 always
     * report "1". Other CN channels and any target other than GLOBAL or CN report "0". On GLOBAL
     * the result of checkGPLogin is passed through unchanged.
     */
    public static String JNI_checkAccountLogin()
    {
        String ret = "0";
        if(CaveConfig.CAVE_TARGET == CaveTarget.GLOBAL)
        {
            ret = GooglePlayGames.getInstance().checkGPLogin();
        }
        else if(CaveConfig.CAVE_TARGET == CaveTarget.CN)
        {
            if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO)
            {
                ret = "1";
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT)
            {

                if (TencentMsdk.isLogin()) {
                    ret = "1";
                } else {
                    ret = "0";
                }
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_4399)
            {
                ret = "1";
            }
        }

        return ret;
    }

    /**
     * Despite its name, this returns nothing. Only TENCENT and BAIDU do any work, and GLOBAL and
     * QIANBAO are deliberate no-ops.
     */
    public static void JNI_isAuthorized()
    {
        if(CaveConfig.CAVE_TARGET == CaveTarget.GLOBAL)
        {

        }
        else if(CaveConfig.CAVE_TARGET == CaveTarget.CN)
        {
            if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO)
            {

            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT)
            {
                TencentMsdk.isAutorize();
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_BAIDU)
            {
                BaiduSDKUtil.initLogin();
            }
        }
    }

    /**
     * Starts at "0" and stays "0" for any channel or target without a branch. Otherwise the value
     * comes from the channel's static userId field or SDK getter as it stands when this is called.
     */
    public static String JNI_getPlayerID()
    {
        String ret = "0";
        if(CaveConfig.CAVE_TARGET == CaveTarget.GLOBAL)
        {
            ret = GooglePlayGames.getInstance().getPlayerID();
        }
        else if(CaveConfig.CAVE_TARGET == CaveTarget.CN)
        {
            if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO)
            {
                ret = QianBaoSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT)
            {
                ret = TencentMsdk.getPlayerId();
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_360)
            {
                ret = Channel360SDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_BAIDU)
            {
                ret = BaiduSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_DANGYUE)
            {
                ret = DangYueSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_HUAWEI)
            {
                ret = HuaWeiSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_OPPO)
            {
                ret = OppoSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_WANDOUJIA)
            {
                ret = WanDouJiaSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_MUZHIWAN)
            {
                ret = MUZHIWANSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_PPTV)
            {
                ret = PPTVSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_LIANXIANG)
            {
                ret = LianXiangSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_XINLANG)
            {
                ret = SinaSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_ANZHI)
            {
                ret = AnZhiSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_SOUGOU)
            {
                ret = SouGouSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_NUBIA)
            {
                ret = NubiaSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_DOUYU)
            {
                ret = NubiaSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_GUOPAN)
            {
                ret = GuoPanSDKutil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_YUEYOU)
            {
                ret = YueYouSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_GUAIMAO)
            {
                ret = GuaiMaoSDKUtil.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_TT)
            {
                ret = TTSDKUtil.userId;
            }

            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_QIK)
            {
                ret = QIKSDKUTIL.userId;
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_DIANXIN)
            {
                ret = DianXinSDKUtil.userId;
            }
        }
        return ret;
    }

    /**
     * For TENCENT, loginType 1 selects ePlatform_Weixin and 2 selects ePlatform_QQ. TENCENT and
     * 360 ignore any other value. The remaining CN channels pass loginType through unchanged, and
     * GLOBAL ignores it.
     */
    public static void JNI_doConnect(int loginType)
    {
        if(CaveConfig.CAVE_TARGET == CaveTarget.GLOBAL)
        {
            GooglePlayGames.getInstance().userDoConnect();
        }
        else if(CaveConfig.CAVE_TARGET == CaveTarget.CN)
        {
            if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO)
            {

            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT)
            {
                if (loginType == 1)
                {
                    TencentMsdk.login(EPlatform.ePlatform_Weixin);
                }
                else if (loginType == 2)
                {
                    TencentMsdk.login(EPlatform.ePlatform_QQ);
                }
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_360)
            {
                if (loginType == 1)
                {
                    Channel360SDKUtil.login(1);
                }
                else if (loginType == 2)
                {
                    Channel360SDKUtil.login(2);
                }
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_BAIDU)
            {
                BaiduSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_DANGYUE)
            {
                DangYueSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_HUAWEI)
            {
                HuaWeiSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_OPPO)
            {
                OppoSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_WANDOUJIA)
            {
                WanDouJiaSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_MUZHIWAN)
            {
                MUZHIWANSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_PPTV)
            {
                PPTVSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_LIANXIANG)
            {
                LianXiangSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_XINLANG)
            {
                SinaSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_ANZHI)
            {
                AnZhiSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_SOUGOU)
            {
                SouGouSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_NUBIA)
            {
                NubiaSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_DOUYU)
            {
                DouYuSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_GUOPAN)
            {
                GuoPanSDKutil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_YUEYOU)
            {
                YueYouSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_GUAIMAO)
            {
                GuaiMaoSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_TT)
            {
                TTSDKUtil.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_QIK)
            {
                QIKSDKUTIL.login(loginType);
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_DIANXIN)
            {
                DianXinSDKUtil.login(loginType);
            }
        }
    }

    /**
     * DANGYUE, JINLI, XINLANG and QIK have empty branches, and channels with no branch also do
     * nothing. Callers cannot rely on a sign-out having happened.
     */
    public static void JNI_doSignOut()
    {
        if(CaveConfig.CAVE_TARGET == CaveTarget.GLOBAL)
        {
            GooglePlayGames.getInstance().userDoSignOut();
        }
        else if(CaveConfig.CAVE_TARGET == CaveTarget.CN)
        {
            if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO)
            {
                QianBaoSDKUtil.userDoSignOut();
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT)
            {
                // The flag is cleared before logOut is called, so anything that reads it while the
                // logout runs already sees false.
                MsdkCallback.wakeUp = false;
                TencentMsdk.logOut();
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_DANGYUE)
            {

            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_WANDOUJIA)
            {
                WanDouJiaSDKUtil.logOut();
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_MUZHIWAN)
            {
                MUZHIWANSDKUtil.doSdkLogout();
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_JINLI)
            {

            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_XINLANG)
            {

            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_QIK)
            {

            }
        }
    }

    /**
     * Only 360, BAIDU and XINLANG start a switch here. GLOBAL, QIANBAO and TENCENT are empty, so
     * this does nothing for them.
     */
    public static void JNI_doSwitchAccount()
    {
        if(CaveConfig.CAVE_TARGET == CaveTarget.GLOBAL)
        {

        }
        else if(CaveConfig.CAVE_TARGET == CaveTarget.CN)
        {
            if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO)
            {

            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT)
            {

            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_360)
            {
                Channel360SDKUtil.switchAccount();
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_BAIDU)
            {
                BaiduSDKUtil.switchAccount();
            }
            else if(CaveConfig.CAVE_CHANNEL == CaveChannel.CHANNEL_XINLANG)
            {
                SinaSDKUtil.switchAccount();
            }
        }
    }

    /**
     * These are implemented in native code. The void callbacks are reached through the do*Callback
     * wrappers below so that they run on the GL thread.
     */
    public static native void authCallback(int status, int channel);
    public static native void loginCallback(int status);
    public static native void switchAccountCallback(int status);
    public static native int getCurrentTencentChannel();
    public static native void tencentSwitchAcount(int channel);
    public static native void yueyouSwitchAcount();
    public static native void qikSwitchAcount();


    /**
     * The parameters are final so the anonymous Runnable can capture them. The same pattern holds
     * for the other do*Callback wrappers.
     */
    public static void doAuthCallback(final int status, final int channel)
    {
        // The native callbacks are handed to the GL thread through queueEvent rather than called
        // directly. SDK results can arrive on the UI or other threads, and these calls must run on
        // the thread the native engine uses.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run()
            {
                authCallback(status, channel);
            }
        });
    }

    public static void doLoginCallback(final int status)
    {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run()
            {
                loginCallback(status);
            }
        });
    }

    public static void doSwitchAccountCallback(final int status)
    {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run()
            {
                switchAccountCallback(status);
            }
        });
    }

    public static void doExitGame(Activity activity)
    {
        activity.finish();
        CommonUtil.exitGame();
        // The process is killed last, after the activity is finished and CommonUtil.exitGame has
        // run. Nothing placed after this line will execute.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
