/*
 * Routes in-app purchase requests and purchase-success reports to the payment code chosen by the
 * build-time CAVE_TARGET and CAVE_CHANNEL, and relays results back into native engine code.
 * JNI_buyIAP and JNI_buySuccessNotify each post a Runnable to the Android main thread. There, a
 * GLOBAL target goes to GPMainActivity and a CN target goes through a channel-by-channel if chain.
 * callBuyIAPSuccess and callBuyIAPCallBack go the other way, queuing calls to the two native
 * methods on the Cocos2dx GL thread. The class holds no mutable state, only constants.
 */
package com.zenrezo.game.util;

import static org.cocos2dx.cpp.CaveConfig.CAVE_CHANNEL;
import static org.cocos2dx.cpp.CaveConfig.CAVE_TARGET;

import android.os.Handler;
import android.os.Looper;

import com.zenrezo.game.account.QianBaoSDKUtil;
import com.zenrezo.game.account.UCSDKUtil;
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
import com.zenrezo.game.pay.HuaWeiPayUtil;
import com.zenrezo.game.pay.JinLiPayUtil;
import com.zenrezo.game.pay.KuPaiPayUtil;
import com.zenrezo.game.pay.LenovoPayUtil;
import com.zenrezo.game.pay.MeiZuPayUtil;
import com.zenrezo.game.pay.MuZiWanPayUtil;
import com.zenrezo.game.pay.NubiaPayUtil;
import com.zenrezo.game.pay.OppoPayUtil;
import com.zenrezo.game.pay.PPTVPayUtil;
import com.zenrezo.game.pay.PayBaseUtil;
import com.zenrezo.game.pay.QIKPAYUtil;
import com.zenrezo.game.pay.QihooUtil;
import com.zenrezo.game.pay.SINAPayUtil;
import com.zenrezo.game.pay.SouGouPayUtil;
import com.zenrezo.game.pay.TTPayutil;
import com.zenrezo.game.pay.TencentMidas;
import com.zenrezo.game.pay.VIVOPayUtil;
import com.zenrezo.game.pay.WanDouJiaPayUtil;
import com.zenrezo.game.pay.XiaoMiPayUtil;

import org.cocos2dx.cpp.CaveConfig.CaveChannel;
import org.cocos2dx.cpp.CaveConfig.CaveTarget;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * All members are static, so the class is used without an instance, and routing depends only on
 * the CAVE_TARGET and CAVE_CHANNEL values imported from CaveConfig.
 */
public class MyIapUtil {
	// 消息定义区域
	public static final int HANDLER_BUY_IAP = 0x00000001;
	
	/**
	 * Six product id strings, but the purchase methods below take an int productType rather than
	 * these strings, so turning one into the other is left to each channel utility.
	 */
	public static final String PAY_PRODUCT_ID1 = "iap_crystals_6";
	public static final String PAY_PRODUCT_ID2 = "iap_crystals_18";
	public static final String PAY_PRODUCT_ID3 = "iap_crystals_30";
	public static final String PAY_PRODUCT_ID4 = "iap_crystals_68";
	public static final String PAY_PRODUCT_ID5 = "iap_crystals_128";
	public static final String PAY_PRODUCT_ID6 = "iap_crystals_328";
	
    /**
     * Pay codes run consecutively from 50001 to 50006, so PAY_PAYCODE_IDn equals 50000 + n; for
     * example ID4 is 50000 + 4 = 50004.
     */
    public static final int PAY_PAYCODE_ID1 = 50001;// 计费点1
    public static final int PAY_PAYCODE_ID2 = 50002;// 计费点2
    public static final int PAY_PAYCODE_ID3 = 50003;// 计费点3
    public static final int PAY_PAYCODE_ID4 = 50004;// 计费点4
    public static final int PAY_PAYCODE_ID5 = 50005;// 计费点5
    public static final int PAY_PAYCODE_ID6 = 50006;// 计费点6
    
    // 支付回调值
	public static final int PAY_STATUS_SUCCESS 		= 1;	// 1 支付成功
	/**
	 * Together with SUCCESS above, the defined status codes are 1 to 3 and 7 to 9, while 4 to 6
	 * are not defined, so code that switches on these values should not assume a dense range.
	 */
	public static final int PAY_STATUS_FAILED 		= 2;	// 2 支付失败
	public static final int PAY_STATUS_CANCEL 		= 3;	// 3 用户取消支付
	public static final int PAY_STATUS_GP_NO_COMSUME= 7;	// 7 GP消耗失败
	public static final int PAY_STATUS_GP_NO_LOGIN	= 8;	// 8 GP登录失败
	public static final int PAY_STATUS_CN_NO_LOGIN	= 9;	// 9 国内支付未登录
	
