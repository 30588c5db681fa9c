// Stand-in for LeanCloud's stored object (not available here): keeps the subclasses registered with it.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.List;

public class AVObject {
	public static final List<Class<? extends AVObject>> subclasses = new ArrayList<Class<? extends AVObject>>();

	public static void registerSubclass(Class<? extends AVObject> subclass) {
		subclasses.add(subclass);
	}
}
