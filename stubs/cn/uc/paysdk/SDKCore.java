// Stand-in for the UC pay SDK (not available here): keeps what it is given and answers its listener after
// its pay screen, on the main looper.
package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import standin.StandIn;

public class SDKCore {

	/** Answers a type-101 Response: ORDER_STATUS "00" when paid, else "01". */
	public static void pay(Activity activity, Intent intent, final SDKCallbackListener listener) {
		StandIn.log("SDKCore.pay " + intent.getExtras());
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("CP_ORDER_ID", "");
		m.put("TRADE_ID", "uc" + System.currentTimeMillis());
		m.put("PAY_MONEY", intent.getStringExtra("order_amount"));
		m.put("PAY_TYPE", "0");
		m.put("ORDER_STATUS", StandIn.paid ? "00" : "01");
		m.put("ORDER_FINISH_TIME", String.valueOf(System.currentTimeMillis()));
		m.put("PRO_NAME", intent.getStringExtra("product_name"));
		m.put("ATTACH_INFO", intent.getStringExtra("attach_info"));
		final Response response = new Response(101, new JSONObject(m).toString());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onSuccessful(0, response);
			}
		});
	}
}
