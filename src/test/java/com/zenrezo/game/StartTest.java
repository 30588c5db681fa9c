/*
 * Checks the state the app reaches once GameTest has started it. It verifies that the application
 * context is set, the Wandoujia API is initialized, and TalkingData and KTPlay are configured. It
 * also checks that the GL view sits first in the content view with immersive full-screen flags.
 */
package com.zenrezo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ktplay.open.KTPlay;
import com.tendcloud.tenddata.TalkingDataGA;
import com.zenrezo.game.account.WanDouJiaSDKUtil;

import org.cocos2dx.cpp.CaveApplication;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void startsAsTheFirstCommitConfiguresIt() {
		assertTrue(CaveApplication.getContextObject() != null);
		assertTrue(WanDouJiaSDKUtil.getWandouGamesApi().initialized);
		assertEquals("WANDOUJIA", TalkingDataGA.channelId);
		assertEquals("YOUR_KTPLAY_CN_APP_KEY", KTPlay.appKey);
		int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		// Masking with the three flags keeps other visibility bits out of the comparison.
		assertEquals(flags, Cocos2dxGLSurfaceView.getInstance().getSystemUiVisibility() & flags);
		ViewGroup content = app.get().findViewById(android.R.id.content);
		assertEquals(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
	}
}
