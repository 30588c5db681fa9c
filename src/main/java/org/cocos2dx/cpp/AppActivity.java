/*
 * Android entry activity for a cocos2d-x game that starts and drives third-party SDKs on top of
 * the engine's own activity. The SDKs are picked by two build-time settings,
 * CaveConfig.CAVE_TARGET and CaveConfig.CAVE_CHANNEL. onCreate selects per-target keys and
 * per-channel login, payment and share helpers, then starts KTPlay and AVOSCloud with whatever
 * keys that branch chose. Each later lifecycle override calls the superclass, and KTPlay where it
 * appears, then forwards the event to the helpers matching its target and channel, so a channel
 * added to onCreate may need matching cases in the other callbacks. triggerExitGame sends an exit
 * request either to a channel SDK's own exit flow or to the engine's exit view on the GL thread.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.zenrezo.game.account.AIQIYISDKUtil;
import com.zenrezo.game.account.AnZhiSDKUtil;
import com.zenrezo.game.account.BaiduSDKUtil;
import com.zenrezo.game.account.Channel360SDKUtil;
import com.zenrezo.game.account.DangYueSDKUtil;
import com.zenrezo.game.account.DianXinSDKUtil;
import com.zenrezo.game.account.DouYuSDKUtil;
import com.zenrezo.game.account.GooglePlayGames;
import com.zenrezo.game.account.GuaiMaoSDKUtil;
import com.zenrezo.game.account.GuoPanSDKutil;
import com.zenrezo.game.account.HuaWeiSDKUtil;
import com.zenrezo.game.account.KuPaiSDKUtil;
import com.zenrezo.game.account.LianXiangSDKUtil;
import com.zenrezo.game.account.MUZHIWANSDKUtil;
import com.zenrezo.game.account.NubiaSDKUtil;
import com.zenrezo.game.account.OppoSDKUtil;
import com.zenrezo.game.account.PPTVSDKUtil;
import com.zenrezo.game.account.QIKSDKUTIL;
import com.zenrezo.game.account.QianBaoSDKUtil;
import com.zenrezo.game.account.SinaSDKUtil;
import com.zenrezo.game.account.SouGouSDKUtil;
import com.zenrezo.game.account.TTSDKUtil;
import com.zenrezo.game.account.TencentMsdk;
import com.zenrezo.game.account.UCSDKUtil;
import com.zenrezo.game.account.WanDouJiaSDKUtil;
import com.zenrezo.game.account.XiaoMiSDKUtil;
import com.zenrezo.game.account.YueYouSDKUtil;
import com.zenrezo.game.pay.AIQIYIPayUtil;
import com.zenrezo.game.pay.AnZhiPayUtil;
import com.zenrezo.game.pay.BaiDuPayUtil;
import com.zenrezo.game.pay.DangyuePayUtil;
import com.zenrezo.game.pay.DianXinPayUtil;
import com.zenrezo.game.pay.DouYuPayUtil;
import com.zenrezo.game.pay.GPMainActivity;
import com.zenrezo.game.pay.Game4399PayUtil;
import com.zenrezo.game.pay.GuaiMaoPayUtil;
import com.zenrezo.game.pay.GuoPanPayUtil;
import com.zenrezo.game.pay.JinLiPayUtil;
import com.zenrezo.game.pay.KuPaiPayUtil;
import com.zenrezo.game.pay.LenovoPayUtil;
import com.zenrezo.game.pay.MeiZuPayUtil;
import com.zenrezo.game.pay.MuZiWanPayUtil;
import com.zenrezo.game.pay.NubiaPayUtil;
import com.zenrezo.game.pay.PPTVPayUtil;
import com.zenrezo.game.pay.QIKPAYUtil;
import com.zenrezo.game.pay.QihooUtil;
import com.zenrezo.game.pay.SINAPayUtil;
import com.zenrezo.game.pay.SouGouPayUtil;
import com.zenrezo.game.pay.TTPayutil;
import com.zenrezo.game.pay.TencentMidas;
import com.zenrezo.game.pay.VIVOPayUtil;
import com.zenrezo.game.pay.WanDouJiaPayUtil;
import com.zenrezo.game.pay.XiaoMiPayUtil;
import com.zenrezo.game.share.FaceBookShare;
import com.zenrezo.game.share.WXShare;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.HuawReqTask;
import com.zenrezo.game.util.HuaweiGlobalParam;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.ktplay.open.KTPlay;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.tapjoy.Tapjoy;
import com.tencent.msdk.tools.Logger;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.mobclickcpp.MobClickCppHelper;

import org.cocos2dx.cpp.CaveConfig.CaveTarget;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Single activity whose SDK state lives mostly in static helpers; the GL view is the only instance
 * field with logic behind it, and the static instance points at the most recently created
 * activity.
 */
