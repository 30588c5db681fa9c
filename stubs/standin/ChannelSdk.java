// Stand-in base for the channel SDKs whose stand-ins share one plain API (Lenovo, PPTV, Sina, Muzhiwan,
// Nubia, QIK; none of them is available here): keeps what it is given and answers its listeners.
package standin;

import android.app.Activity;

public class ChannelSdk {
	public static final int OK = StandIn.SIGNED_IN, CANCEL = StandIn.CANCELLED, FAIL = StandIn.FAILED;
	public static String appId;

	public interface Callback {
		void onResult(int code, String data);
	}

	public static void init(Activity activity, String id) {
		appId = id;
		StandIn.log("ChannelSdk.init " + id);
	}

	// OK 时 data 为账号 id
	public static void login(Activity activity, Callback cb) {
		StandIn.log("ChannelSdk.login");
		cb.onResult(StandIn.signIn, StandIn.signIn == OK ? StandIn.accountId : null);
	}

	// OK 时 data 为订单号
	public static void pay(Activity activity, String order, int yuan, String goods, Callback cb) {
		StandIn.log("ChannelSdk.pay " + order + " " + yuan + " " + goods);
		cb.onResult(StandIn.paid ? OK : FAIL, order);
	}

	public static void exit(Activity activity, Runnable onQuit) {
		StandIn.ask(activity, appId + ": 退出游戏？", onQuit, null);
	}
}
