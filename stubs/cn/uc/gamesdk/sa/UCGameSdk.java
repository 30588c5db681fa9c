// Stand-in for the UC game SDK (not available here): keeps what it is given and answers its listeners.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import standin.StandIn;

public class UCGameSdk {
	private static final UCGameSdk sdk = new UCGameSdk();
	private UCCallbackListener<String> status;

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	/** type 0: init status listener (UCCallbackListener<String>); 1: pay listener. */
	@SuppressWarnings("unchecked")
	public void setCallback(int type, Object listener) {
		StandIn.log("UCGameSdk.setCallback " + type);
		if (type == 0) {
			status = (UCCallbackListener<String>) listener;
		}
	}

	public void init(Activity activity, Bundle params) {
		StandIn.log("UCGameSdk.init " + params);
		if (status != null) {
			status.callback(0, "init ok");
		}
	}

	/** Answers 10 when the player confirms, 11 when not. */
	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		StandIn.log("UCGameSdk.exit");
		StandIn.ask(activity, "退出游戏？", new Runnable() {
			public void run() {
				listener.callback(10, null);
			}
		}, new Runnable() {
			public void run() {
				listener.callback(11, null);
			}
		});
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle state) {
		StandIn.log("UCGameSdk.lifeCycle " + state);
	}
}
