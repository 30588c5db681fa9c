package org.cocos2dx.cpp;

import com.avos.avoscloud.AVUser;

/**
 * The game's LeanCloud user class, registered in AppActivity.onCreate.
 */
public class AVGameUser extends AVUser {
}
