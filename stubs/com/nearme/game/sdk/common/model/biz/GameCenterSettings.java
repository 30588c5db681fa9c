// Stand-in for the Oppo game-center SDK's settings (not available here): keeps what it is given.
package com.nearme.game.sdk.common.model.biz;

public class GameCenterSettings {
	public final boolean debug, landscape, singleGame;
	public final String appKey, appSecret;

	public GameCenterSettings(boolean debug, String appKey, String appSecret, boolean landscape, boolean singleGame) {
		this.debug = debug;
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.landscape = landscape;
		this.singleGame = singleGame;
	}
}
