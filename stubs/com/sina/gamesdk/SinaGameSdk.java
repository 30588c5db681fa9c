// Stand-in for the Sina (新浪) game SDK (not available here): the sign-in, pay and exit of standin.ChannelSdk.
package com.sina.gamesdk;

public class SinaGameSdk extends standin.ChannelSdk {
}