	// 支付方式
	public static final int PAY_TYPE_GOOGLE_PAY 	= 0x0002;
	/**
	 * Pay type ids start at 0x0002, so 1 is unassigned, and 5 is skipped between QIHU_360 and
	 * 4399GAME. The notation switches from hex to decimal after 0x0009, which is 9, so 10 follows
	 * directly, and each value appears once.
	 */
	public static final int PAY_TYPE_QIANBAO 		= 0x0003;
	public static final int PAY_TYPE_TENCENT 		= 0x0004;
	public static final int PAY_TYPE_QIHU_360 		= 0x0006;
	public static final int PAY_TYPE_4399GAME		= 0x0007;
	public static final int PAY_TYPE_BAIDU			= 0x0008;
	public static final int PAY_TYPE_DANGYUE		= 0x0009;
	public static final int PAY_TYPE_JINLI			= 10;
	public static final int PAY_TYPE_KUPAI			= 11;
	public static final int PAY_TYPE_MUZHIWAN		= 12;
	public static final int PAY_TYPE_UC				= 13;
	public static final int PAY_TYPE_WANDOUJIA		= 14;
	public static final int PAY_TYPE_XIAOMI			= 15;
	public static final int PAY_TYPE_AIQIYI			= 16;
	public static final int PAY_TYPE_ANZHI			= 17;
	public static final int PAY_TYPE_HUAWEI			= 18;
	public static final int PAY_TYPE_LIANXIANG		= 19;
	public static final int PAY_TYPE_MEIZU			= 20;
	public static final int PAY_TYPE_OPPO			= 21;
	
	public static final int PAY_TYPE_PPTV			= 22;
	public static final int PAY_TYPE_SOUGOU			= 23;
	public static final int PAY_TYPE_VIVO			= 24;
	public static final int PAY_TYPE_XINLANG		= 25;
	public static final int PAY_TYPE_NUBIA			= 26;
	public static final int PAY_TYPE_DOUYU			= 27;
	public static final int PAY_TYPE_GUOPAN			= 28;
	public static final int PAY_TYPE_YUEYOU			= 29;
	public static final int PAY_TYPE_DIANXIN		= 30;
	
	public static final int PAY_TYPE_GUAIMAO 		= 31;
	public static final int PAY_TYPE_TT 			= 32;
	public static final int PAY_TYPE_QIK 			= 33;
	
	// 支付方式
	public static final String PAY_TALKING_DATA_GOOGLE_PAY 	= "GooglePlay";
	/**
	 * Channel labels. JNI_buySuccessNotify picks one of these for the running CN channel and
	 * passes it to PayBaseUtil.handleSuccessNotify, while its global branch calls GPMainActivity
	 * directly and takes no label.
	 */
	public static final String PAY_TALKING_DATA_QIANBAO 	= "QianBao";
	public static final String PAY_TALKING_DATA_TENCENT 	= "TENCENT";
	public static final String PAY_TALKING_DATA_QIHU_360 	= "360";
	public static final String PAY_TALKING_DATA_UC 			= "UC";
	
	public static final String PAY_TALKING_DATA_WANDOUJIA	= "WANDOUJIA";
	public static final String PAY_TALKING_DATA_DANGYUE		= "DANGYUE";
	public static final String PAY_TALKING_DATA_JINLI		= "JINLI";
	public static final String PAY_TALKING_DATA_HUAWEI		= "HUAWEI";
	public static final String PAY_TALKING_DATA_XINLANG		= "XINLANG";
	
	public static final String PAY_TALKING_DATA_AIQIYI		= "AIQIYI";
	public static final String PAY_TALKING_DATA_YUEYOU		= "YUEYOU";
	public static final String PAY_TALKING_DATA_4399GAME	= "4399";
	public static final String PAY_TALKING_DATA_XIAOMI		= "XIAOMI";
	public static final String PAY_TALKING_DATA_MUZHIWAN	= "MUZHIWAN";
	