@SuppressLint("NewApi")
public class AppActivity extends Cocos2dxActivity
{
	/**
	 * Log tag used only by one debug line in the Google Play Games sign-in branch of
	 * onActivityResult.
	 */
	private static final String TAG = "Cave";

	public static final int HANDLER_BUY_IAP = 1;
	
	/**
	 * Stays null until onCreateView runs; hideSystemUI dereferences it, both from onCreateView and
	 * on every focus gain.
	 */
	private Cocos2dxGLSurfaceView glSurfaceView;
	
	static {
		// Runs once when the class is initialised, before any onCreate, so the engine and KTPlay
		// native modules are in the process before super.onCreate starts the engine; a missing
		// library makes System.loadLibrary throw UnsatisfiedLinkError and the class then fails to
		// load.
		System.loadLibrary("mobclickcpp");
		System.loadLibrary("KTPlay");
		System.loadLibrary("KTAccountmanager");
		System.loadLibrary("KTFriendship");
		System.loadLibrary("KTLeaderboard");
		System.loadLibrary("KTChat");
		System.loadLibrary("KTTagging");
		System.loadLibrary("cocos2dcpp");
		
		// MobClickCppHelper's own native loading follows the System.loadLibrary calls; its init
		// call comes later, in onCreate after super.onCreate.
		MobClickCppHelper.loadLibrary();
	}
	
	/**
	 * Reassigned at the start of each onCreate and not reset in onDestroy, so after destruction it
	 * keeps pointing at the destroyed activity until the next onCreate; the HUAWEI delegate in
	 * onCreate reaches the activity through it.
	 */
	public static AppActivity instance = null;
	
