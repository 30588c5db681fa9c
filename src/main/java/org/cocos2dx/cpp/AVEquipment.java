package org.cocos2dx.cpp;

import com.avos.avoscloud.AVObject;

/**
 * The game's LeanCloud equipment object, registered in AppActivity.onCreate.
 */
public class AVEquipment extends AVObject {
}
