/*
 * Each test drives one account channel, either through AndroidAccount or the channel's own class.
 * It sets StandIn fields such as signIn and accountId to choose the answer, then compares the
 * native calls read through nativeCalls. clearNative runs between steps so each assertion sees
 * only its own calls.
 */
package com.zenrezo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.consts.EPlatform;
import com.zenrezo.game.account.AndroidAccount;
import com.zenrezo.game.account.BaiduSDKUtil;
import com.zenrezo.game.account.GooglePlayGames;
import com.zenrezo.game.account.GuoPanSDKutil;
import com.zenrezo.game.account.HuaWeiSDKUtil;
import com.zenrezo.game.account.TencentMsdk;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

public class AccountTest extends GameTest {

	@Test
	public void signsInAndOutOnTheBuiltChannel() {
		clearNative();
		AndroidAccount.JNI_doConnect(1);
		// A successful sign-in reports loginCallback(1) and exposes StandIn.accountId as the
		// player id.
		assertEquals("AndroidAccount.loginCallback(1)\n", nativeCalls());
		assertEquals(StandIn.accountId, AndroidAccount.JNI_getPlayerID());
		clearNative();
		String id = StandIn.accountId;
		StandIn.accountId = "player-2";
		StandIn.signIn = StandIn.CANCELLED;
		AndroidAccount.JNI_doConnect(1);
		assertEquals("AndroidAccount.loginCallback(0)\n", nativeCalls());
		// A cancelled sign-in reports 0 and keeps the earlier id, so "player-2" must not appear.
		assertEquals(id, AndroidAccount.JNI_getPlayerID());
		clearNative();
		AndroidAccount.JNI_doSignOut();
		assertEquals("AndroidAccount.loginCallback(0)\n", nativeCalls());
		// Sign-out reports 0, and checkAccountLogin answers with the string "0", not a boolean.
		assertEquals("0", AndroidAccount.JNI_checkAccountLogin());
	}

	@Test
	public void tencentSignsInAndLogoutFlagsSignOut() throws Exception {
		// Binds a free port and closes it, leaving nothing listening there. Pointing the HTTP
		// proxy at it makes every HTTP request fail without reaching the network.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		try {
			TencentMsdk.initTencent(app.get());
			// Reads WGPlatform's private static observer by reflection so OnLoginNotify can be
			// called directly.
			Field field = WGPlatform.class.getDeclaredField("observer");
			field.setAccessible(true);
			WGPlatformObserver observer = (WGPlatformObserver) field.get(null);
			// After each sign-in the Xinyue query fails on the closed proxy and reports (0, -1).
			String signedIn = "AndroidAccount.loginCallback(1)\nTencentMsdk.requestXinyueCallback(0, -1)\n";
			// Each listed flag must leave isLogin false; every round signs in afresh, so each
			// check starts from a signed-in state.
			for (int flag : new int[] {2002, 1000, 2003, -2, 4242}) {
				clearNative();
				TencentMsdk.login(EPlatform.ePlatform_Weixin);
				// the Xinyue query fails on the closed proxy, on its own thread
				long end = System.currentTimeMillis() + 20000;
				// Polls every 20 ms for up to 20 seconds because the callback arrives from another
				// thread; the assert after the loop reports any difference.
				while (!nativeCalls().equals(signedIn) && System.currentTimeMillis() < end) {
					Thread.sleep(20);
				}
				assertEquals(signedIn, nativeCalls());
				assertTrue(TencentMsdk.isLogin());
				assertEquals(StandIn.accountId, TencentMsdk.getPlayerId());
				LoginRet ret = new LoginRet();
				ret.flag = flag;
				observer.OnLoginNotify(ret);
				assertFalse(TencentMsdk.isLogin());
			}
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	private int countDownsRun() {
		// Counts the "startCountDown  end" markers in captured output. With limit -1 trailing
		// empty pieces are kept, so n markers always give n+1 pieces, e.g. one marker at the very
		// end gives 2.
		return out.toString().split("startCountDown  end", -1).length - 1;
	}

	@Test
	public void tencentCountDownRunsOnceAndEndsWithTheSignInAnswer() throws Exception {
		TencentMsdk.initTencent(app.get());
		// Two starts in a row must still run only one countdown.
		TencentMsdk.startCountDown(1);
		TencentMsdk.startCountDown(1);
		long end = System.currentTimeMillis() + 5000;
		while (countDownsRun() == 0 && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		// The extra 300 ms gives a second countdown, if one had started, time to log its end.
		Thread.sleep(300);
		assertEquals(1, countDownsRun());
		TencentMsdk.startCountDown(1);
		StandIn.signIn = StandIn.CANCELLED;
		WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
		Thread.sleep(1500);
		// The sign-in answer ends the new countdown before its end marker prints, so the count
		// stays at 1.
		assertEquals(1, countDownsRun());
	}

	@Test
	public void huaweiSignInAnswersSuccessAndFailure() {
		clearNative();
		HuaWeiSDKUtil.login(1);
		assertEquals("AndroidAccount.loginCallback(1)\n", nativeCalls());
		assertEquals(StandIn.accountId, HuaWeiSDKUtil.userId);
		clearNative();
		// A FAILED sign-in maps to loginCallback(0).
		StandIn.signIn = StandIn.FAILED;
		HuaWeiSDKUtil.login(1);
		assertEquals("AndroidAccount.loginCallback(0)\n", nativeCalls());
	}

	@Test
	public void guopanInitStopsAfterThreeRetries() {
		// With signIn set to FAILED, each GPApi.initSdk call fails. settle runs the delayed
		// retries, and 4 calls means the first try plus three retries, followed by the toast.
		StandIn.signIn = StandIn.FAILED;
		GuoPanSDKutil.initSDK(app.get());
		settle();
		assertEquals("初始化失败，请检查网络", ShadowToast.getTextOfLatestToast());
		int inits = 0;
		for (String call : StandIn.calls) {
			if (call.startsWith("GPApi.initSdk")) {
				inits++;
			}
		}
		assertEquals(4, inits);
	}

	@Test
	public void baiduSignsInAuthorizesAndSwitches() {
		BaiduSDKUtil.initSDK();
		clearNative();
		BaiduSDKUtil.login(1);
		assertEquals(StandIn.accountId, BaiduSDKUtil.userId);
		// initLogin reports loginCallback(1) followed by authCallback(1, 1).
		BaiduSDKUtil.initLogin();
		assertEquals("AndroidAccount.loginCallback(1)\nAndroidAccount.authCallback(1, 1)\n", nativeCalls());
		clearNative();
		StandIn.accountId = "player-2";
		// switchAccount picks up the changed accountId and reports switchAccountCallback(1).
		BaiduSDKUtil.switchAccount();
		assertEquals("AndroidAccount.switchAccountCallback(1)\n", nativeCalls());
		assertEquals("player-2", BaiduSDKUtil.userId);
	}

	@Test
	public void googlePlayGamesConnects() {
		GooglePlayGames games = GooglePlayGames.getInstance();
		games.init(app.get());
		// checkGPLogin answers "0" before connect and "1" after it.
		assertEquals("0", games.checkGPLogin());
		clearNative();
		games.connect();
		assertEquals("AndroidAccount.loginCallback(1)\n", nativeCalls());
		assertEquals("1", games.checkGPLogin());
		assertEquals(StandIn.accountId, games.getPlayerID());
	}
}
