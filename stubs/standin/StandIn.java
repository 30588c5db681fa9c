// Stand-in holder for the outside SDKs' stand-ins in stubs/, described below.
package standin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in holder shared by the outside SDKs' stand-ins in stubs/ (none of those SDKs is here): it
 * keeps what a test's own call sets, and the calls that the stand-ins were given.
 */
public final class StandIn {
	/** How sign-in stand-ins answer: signed in unless a test sets CANCELLED or FAILED. */
	public static final int SIGNED_IN = 0;
	public static final int CANCELLED = 1;
	public static final int FAILED = 2;
	public static int signIn = SIGNED_IN;

	/** The account id that sign-in stand-ins answer with. */
	public static String accountId = "player-10001";

	/** Billing stand-ins answer unpaid (failed) unless a test's own call sets this. */
	public static boolean paid = false;

	/** Every call that a stand-in was given, in order. */
	public static final List<String> calls = new ArrayList<String>();

	private StandIn() {
	}

	public static void log(String call) {
		calls.add(call);
		System.out.println("[stand-in] " + call);
	}

	/** Puts back the answers that no test has set. */
	public static void reset() {
		signIn = SIGNED_IN;
		accountId = "player-10001";
		paid = false;
		calls.clear();
	}

	/**
	 * Shows an SDK's dialog (an exit dialog, say); yes runs when the player confirms, no (which may
	 * be null) when the player declines.
	 */
	public static void ask(Activity activity, String question, final Runnable yes, final Runnable no) {
		log("ask " + question);
		new AlertDialog.Builder(activity).setMessage(question)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						yes.run();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (no != null) {
							no.run();
						}
					}
				}).show();
	}
}