	public static final String PAY_TALKING_DATA_ANZHI		= "ANZHI";
	public static final String PAY_TALKING_DATA_BAIDU		= "BAIDU";
	public static final String PAY_TALKING_DATA_KUPAI		= "KUPAI";
	public static final String PAY_TALKING_DATA_LIANXIANG	= "LIANXIANG";
	public static final String PAY_TALKING_DATA_MEIZU		= "MEIZU";
	
	public static final String PAY_TALKING_DATA_OPPO		= "OPPO";
	public static final String PAY_TALKING_DATA_PPTV		= "PPTV";
	public static final String PAY_TALKING_DATA_QIK			= "QIK";
	public static final String PAY_TALKING_DATA_SOUGOU		= "SOUGOU";
	public static final String PAY_TALKING_DATA_DIANXIN		= "DIANXIN";
	
	public static final String PAY_TALKING_DATA_VIVO		= "VIVO";
	public static final String PAY_TALKING_DATA_NUBIA		= "NUBIA";
	public static final String PAY_TALKING_DATA_DOUYU		= "DOUYU";
	public static final String PAY_TALKING_DATA_GUOPAN		= "GUOPAN";
	public static final String PAY_TALKING_DATA_GUAIMAO		= "GUAIMAO";
	public static final String PAY_TALKING_DATA_TT			= "TT";
	
	public static final String kReceiveData = "receiveData";
	public static final String kTransction = "transactionIndetifier";
	public static final String kPlatformRestore = "platformRestore";
	
	//Java的call接口
	public static void JNI_buyIAP(final int productType) {
		// A fresh Handler on the main Looper makes the SDK call run on the Android UI thread,
		// whatever thread invokes this method. The method returns as soon as the Runnable is
		// queued, so it reports nothing about the purchase itself.
		Handler hand = new Handler(Looper.getMainLooper());
		hand.post(new Runnable() {
			@Override
			public void run() {
				// GLOBAL and CN are the only targets checked; for any other target the Runnable
				// does nothing and no status is sent back.
				if (CAVE_TARGET == CaveTarget.GLOBAL) {
					GPMainActivity.getInstance().buyIAP(productType);
				} else if (CAVE_TARGET == CaveTarget.CN) { // 版本定义，分海外，国内
					// At most one branch runs for the configured channel. QianBaoSDKUtil,
					// UCSDKUtil, HuaWeiPayUtil and OppoPayUtil are called statically, and the rest
					// through getInstanse() or getInstance() accessors, so keep each channel's
					// access style when editing a branch.
					if (CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO) {
						QianBaoSDKUtil.buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT) {
						TencentMidas.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_360) {
						QihooUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_UC) {
						UCSDKUtil.buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_BAIDU) {
						BaiDuPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_DANGYUE) {
						DangyuePayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_XIAOMI) {
						XiaoMiPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_MUZHIWAN) {
						MuZiWanPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_HUAWEI) {
						HuaWeiPayUtil.buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_KUPAI) {
						KuPaiPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_4399) {
						Game4399PayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_JINLI) {
						JinLiPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_OPPO) {
						OppoPayUtil.buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_WANDOUJIA) {
						WanDouJiaPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_PPTV) {
						PPTVPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_AIQIYI) {
						AIQIYIPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_LIANXIANG) {
						LenovoPayUtil.getInstance().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_VIVO) {
						VIVOPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_XINLANG) {
						SINAPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_MEIZU) {
						MeiZuPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_ANZHI) {
						AnZhiPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_SOUGOU) {
						SouGouPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_NUBIA) {
						NubiaPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_DOUYU) {
						DouYuPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_GUOPAN) {
						GuoPanPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_YUEYOU) {
						YueYouSDKUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_GUAIMAO) {
						GuaiMaoPayUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_TT) {
						TTPayutil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_QIK) {
						QIKPAYUtil.getInstanse().buyIAP(productType);
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_DIANXIN) {
						// A channel not listed in this chain falls through with no call and no
						// callback, so a new channel needs a branch here and a label branch in
						// JNI_buySuccessNotify.
						DianXinPayUtil.getInstanse().buyIAP(productType);
					}
				}
			}
		});
	}
	
