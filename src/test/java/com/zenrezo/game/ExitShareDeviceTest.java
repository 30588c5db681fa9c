/*
 * Checks exit handling, WeChat sharing and device queries on the running app. Native calls are
 * read from printed output. install adds a package entry to Robolectric's package manager, so
 * name-based install checks can flip from false to true within one test.
 */
package com.zenrezo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.util.Log;

import com.zenrezo.game.account.UCSDKUtil;
import com.zenrezo.game.share.WXShare;
import com.zenrezo.game.util.CommonUtil;
import com.zenrezo.game.util.ShareUtil;

import java.lang.reflect.Field;

import org.cocos2dx.cpp.CaveApplication;
import org.cocos2dx.cpp.DeviceUuidFactory;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

public class ExitShareDeviceTest extends GameTest {

	/**
	 * A package entry with only its name set is enough for checks that go by package name.
	 */
	private static void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		shadowOf(CaveApplication.getContextObject().getPackageManager()).installPackage(info);
	}

	@Test
	public void leavesTheGame() {
		clearNative();
		// Triggering exit only asks native to show its exit view; nothing closes yet.
		CommonUtil.JNI_triggerExitGame();
		assertEquals("CommonUtil.showExitGameView()\n", nativeCalls());
		clearNative();
		UCSDKUtil.clickExit(app.get());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Until the dialog is confirmed, no native call is made and the activity is not finishing.
		assertEquals("", nativeCalls());
		assertFalse(app.get().isFinishing());
		// Confirming reports exitGame, finishes the activity and kills the process, which
		// Robolectric records.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("CommonUtil.exitGame()\n", nativeCalls());
		assertTrue(app.get().isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		clearNative();
		CommonUtil.JNI_exitGame();
		assertEquals("CommonUtil.exitGame()\n", nativeCalls());
		// JNI_exitGame leads to the activity's onDestroy, which AppActivity logs at error level.
		assertTrue(ShadowLog.getLogsForTag("AppActivity").stream()
				.anyMatch(l -> l.type == Log.ERROR && l.msg.equals("onDestroy")));
	}

	@Test
	public void sharesOnlyThroughWeChat() {
		clearNative();
		WXShare.doShare("t", "u");
		// WXShare was never initialized, so api is null and the share fails at once.
		assertEquals("ShareUtil.sharedFailed()\n", nativeCalls());
		assertEquals(0, ShareUtil.judgeWxInstall());
		install("com.tencent.mm");
		// judgeWxInstall goes by package name only, so adding com.tencent.mm flips it to 1.
		assertEquals(1, ShareUtil.judgeWxInstall());
		clearNative();
		ShareUtil.doShare(ShareUtil.SHARE_TYPE_WX, "t", "http://example.com/");
		assertEquals("", nativeCalls());
		// Even with WeChat present, the WX type of ShareUtil.doShare makes no native call and
		// starts no activity.
		assertNull(shadowOf(app.get().getApplication()).getNextStartedActivity());
	}

	@Test
	public void answersDeviceQuestions() throws Exception {
		Context context = CaveApplication.getContextObject();
		assertEquals("1.0.0", CommonUtil.getVersion());
		// the id is cached in a static field, so clear what an earlier test left there
		Field cache = CommonUtil.class.getDeclaredField("uuidFactory");
		cache.setAccessible(true);
		cache.set(null, null);
		String id = CommonUtil.getUniqueIdentifier();
		assertEquals(id, CommonUtil.getUniqueIdentifier());
		// The id stays the same across calls and matches a new DeviceUuidFactory's, since both
		// read the same SharedPreferences entry.
		assertEquals(id, new DeviceUuidFactory(context).getUuid());
		assertFalse(CommonUtil.judgeInstall("com.huluxia.gametools"));
		assertFalse(CommonUtil.checkIAPCracker());
		install("com.huluxia.gametools");
		assertTrue(CommonUtil.judgeInstall("com.huluxia.gametools"));
		// checkIAPCracker follows whether com.huluxia.gametools is installed.
		assertTrue(CommonUtil.checkIAPCracker());
		CommonUtil.openUrl("http://example.com/a");
		Intent intent = shadowOf(app.get().getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://example.com/a", intent.getDataString());
		CommonUtil.openApp("com.example.game");
		intent = shadowOf(app.get().getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.example.game", intent.getDataString());
		// openApp opens the market details page and needs NEW_TASK because it starts from outside
		// a task.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// getRandomNum(20) yields exactly 20 decimal digits.
		assertTrue(CommonUtil.getRandomNum(20).matches("\\d{20}"));
	}
}
