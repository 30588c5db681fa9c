package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * One id for the install: made once, then kept in SharedPreferences, so it is the same on every call
 * and after a restart.
 */
public class DeviceUuidFactory {
	protected static final String PREFS_FILE = "device_id";
	protected static final String PREFS_DEVICE_ID = "device_id";

	private final String uuid;

	public DeviceUuidFactory(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
		String id = prefs.getString(PREFS_DEVICE_ID, null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
		}
		uuid = id;
	}

	public String getUuid() {
		return uuid;
	}
}
