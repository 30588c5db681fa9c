// Stand-in for the Guopan (flamingo) SDK (not available here): keeps what it is given and answers its observers.
package com.flamingo.sdk.access;

import android.app.Activity;

import standin.StandIn;

public class GPApiFactory {
	private static final GPApi api = new GPApi();

	public static GPApi getGPApi() {
		return api;
	}

	/** Pay answer: 0 paid, 1 cancelled, any other failed. */
	public interface IGPPayObsv {
		void onPayFinish(int resultCode);
	}

	public static class GPApi {
		private Activity mActivity;

		/** mInitErrCode 0, or 1 (network error) while a test set StandIn.signIn = FAILED. */
		public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
			StandIn.log("GPApi.initSdk " + appId + " " + appKey);
			mActivity = activity;
			GPSDKInitResult r = new GPSDKInitResult();
			r.mInitErrCode = StandIn.signIn == StandIn.FAILED ? 1 : 0;
			obsv.onInitFinish(r);
		}

		public void login(Activity activity, IGPUserObsv obsv) {
			StandIn.log("GPApi.login");
			mActivity = activity;
			GPUserResult r = new GPUserResult();
			r.mErrCode = StandIn.signIn == StandIn.SIGNED_IN ? 0 : 1;
			obsv.onFinish(r);
		}

		public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
			StandIn.log("GPApi.uploadPlayerInfo " + info.mPlayerId + " " + info.mServerId);
			obsv.onUploadFinish(new GPUploadPlayerInfoResult());
		}

		/** mResultCode 1 when the player confirms, 7 when the dialog is closed. */
		public void exit(final IGPExitObsv obsv) {
			StandIn.log("GPApi.exit");
			StandIn.ask(mActivity, "退出游戏？", new Runnable() {
				public void run() {
					answer(obsv, 1);
				}
			}, new Runnable() {
				public void run() {
					answer(obsv, 7);
				}
			});
		}

		private static void answer(IGPExitObsv obsv, int code) {
			GPExitResult r = new GPExitResult();
			r.mResultCode = code;
			obsv.onExitFinish(r);
		}

		public void buy(Activity activity, String orderId, String itemName, int price, IGPPayObsv obsv) {
			StandIn.log("GPApi.buy " + orderId + " " + itemName + " " + price);
			obsv.onPayFinish(StandIn.paid ? 0 : 2);
		}
	}
}
