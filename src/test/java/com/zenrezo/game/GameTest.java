package com.zenrezo.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandIn;

/**
 * Starts the app as Android does (CaveApplication, then AppActivity created, started and resumed) with the
 * stand-ins' answers reset, and reads what the native stand-in printed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<AppActivity> app;
	protected final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;

	@Before
	public void startApp() {
		StandIn.reset();
		stdout = System.out;
		System.setOut(new PrintStream(out, true));
		app = Robolectric.buildActivity(AppActivity.class).setup();
		settle();
	}

	@After
	public void restoreOut() {
		System.setOut(stdout);
	}

	/** Runs the main looper with its delayed posts. */
	protected static void settle() {
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}

	/** The native calls printed since the app started (or since the last clearNative), one a line. */
	protected String nativeCalls() {
		settle();
		StringBuilder calls = new StringBuilder();
		for (String line : out.toString().split("\n")) {
			if (line.startsWith("native ")) {
				calls.append(line.substring(7)).append('\n');
			}
		}
		return calls.toString();
	}

	protected void clearNative() {
		settle();
		out.reset();
	}
}
