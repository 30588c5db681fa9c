// Stand-in for the Nubia (努比亚) game SDK (not available here): the sign-in, pay and exit of standin.ChannelSdk.
package com.nubia.gamesdk;

public class NubiaGameSdk extends standin.ChannelSdk {
}
