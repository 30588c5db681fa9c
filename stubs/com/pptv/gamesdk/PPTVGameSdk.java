// Stand-in for the PPTV game SDK (not available here): the sign-in, pay and exit of standin.ChannelSdk.
package com.pptv.gamesdk;

public class PPTVGameSdk extends standin.ChannelSdk {
}
