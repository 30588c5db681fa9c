// Stand-in for LeanCloud's user object (not available here): keeps the user subclass it is given.
package com.avos.avoscloud;

public class AVUser extends AVObject {
	public static Class<? extends AVUser> subUserClass = AVUser.class;

	public static void alwaysUseSubUserClass(Class<? extends AVUser> userClass) {
		subUserClass = userClass;
	}
}
