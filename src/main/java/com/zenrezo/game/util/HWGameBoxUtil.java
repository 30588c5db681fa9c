/*
 * Starts an in-app payment through GameServiceSDK. startPay checks PAY_RSA_PRIVATE and either
 * calls pay directly or first runs a HuawReqTask whose callback calls pay. pay builds the order
 * fields, signs them with that key and sends a larger parameter map with the signature to
 * GameServiceSDK.startPay, which reports back through the given handler.
 */
package com.zenrezo.game.util;

import android.app.Activity;

import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;
import com.zenrezo.game.pay.HuaWeiPayUtil;
import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.api.GameEventHandler;

import java.util.HashMap;
import java.util.Map;

public class HWGameBoxUtil {

	public static void pay(Activity activity, String price, String productName, String productDesc, String requestId, GameEventHandler handler, Map<String, String> param)
	{
		//对生成签名的数据进行封装
		Map<String, String> paras = new HashMap<String, String>();
		// These six entries are the fields covered by the signature; payInfo below repeats them
		// with the same values and adds display and logging options.
		paras.put("userID","YOUR_HUAWEI_USER_ID");
		paras.put("applicationID","YOUR_HUAWEI_APP_ID");
		paras.put("amount",price);
		paras.put("productName",productName);
		paras.put("productDesc",productDesc);
		paras.put("requestId", requestId);
		//生成签名
		String noSign = HuaweiPayUtil.getSignData(paras);
		System.out.println("HWSDK---> startPay 签名参数noSign："+noSign);
		// The signature is made with whatever PAY_RSA_PRIVATE holds at call time, so pay depends
		// on startPay having dealt with that field first.
		String sign = Rsa.sign(noSign,HuaWeiPayUtil.PAY_RSA_PRIVATE);
		System.out.println("HWSDK---> startPay 签名"+sign);

		Map<String, Object> payInfo = new HashMap<String, Object>();
		payInfo.put("amount", price);
		payInfo.put("productName", productName);
		payInfo.put("requestId", requestId);
		payInfo.put("productDesc", productDesc);
		payInfo.put("userName", "Example Studio");//用户名称
		payInfo.put("applicationID", "YOUR_HUAWEI_APP_ID");
		payInfo.put("userID", "YOUR_HUAWEI_USER_ID");
		payInfo.put("sign", sign);//签名
		payInfo.put("serviceCatalog","X6");//计费方式
		payInfo.put("showLog",true);//打印日志开关
		payInfo.put("screentOrient",1);//支付界面横竖屏
		System.out.println("HWSDK---> tartPay 支付请求参数 : "+payInfo.toString());
		GameServiceSDK.startPay(activity, payInfo, handler);
	}

    public static void startPay(Activity activity, String price, String productName, String productDesc, String requestId, GameEventHandler handler, Map<String, String> param)
    {
        // When the key field is empty, pay runs only from the task's delegate callback after
        // setting that field, not directly from this method.
        if("".equals(HuaWeiPayUtil.PAY_RSA_PRIVATE))
        {
            HuawReqTask getPayPrivate = new HuawReqTask(new HuawReqTask.Delegate(){
                @Override
                public void execute(String sResult){
                    HuaWeiPayUtil.PAY_RSA_PRIVATE = "";
                    pay(activity, price, productName, productDesc, requestId, handler, param);
                }
            },null,"");
            getPayPrivate.execute();
        }
        else
        {
            pay(activity, price, productName, productDesc, requestId, handler, param);
        }
    }
}