	/**
	 * Initialisation runs in three stages: a few CN channels start SDKs before super.onCreate, the
	 * engine sets itself up in super.onCreate, then keys are chosen per target and SDKs started,
	 * ending with KTPlay and AVOSCloud for every target.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		System.out.println("SOUGOUSDK--->ONCREATE");
		// Assigned before any SDK call so that anything started below that reads instance already
		// sees this activity.
		instance = this;
		
		// Only CHANNEL_UC, CHANNEL_XINLANG and CHANNEL_SOUGOU do work here, before the engine view
		// exists; every other case is empty. UC does its whole SDK setup at this point, which is
		// why its case in the later switch only sets talkChannel.
		if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_QIANBAO:
				break;
			case CHANNEL_TENCENT:
				break;
			case CHANNEL_360:
				break;
			case CHANNEL_BAIDU:
				break;
			case CHANNEL_UC:
				UCSDKUtil.initSDK(this);
				UCSDKUtil.onCreate(AppActivity.this);
				WXShare.initShare(this,"YOUR_WX_APP_ID_UC");
				break;
			case CHANNEL_DANGYUE:
				break;
			case CHANNEL_XIAOMI:
				break;
			case CHANNEL_MUZHIWAN:
				break;
			case CHANNEL_KUPAI:
				break;
			case CHANNEL_HUAWEI:
				break;
			case CHANNEL_4399:
				break;
			case CHANNEL_JINLI:
				break;
			case CHANNEL_WANDOUJIA:
				break;
			case CHANNEL_DOUYU:
				break;
			case CHANNEL_GUOPAN:
				break;
			case CHANNEL_YUEYOU:
				break;
			case CHANNEL_GUAIMAO:
				break;
			case CHANNEL_TT:
				break;
			case CHANNEL_QIK:
				break;
			case CHANNEL_XINLANG:
				SinaSDKUtil.initSDK(this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_SOUGOU:
				SouGouSDKUtil.initSdk(this);
				SouGouPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			default:
				break;
			}
		}
		
		// The superclass builds the engine and its GL view through onCreateView;
		// MobClickCppHelper.init follows it for every target.
		super.onCreate(savedInstanceState);
		MobClickCppHelper.init(this);
		
		// Filled by the target branch below and read after it by KTPlay.startWithAppKey and
		// AVOSCloud.initialize; a target other than DEVELOPMENT, CN or GLOBAL matches no branch
		// and these keep their initial values.
		String KTPlayAppKey = "";
		String KTPlayAppSecret = "";
		String LeanCloudAppId = "";
		String LeanCloudAppKey = "";
		
		// DEVELOPMENT uses its own key pairs and starts both share helpers, WXShare and
		// FaceBookShare, but no channel, payment or analytics SDK.
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
			KTPlayAppKey = "YOUR_KTPLAY_DEV_APP_KEY";
			KTPlayAppSecret = "YOUR_KTPLAY_DEV_APP_SECRET";
			
			LeanCloudAppId = "YOUR_LEANCLOUD_DEV_APP_ID";
			LeanCloudAppKey = "YOUR_LEANCLOUD_DEV_APP_KEY";
			
			WXShare.initShare(this, "YOUR_WX_APP_ID_DEFAULT");
			FaceBookShare.initShare(this);
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			KTPlayAppKey = "YOUR_KTPLAY_CN_APP_KEY";
			KTPlayAppSecret = "YOUR_KTPLAY_CN_APP_SECRET";
			
			LeanCloudAppId = "YOUR_LEANCLOUD_CN_APP_ID";
			LeanCloudAppKey = "YOUR_LEANCLOUD_CN_APP_KEY";
			
			// talkChannel labels the two TalkingData init calls made after the switch.
			String talkChannel = "";
			// Set before TalkingDataGA.init further down.
			TalkingDataGA.sPlatformType=1;
			
			// Each case sets talkChannel and starts that channel's account and pay helpers and, in
			// most cases, WXShare; only CHANNEL_QIANBAO and CHANNEL_TENCENT overwrite the CN
			// KTPlay pair chosen above.
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_QIANBAO:
				KTPlayAppKey = "YOUR_KTPLAY_QIANBAO_APP_KEY";
				KTPlayAppSecret = "YOUR_KTPLAY_QIANBAO_APP_SECRET";
				WXShare.initShare(this, "YOUR_WX_APP_ID_DEFAULT");
				talkChannel = "QIANBAO";
				break;
			case CHANNEL_TENCENT:
				KTPlayAppKey = "YOUR_KTPLAY_TENCENT_APP_KEY";
				KTPlayAppSecret = "YOUR_KTPLAY_TENCENT_APP_SECRET";
				talkChannel = "TENCENT";
				// TENCENT wires both the login helper and the Midas pay singleton to this
				// activity; the same channel gets new-intent, pause, resume, stop, restart,
				// destroy and activity-result forwarding below.
				TencentMsdk.initTencent(this);
				TencentMidas.getInstanse().setActivity(this);
				break;
			case CHANNEL_360:
				talkChannel = "360";
				Channel360SDKUtil.initSDK(AppActivity.this);
	        	QihooUtil.getInstanse().init(AppActivity.this,false);
				WXShare.initShare(this, "YOUR_WX_APP_ID_360");
				break;
			case CHANNEL_BAIDU:
				talkChannel = "BAIDU";
				BaiduSDKUtil.initSDK();
				BaiDuPayUtil.getInstanse().initPay(this);
				// recoverOrder is called on the same pay instance right after initPay, so it runs
				// with the pay helper already set up.
				BaiDuPayUtil.getInstanse().recoverOrder();
				WXShare.initShare(this, "YOUR_WX_APP_ID_BAIDU");
				break;
			case CHANNEL_UC:
				talkChannel = "UC";
				break;
			case CHANNEL_XINLANG:
				talkChannel = "XINLANG";
				SINAPayUtil.getInstanse().init(this);
				break;
			case CHANNEL_DANGYUE:
				talkChannel = "DANGYUE";
				DangYueSDKUtil.initSDK(AppActivity.this);
				DangyuePayUtil.getInstanse().init(AppActivity.this);
				WXShare.initShare(this, "YOUR_WX_APP_ID_DANGYUE");
				break;
			case CHANNEL_XIAOMI:
				talkChannel = "XIAOMI";
				XiaoMiSDKUtil.initSdk(AppActivity.this);
				XiaoMiPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "YOUR_WX_APP_ID_XIAOMI");
				break;
			case CHANNEL_MUZHIWAN:
				talkChannel = "MUZHIWAN";
				MUZHIWANSDKUtil.initSdk(AppActivity.this);
				MuZiWanPayUtil.getInstanse().init(AppActivity.this);
				WXShare.initShare(this, "YOUR_WX_APP_ID_MUZHIWAN");
	    		break;
			case CHANNEL_KUPAI:
				talkChannel = "KUPAI";
				KuPaiPayUtil.getInstanse().init(AppActivity.this);
				WXShare.initShare(this, "YOUR_WX_APP_ID_KUPAI");
				break;
			case CHANNEL_HUAWEI:
				talkChannel = "HUAWEI";
				// HUAWEI does not init its SDK directly: HuaWeiSDKUtil.initSdk runs inside the
				// delegate that HuawReqTask calls with its result, after buoyPrivateKey has been
				// set.
				HuawReqTask getBuoyPrivate = new HuawReqTask(new HuawReqTask.Delegate() {

					@Override
					public void execute(String result) {
						// The key must be in place before initSdk on the next line; instance is
						// used because inside this anonymous delegate, this refers to the
						// delegate, not the activity.
						HuaWeiSDKUtil.buoyPrivateKey = HuaweiGlobalParam.BUOY_SECRET;
						HuaWeiSDKUtil.initSdk(instance);
					}
				}, null, "https://ip:port/HuaweiServerDemo/getBuoyPrivate");
				getBuoyPrivate.execute();
				break;
			case CHANNEL_4399:
				talkChannel = "4399";
				Game4399PayUtil.getInstanse().init(instance);
				WXShare.initShare(this, "YOUR_WX_APP_ID_4399");
				break;
			case CHANNEL_JINLI:
				talkChannel = "JINLI";
				JinLiPayUtil.getInstanse().init(AppActivity.this);
				WXShare.initShare(this, "YOUR_WX_APP_ID_JINLI");
				break;
			case CHANNEL_WANDOUJIA:
				talkChannel = "WANDOUJIA";
				WanDouJiaSDKUtil.initSDK(this);
				
				WanDouJiaPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "YOUR_WX_APP_ID_WANDOUJIA");
				break;			
			case CHANNEL_AIQIYI:
				talkChannel = "AIQIYI";
				AIQIYISDKUtil.initSdk(this);
				
				AIQIYIPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;		
			case CHANNEL_PPTV:
				talkChannel = "PPTV";
				PPTVSDKUtil.initSdk(this);
				
				PPTVPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_OPPO:
				talkChannel = "OPPO";
				break;
			case CHANNEL_LIANXIANG:
				talkChannel = "LIANXIANG";
				LenovoPayUtil.getInstance().init(AppActivity.this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_VIVO:
				talkChannel = "VIVO";
				VIVOPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_ANZHI:
				talkChannel = "ANZHI";
				AnZhiSDKUtil.initSdk(this);
				WXShare.initShare(this, "");
				AnZhiPayUtil.getInstanse().init(this);
				break;
			case CHANNEL_MEIZU:
				talkChannel = "MEIZU";
				MeiZuPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_NUBIA:
				talkChannel = "NUBIA";
				NubiaSDKUtil.initSDK(this);
				
				NubiaPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_DOUYU:
				talkChannel = "DOUYU";
				DouYuSDKUtil.initSdk(this);
				DouYuPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_GUOPAN:
				talkChannel = "GUOPAN";
				GuoPanSDKutil.initSDK(this);
				
				GuoPanPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_YUEYOU:
				talkChannel = "YUEYOU";
				YueYouSDKUtil.initSDK(this);
				// YUEYOU calls both the static initSDK and the instance init of the same helper
				// class, in that order.
				YueYouSDKUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_GUAIMAO:
				talkChannel = "GUAIMAO";
				GuaiMaoSDKUtil.initSDK(this);
				GuaiMaoPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_TT:
				talkChannel = "TT";
				TTSDKUtil.initSDK(this);
				TTPayutil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			case CHANNEL_QIK:
				talkChannel = "QIK";
				QIKSDKUTIL.initSDK(this);
				QIKPAYUtil.getInstanse().init(this);
				break;
			case CHANNEL_DIANXIN:
				talkChannel = "DIANXIN";
				DianXinSDKUtil.initSDK(this);
				DianXinPayUtil.getInstanse().init(this);
				WXShare.initShare(this, "");
				break;
			default:
				// Channels with no case in this switch, such as CHANNEL_SOUGOU, get a label made
				// from "Channel_" followed by the channel value's string form.
				talkChannel = "Channel_"+CaveConfig.CAVE_CHANNEL;
				break;
			}
			// Both TalkingData calls take the application context rather than the activity and run
			// for every CN channel, including those that fell to default.
			TalkingDataGA.init(this.getApplicationContext(), "YOUR_TALKINGDATA_GA_APP_ID", talkChannel);
			TalkingDataAppCpa.init(this.getApplicationContext(), "YOUR_TALKINGDATA_CPA_APP_ID", talkChannel);
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
			// GLOBAL replaces the CN channel stack with Tapjoy, Google Play Games sign-in and
			// purchases, Facebook sharing, AppsFlyer and two ad managers; GooglePlayGames,
			// GPMainActivity, FaceBookShare, ChartBoostManager and AppLovinAdManager receive
			// further lifecycle calls below.
			KTPlayAppKey = "YOUR_KTPLAY_GLOBAL_APP_KEY";
			KTPlayAppSecret = "YOUR_KTPLAY_GLOBAL_APP_SECRET";
			
			LeanCloudAppId = "YOUR_LEANCLOUD_GLOBAL_APP_ID";
			LeanCloudAppKey = "YOUR_LEANCLOUD_GLOBAL_APP_KEY";

		    String tapjoySDKKey = "YOUR_TAPJOY_SDK_KEY";			
			// Tapjoy debug output is switched off before connect is called with the SDK key.
			Tapjoy.setDebugEnabled(false);
			Tapjoy.connect(this, tapjoySDKKey);
			
			GooglePlayGames.getInstance().init(this);
			GPMainActivity.getInstance().init(this);
			FaceBookShare.initShare(this);
			
			//AppsFlyer
			AppsFlyerLib.getInstance().init(this,"YOUR_APPSFLYER_DEV_KEY");

			AppLovinAdManager.init(this);
			ChartBoostManager.init(this);
		}
		
		// Runs for every target with the pair the branch chose; notifications are turned off
		// before startWithAppKey.
		KTPlay.setNotificationEnabled(false);
		KTPlay.startWithAppKey(this, KTPlayAppKey, KTPlayAppSecret);
		
		// Subclass registration comes before AVOSCloud.initialize so that users and stored objects
		// are built as AVGameUser and AVEquipment.
		AVUser.alwaysUseSubUserClass(AVGameUser.class);
		AVObject.registerSubclass(AVEquipment.class);
		AVOSCloud.initialize(this, LeanCloudAppId, LeanCloudAppKey);
	}

	/**
	 * Under CN only CHANNEL_TENCENT and CHANNEL_UC react to a new intent; TENCENT receives the
	 * intent itself while UC receives the activity. The DEVELOPMENT and GLOBAL branches are empty.
	 */
	@Override  
    protected void onNewIntent(Intent intent) {  
        Logger.d("onNewIntent");  
        super.onNewIntent(intent);
        
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_QIANBAO:
				break;
			case CHANNEL_TENCENT:
				TencentMsdk.onNewIntent(intent);
				break;
			case CHANNEL_360:
				break;
			case CHANNEL_BAIDU:
				break;
			case CHANNEL_UC:
				UCSDKUtil.onNewInstent(this);
				break;
			case CHANNEL_DANGYUE:
				break;
			case CHANNEL_XIAOMI:
				break;
			case CHANNEL_MUZHIWAN:
				break;
			case CHANNEL_KUPAI:
				break;
			case CHANNEL_HUAWEI:
				break;
			case CHANNEL_4399:
				break;
			case CHANNEL_JINLI:
				break;
			case CHANNEL_WANDOUJIA:
				break;
			case CHANNEL_DOUYU:
				break;
			case CHANNEL_GUOPAN:
				break;
			case CHANNEL_YUEYOU:
				break;
			case CHANNEL_GUAIMAO:
				break;
			case CHANNEL_TT:
				break;
			case CHANNEL_QIK:
				break;
			default:
				break;
			}
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
		}
    }
	
    /**
     * KTPlay.onPause runs before super.onPause, while the target hooks run after it; under CN,
     * TalkingDataGA.onPause runs for every channel ahead of the channel switch.
     */
    @Override
    public void onPause() {
    	KTPlay.onPause(this);

    	Log.e("AppActivity", "onPause");
        super.onPause();
        
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			TalkingDataGA.onPause(this);
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_QIANBAO:
				break;
			case CHANNEL_TENCENT:
				TencentMsdk.onPause();
				break;
			case CHANNEL_360:
				break;
			case CHANNEL_BAIDU:
				BaiduSDKUtil.baiduOnPause(this);
				break;
			case CHANNEL_UC:
				UCSDKUtil.onPause(this);
				break;
			case CHANNEL_DANGYUE:
				DangYueSDKUtil.onPause();
				break;
			case CHANNEL_XIAOMI:
				break;
			case CHANNEL_MUZHIWAN:
				break;
			case CHANNEL_KUPAI:
				break;
			case CHANNEL_HUAWEI:
				HuaWeiSDKUtil.doOnPause(this);
				break;
			case CHANNEL_4399:
				break;
			case CHANNEL_JINLI:
				break;
			case CHANNEL_WANDOUJIA:
				WanDouJiaSDKUtil.doOnPause();
				break;
			case CHANNEL_DOUYU:
				break;
			case CHANNEL_OPPO:
				OppoSDKUtil.doOnPause(this);
				break;
			case CHANNEL_GUOPAN:
				break;
			case CHANNEL_YUEYOU:
				YueYouSDKUtil.doOnPause();
				break;
			case CHANNEL_GUAIMAO:
				GuaiMaoSDKUtil.doOnPause();
				break;
			case CHANNEL_TT:
				TTSDKUtil.doOnPause();
				break;
			case CHANNEL_DIANXIN:
				DianXinSDKUtil.doOnPause();
				break;
			case CHANNEL_SOUGOU:
				SouGouSDKUtil.doOnPause();
				break;
			default:
				break;
			}
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
			FaceBookShare.onPause(this);
			
			ChartBoostManager.onPause(this);
		}
    }
    
    /**
     * Permission results go only to the TT channel helper, after the superclass has handled them.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_TT:
				TTSDKUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
			default:
				break;
			}
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
		}
    }
    
    /**
     * Configuration changes are forwarded only to CHANNEL_GUAIMAO, after the superclass.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_GUAIMAO:
				GuaiMaoSDKUtil.doonConfigurationChanged(newConfig);
				break;
			default:
				break;
			}
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
		}
	}
    
    /**
     * Mirrors onPause: KTPlay.onResume comes before super.onResume, then under CN
     * TalkingDataGA.onResume for all channels and the channel's own resume hook. GLOBAL resumes
     * Facebook share and both ad managers, although onPause pauses only ChartBoostManager.
     */
    @Override
    public void onResume() {
    	KTPlay.onResume(this);

    	Log.e("AppActivity", "onResume");
        super.onResume();
        
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			TalkingDataGA.onResume(this);
			
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_QIANBAO:
				break;
			case CHANNEL_TENCENT:
				TencentMsdk.onResume();
				break;
			case CHANNEL_360:
				break;
			case CHANNEL_BAIDU:
				BaiduSDKUtil.baiduOnResume(this);
				break;
			case CHANNEL_UC:
				UCSDKUtil.onResume(this);
				break;
			case CHANNEL_DANGYUE:
				DangYueSDKUtil.onResume(this);
				break;
			case CHANNEL_XIAOMI:
				break;
			case CHANNEL_MUZHIWAN:
				break;
			case CHANNEL_KUPAI:
				break;
			case CHANNEL_HUAWEI:
				HuaWeiSDKUtil.doOnResume(this);
				break;
			case CHANNEL_OPPO:
				OppoSDKUtil.doOnResume(this);
				break;
			case CHANNEL_4399:
				break;
			case CHANNEL_JINLI:
				break;
			case CHANNEL_WANDOUJIA:
				WanDouJiaSDKUtil.doOnResume();
				break;
			case CHANNEL_DOUYU:
				break;
			case CHANNEL_GUOPAN:
				break;
			case CHANNEL_YUEYOU:
				YueYouSDKUtil.doOnResume();
				break;
			case CHANNEL_GUAIMAO:
				GuaiMaoSDKUtil.doOnResume();
				break;
			case CHANNEL_TT:
				TTSDKUtil.doOnResume();
				break;
			case CHANNEL_DIANXIN:
				DianXinSDKUtil.doOnResume();
				break;
			case CHANNEL_SOUGOU:
				SouGouSDKUtil.doOnResume();
				break;
			default:
				break;
			}
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
			FaceBookShare.onResume(this);
			
			ChartBoostManager.onResume(this);
			AppLovinAdManager.onResume();
		}
    }
    
    /**
     * super.onDestroy runs first, then the SDK teardown for the current target and channel;
     * doOndestroy calls this same method.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    	Log.e("AppActivity", "onDestroy");

		
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_QIANBAO:
				break;
			case CHANNEL_TENCENT:
				TencentMsdk.onDestroy();
				break;
			case CHANNEL_360:
				// CHANNEL_360 tears down through Matrix.destroy directly rather than through its
				// helper class.
				Matrix.destroy(this);
				break;
			case CHANNEL_UC:
				UCSDKUtil.onDestroy(AppActivity.this);
				break;
			case CHANNEL_DANGYUE:
				DangYueSDKUtil.onDestroy();
				break;
			case CHANNEL_XIAOMI:
				break;
			case CHANNEL_MUZHIWAN:
				break;
			case CHANNEL_KUPAI:
				KuPaiSDKUtil.onDestroy();
				break;
			case CHANNEL_HUAWEI:
				HuaWeiSDKUtil.doOnDestroy(this);
				break;
			case CHANNEL_4399:
				Game4399PayUtil.getInstanse().onDestroy();
				YueYouSDKUtil.doOnDestory();
				break;
			case CHANNEL_JINLI:
				break;
			case CHANNEL_WANDOUJIA:
				break;
			case CHANNEL_DOUYU:
				break;
			case CHANNEL_GUOPAN:
				break;
			case CHANNEL_YUEYOU:
				YueYouSDKUtil.doOnDestory();
				break;
			case CHANNEL_GUAIMAO:
				GuaiMaoSDKUtil.doOnDestory();
				break;
			case CHANNEL_TT:
				TTSDKUtil.doOnDestory();
				break;
			default:
				break;
			}
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
			// GooglePlayGames is disconnected here as well as in onStop, and GPMainActivity and
			// both ad managers are released.
			GooglePlayGames.getInstance().disconnect();
			GPMainActivity.getInstance().onDestroy();
			
			ChartBoostManager.onDestroy(this);
			AppLovinAdManager.onDestroy();
		}
    }
    
    /**
     * Under CN only CHANNEL_UC and CHANNEL_TENCENT get restart notices, after the superclass.
     */
    @Override
	protected void onRestart() {
		super.onRestart();
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_UC:
				UCSDKUtil.onRestart(this);
				break;
			case CHANNEL_TENCENT:
				TencentMsdk.onRestart();
				break;
			default:
				break;
			}
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
		}
	}
    
    /**
     * The superclass sees every result first; CN routes by channel, while GLOBAL routes by request
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_TENCENT:
				TencentMsdk.onActivityResult(requestCode, resultCode, data);
				break;
			case CHANNEL_VIVO:
				VIVOPayUtil.onActivityResult(requestCode, resultCode, data);
				break;
			case CHANNEL_DOUYU:
				DouYuPayUtil.onActivityResult(requestCode, resultCode, data);
				break;
			case CHANNEL_TT:
				TTSDKUtil.onActivityResult(requestCode, resultCode, data);
				break;
			default:
				break;
			}
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
			// Google Play Games sign-in request
			if(requestCode == GooglePlayGames.RC_SIGN_IN){
				Log.d("GooglePlayGames", "onActivityResult with requestCode == RC_SIGN_IN, resultCode=" + resultCode + ", intent=" + data);
				// The sign-in flow has returned, so the resolving flag is cleared before either
				// outcome is handled.
				GooglePlayGames.getInstance().mResolvingConnectionFailure = false;

	            // A successful resolution retries connect(); any other result code, a user cancel
	            // for example, reports 0 through GooglePlayGames.nativeCallback.
	            if (resultCode == RESULT_OK) {
	            	Log.d(TAG, "======11");
	            	GooglePlayGames.getInstance().connect(); 
	            } else {
	            	Log.d("GooglePlayGames", "======22");
	            	GooglePlayGames.nativeCallback(0);
	            }
			}
			
			// Purchase results go to GPMainActivity only when the request code equals its
			// RC_REQUEST; this check runs independently of the sign-in check above.
			if(GPMainActivity.getInstance().RC_REQUEST == requestCode){
				GPMainActivity.getInstance().onActivityResult(requestCode, resultCode, data);
			}
			
			// FaceBookShare receives every GLOBAL result, whatever the request code.
			FaceBookShare.onActivityResult(requestCode, resultCode, data);
		}
    }
    
    /**
     * Returning the view hands it to the engine; the field keeps a reference so hideSystemUI can
     * reach it later.
     */
    @Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// Create an opengl surfaceview. This assignment must happen before hideSystemUI, which reads
		// the field.
		glSurfaceView = new Cocos2dxGLSurfaceView(this);
		hideSystemUI();
		// set all config parameters
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
   
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The system can clear the immersive flags while the window lacks focus, for example
		// behind a dialog, so they are set again each time focus returns.
		if (hasFocus) {
			hideSystemUI();
		}
	}
    
    /**
     * Combines layout flags that let content extend under the system bars with flags that hide
     * them; IMMERSIVE_STICKY lets bars swiped into view hide again without clearing the flags.
     */
    private void hideSystemUI() {
		glSurfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION 
				| View.SYSTEM_UI_FLAG_FULLSCREEN 
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
    
    public void doOndestroy(){
    	onDestroy();
    }
    
    /**
     * Listed CN channels use their SDK's own exit flow; other CN channels and GLOBAL fall back to
     * clickBackExitGame, while DEVELOPMENT matches no branch and nothing happens.
     */
    public void triggerExitGame(){
		if (CaveConfig.CAVE_TARGET == CaveTarget.CN) {
			if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIANBAO) {
				QianBaoSDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_360) {
				Channel360SDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_UC) {
				UCSDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_BAIDU) {
				BaiduSDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_DANGYUE) {
				DangYueSDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_OPPO) {
				OppoSDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_AIQIYI) {
				AIQIYISDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_PPTV) {
				PPTVSDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_LIANXIANG) {
				LianXiangSDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_ANZHI) {
				AnZhiSDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_XINLANG) {
				SinaSDKUtil.clickExit(this);
			}else if(CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_SOUGOU){
				SouGouSDKUtil.clickExit(this);
			}else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_GUOPAN) {
				GuoPanSDKutil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_YUEYOU) {
				YueYouSDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TT) {
				TTSDKUtil.clickExit(this);
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIK) {
				QIKSDKUTIL.clickExit(this);
			} else {
				// CN channels without an exit flow of their own, CHANNEL_XIAOMI for example, show
				// the engine's exit view instead.
				clickBackExitGame();
			}
		} else if (CaveConfig.CAVE_TARGET == CaveTarget.GLOBAL) {
			// GLOBAL has no channel SDK exit, so it always uses the engine's exit view.
			clickBackExitGame();
		}
    }
    
	/**
	 * Can be called from the UI thread; the work is moved onto the engine's GL thread.
	 */
	public void clickBackExitGame(){
		// queueEvent runs the Runnable on the GL thread, where the cocos2d-x scene lives; the view
		// is found through Cocos2dxGLSurfaceView.getInstance(), not through the glSurfaceView
		// field.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
            @Override
            public void run() {
            	CommonUtil.showExitGameView();
            }
        });
    }
	
	/**
	 * Under CN only UC, YUEYOU and TT get start notices; GLOBAL connects Google Play Games here
	 * and disconnects it in onStop, tying the connection to the visible period, and starts
	 * ChartBoostManager.
	 */
	@Override
	protected void onStart() {
        super.onStart();
		
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_UC:
				UCSDKUtil.onStart(AppActivity.this);
				break;
			case CHANNEL_TENCENT:
				break;
			case CHANNEL_360:
				break;
			case CHANNEL_DANGYUE:
				break;
			case CHANNEL_HUAWEI:
				break;
			case CHANNEL_4399:
				break;
			case CHANNEL_JINLI:
				break;
			case CHANNEL_YUEYOU:
				YueYouSDKUtil.doOnOnStart();
				break;
			case CHANNEL_GUAIMAO:
				break;
			case CHANNEL_TT:
				TTSDKUtil.doOnOnStart();
				break;
			default:
				break;
			}
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
			GooglePlayGames.getInstance().connect();
			
			ChartBoostManager.onStart(this);
		}
    }
    
	/**
	 * Mirrors onStart: TENCENT, UC, YUEYOU and TT have stop hooks under CN, while GLOBAL
	 * disconnects Google Play Games and stops ChartBoostManager.
	 */
	@Override
	protected void onStop() {
        super.onStop();
		
		if(CaveConfig.CAVE_TARGET==CaveTarget.DEVELOPMENT){
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.CN){
			switch (CaveConfig.CAVE_CHANNEL) {
			case CHANNEL_QIANBAO:
				break;
			case CHANNEL_TENCENT:
				TencentMsdk.onStop();
				break;
			case CHANNEL_360:
				break;
			case CHANNEL_BAIDU:
				break;
			case CHANNEL_UC:
				UCSDKUtil.onStop(this);
				break;
			case CHANNEL_DANGYUE:
				break;
			case CHANNEL_XIAOMI:
				break;
			case CHANNEL_MUZHIWAN:
				break;
			case CHANNEL_KUPAI:
				break;
			case CHANNEL_HUAWEI:
				break;
			case CHANNEL_4399:
				break;
			case CHANNEL_JINLI:
				break;
			case CHANNEL_DOUYU:
				break;
			case CHANNEL_OPPO:
				break;
			case CHANNEL_GUOPAN:
				break;
			case CHANNEL_YUEYOU:
				YueYouSDKUtil.doOnStop();
				break;
			case CHANNEL_GUAIMAO:
				break;
			case CHANNEL_TT:
				TTSDKUtil.doOnStop();
				break;
			case CHANNEL_DIANXIN:
				break;
			default:
				break;
			}
		}else if(CaveConfig.CAVE_TARGET==CaveTarget.GLOBAL){
			GooglePlayGames.getInstance().disconnect();
			
			ChartBoostManager.onStop(this);
		}
    }
}
