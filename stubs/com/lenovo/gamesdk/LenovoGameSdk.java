// Stand-in for the Lenovo (联想) game SDK (not available here): the sign-in, pay and exit of standin.ChannelSdk.
package com.lenovo.gamesdk;

public class LenovoGameSdk extends standin.ChannelSdk {
}
