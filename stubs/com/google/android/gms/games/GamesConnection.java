// Stand-in for the Google Play Games sign-in SDK (not available here): connects as StandIn.accountId, or
// fails as a test set in StandIn.signIn (CANCELLED: with a resolution, FAILED: without one).
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import standin.StandIn;

public class GamesConnection {
	public static final int SIGN_IN_REQUIRED = 4;
	public static final int NETWORK_ERROR = 7;

	public interface Callbacks {
		void onConnected(String playerId);

		void onConnectionFailed(Result result);
	}

	/** A failed connection; SIGN_IN_REQUIRED has a resolution (the sign-in screen). */
	public static class Result {
		private final int code;

		Result(int code) {
			this.code = code;
		}

		public int getErrorCode() {
			return code;
		}

		public boolean hasResolution() {
			return code == SIGN_IN_REQUIRED;
		}

		public void startResolutionForResult(Activity activity, int requestCode) {
			StandIn.log("GamesConnection.startResolutionForResult " + requestCode);
			activity.startActivityForResult(new Intent("com.google.android.gms.games.SIGN_IN"), requestCode);
		}
	}

	private final Callbacks callbacks;
	private String playerId;

	public GamesConnection(Activity activity, Callbacks callbacks) {
		StandIn.log("GamesConnection.new " + activity);
		this.callbacks = callbacks;
	}

	public void connect() {
		StandIn.log("GamesConnection.connect");
		if (StandIn.signIn == StandIn.SIGNED_IN) {
			playerId = StandIn.accountId;
			callbacks.onConnected(playerId);
		} else {
			callbacks.onConnectionFailed(new Result(StandIn.signIn == StandIn.CANCELLED ? SIGN_IN_REQUIRED : NETWORK_ERROR));
		}
	}

	public void disconnect() {
		StandIn.log("GamesConnection.disconnect");
		playerId = null;
	}

	/** Forgets the player and disconnects. */
	public void signOut() {
		StandIn.log("GamesConnection.signOut");
		playerId = null;
	}

	public boolean isConnected() {
		return playerId != null;
	}

	public String getPlayerId() {
		return playerId;
	}
}