	/**
	 * Posts the success report to the main thread the same way JNI_buyIAP does; productType and
	 * transactionId are final so the Runnable can capture them and pass them on unchanged.
	 */
	public static void JNI_buySuccessNotify(final int productType, final String transactionId) {
		Handler hand = new Handler(Looper.getMainLooper());
		hand.post(new Runnable() {
			@Override
			public void run() {
				if (CAVE_TARGET == CaveTarget.GLOBAL) {
					// Global builds pass the product type and transaction id straight through,
					// with no channel label.
					GPMainActivity.getInstance().buySuccessNotify(productType, transactionId);
				} else if (CAVE_TARGET == CaveTarget.CN) { // 版本定义，分海外，国内
					// Starts null and is set only when the channel has a label branch. This
					// chain's order differs from JNI_buyIAP, with XINLANG after ANZHI, but that
					// has no effect since at most one branch matches.
					String payNowType = null;
					if (CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO) {
						payNowType = PAY_TALKING_DATA_QIANBAO;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT) {
						payNowType = PAY_TALKING_DATA_TENCENT;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_360) {
						payNowType = PAY_TALKING_DATA_QIHU_360;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_UC) {
						payNowType = PAY_TALKING_DATA_UC;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_BAIDU) {
						payNowType = PAY_TALKING_DATA_BAIDU;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_DANGYUE) {
						payNowType = PAY_TALKING_DATA_DANGYUE;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_XIAOMI) {
						payNowType = PAY_TALKING_DATA_XIAOMI;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_MUZHIWAN) {
						payNowType = PAY_TALKING_DATA_MUZHIWAN;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_HUAWEI) {
						payNowType = PAY_TALKING_DATA_HUAWEI;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_KUPAI) {
						payNowType = PAY_TALKING_DATA_KUPAI;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_4399) {
						payNowType = PAY_TALKING_DATA_4399GAME;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_JINLI) {
						payNowType = PAY_TALKING_DATA_JINLI;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_OPPO) {
						payNowType = PAY_TALKING_DATA_OPPO;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_WANDOUJIA) {
						payNowType = PAY_TALKING_DATA_WANDOUJIA;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_PPTV) {
						payNowType = PAY_TALKING_DATA_PPTV;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_AIQIYI) {
						payNowType = PAY_TALKING_DATA_AIQIYI;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_LIANXIANG) {
						payNowType = PAY_TALKING_DATA_LIANXIANG;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_VIVO) {
						payNowType = PAY_TALKING_DATA_VIVO;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_MEIZU) {
						payNowType = PAY_TALKING_DATA_MEIZU;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_ANZHI) {
						payNowType = PAY_TALKING_DATA_ANZHI;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_XINLANG) {
						payNowType = PAY_TALKING_DATA_XINLANG;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_SOUGOU) {
						payNowType = PAY_TALKING_DATA_SOUGOU;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_NUBIA) {
						payNowType = PAY_TALKING_DATA_NUBIA;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_DOUYU) {
						payNowType = PAY_TALKING_DATA_DOUYU;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_GUOPAN) {
						payNowType = PAY_TALKING_DATA_GUOPAN;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_YUEYOU) {
						payNowType = PAY_TALKING_DATA_YUEYOU;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_GUAIMAO) {
						payNowType = PAY_TALKING_DATA_GUAIMAO;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_TT) {
						payNowType = PAY_TALKING_DATA_TT;
					} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_DIANXIN) {
						payNowType = PAY_TALKING_DATA_DIANXIN;
					}
					
					// Only a non-null label reaches PayBaseUtil. For example, CHANNEL_QIK has a
					// purchase branch in JNI_buyIAP but no label branch here, so a QIK success
					// leaves payNowType null and nothing is forwarded.
					if(payNowType != null){
						PayBaseUtil.handleSuccessNotify(payNowType, productType, transactionId);
					}
				}
			}
		});
	}
	
	/**
	 * Implemented in the native engine library, so calling them before that library is loaded
	 * raises UnsatisfiedLinkError; the wrappers below call them from the GL thread.
	 */
	public static native void buyIAPSuccess(int productType, int payType, String receipt);
	public static native void buyIAPCallBack(int payType, int payStatus);
	// 调用C++的回调
	public static void callBuyIAPSuccess(final int productType, final int payType, final String receipt) {
		// The product type, pay type and receipt are captured as final locals, so the queued call
		// uses the values from the time of this call.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				buyIAPSuccess(productType, payType, receipt);
			}
		});
	}
	// 调用C++的回调
	public static void callBuyIAPCallBack(final int payType, final int payStatus) {
		// Queued the same way as callBuyIAPSuccess, carrying only a pay type and status. Events
		// queued on the GL thread run in the order queued, so a status sent after a success
		// reaches native code after it.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				buyIAPCallBack(payType, payStatus);
			}
		});
	}
}
