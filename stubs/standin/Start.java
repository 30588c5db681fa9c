// Stand-in for Android and the native game: the start, described below.
package standin;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (stand-in for Android and for the native game, neither of which is here): launches the app in
 * Robolectric as Android would (CaveApplication, then AppActivity created, started and resumed), then reads
 * standard input, one call of the native game a line: `Class.method arg...`, with the simple name of a class
 * in com.zenrezo.game.* or org.cocos2dx.cpp. It calls that public static method, prints what it returns,
 * and lets the main looper, its delayed posts and background work run before the next line. At the end of
 * input it pauses, stops and destroys the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	private static final String[] PACKAGES = { "com.zenrezo.game.account", "com.zenrezo.game.pay",
			"com.zenrezo.game.util", "com.zenrezo.game.share", "org.cocos2dx.cpp" };

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
		settle();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null) {
			if (line.trim().isEmpty()) {
				continue;
			}
			System.out.println("> " + line.trim());
			try {
				call(line.trim().split("\\s+"));
			} catch (Exception e) {
				System.out.println("! " + (e.getCause() != null ? e.getCause() : e));
			}
			settle();
		}
		app.pause().stop().destroy();
		settle();
	}

	private static void call(String[] words) throws Exception {
		int dot = words[0].lastIndexOf('.');
		Class<?> type = find(words[0].substring(0, dot));
		String name = words[0].substring(dot + 1);
		for (Method method : type.getMethods()) {
			Class<?>[] params = method.getParameterTypes();
			if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
					&& params.length == words.length - 1) {
				Object[] args = new Object[params.length];
				for (int i = 0; i < params.length; i++) {
					args[i] = params[i] == int.class ? (Object) Integer.valueOf(words[i + 1]) : words[i + 1];
				}
				Object ret = method.invoke(null, args);
				if (method.getReturnType() != void.class) {
					System.out.println("= " + ret);
				}
				return;
			}
		}
		throw new NoSuchMethodException(words[0] + " with " + (words.length - 1) + " arguments");
	}

	private static Class<?> find(String simpleName) throws ClassNotFoundException {
		for (String pkg : PACKAGES) {
			try {
				return Class.forName(pkg + "." + simpleName);
			} catch (ClassNotFoundException e) {
				// try the next package
			}
		}
		throw new ClassNotFoundException(simpleName);
	}

	/** Runs the main looper with its delayed posts, giving background threads time to post their answers. */
	private static void settle() throws InterruptedException {
		for (int i = 0; i < 5; i++) {
			shadowOf(Looper.getMainLooper()).runToEndOfTasks();
			Thread.sleep(100);
		}
	}
}
