/*
 * Stores the application context in a static field for later lookup and, at process start, runs
 * one-time SDK setup chosen by the compile-time channel constant in CaveConfig. The switch runs
 * only the branch for CaveConfig.CAVE_CHANNEL, and most branches do nothing. With the channel
 * currently set, its case only breaks, so no SDK setup runs.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.duoku.platform.single.DKPlatform;
import com.gionee.game.offlinesdk.AppInfo;
import com.gionee.game.offlinesdk.GamePlatform;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.util.AppUtil;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wett.cooperation.container.TTSDKV2;

public class CaveApplication extends MultiDexApplication {

	/**
	 * Written once per process in onCreate and read only through getContextObject.
	 */
	private static Context context;

	@Override
	public void onCreate() {
		// Assigned before super.onCreate and the SDK calls, so code they reach that uses
		// getContextObject already sees a non-null value.
		context = getApplicationContext();
		super.onCreate();
		// CAVE_CHANNEL is static final, so each build always takes the same single case.
		switch (CaveConfig.CAVE_CHANNEL) {
		case CHANNEL_MUZHIWAN:
			break;
		case CHANNEL_QIANBAO:
			break;
		case CHANNEL_TENCENT:
			break;
		case CHANNEL_4399:
			break;
		case CHANNEL_BAIDU:
			DKPlatform.getInstance().invokeBDInitApplication(this);
			break;
		case CHANNEL_OPPO:
			// only initialise the SDK in the main process
			if (getApplicationInfo().packageName.equals(AppUtil.getCurrentProcessName(this))) {
		          String appKey = "YOUR_OPPO_APP_KEY";
		          String appSecret = "YOUR_OPPO_APP_SECRET";
		          GameCenterSettings gameCenterSettings = new GameCenterSettings(false, appKey, appSecret, false, true);
		          GameCenterSDK.init(gameCenterSettings, this);
		        }
			break;
		case CHANNEL_XINLANG:
			break;
		case CHANNEL_WANDOUJIA:
			break;
		case CHANNEL_TT:
			TTSDKV2.getInstance().prepare(this);
			System.out.println("准备初始化开始1");
			break;
		case CHANNEL_JINLI:
			 AppInfo appInfo = new AppInfo();
		        // 设置您apply到的apiKey
		        appInfo.setApiKey("YOUR_API_KEY");
		        // 设置您apply到的私钥
		        appInfo.setPrivateKey("YOUR_PRIVATE_KEY");
		        appInfo.setSpecificPayMode();
		 
		        GamePlatform.init(this, appInfo);
				
			System.out.println("准备初始化开始1");
			break;
		case CHANNEL_UC:
			break;
		default:
			break;
		}
		
		
	}

	/**
	 * Returns null if called before onCreate has stored the context.
	 */
	public static Context getContextObject() {
		return context;
	}
	
	
	
	private static WandouGamesApi wandouGamesApi;
	
	private static final String API_KEY = "YOUR_API_KEY";
	private final static String PRIVATE_KEY = "YOUR_PRIVATE_KEY";

}
