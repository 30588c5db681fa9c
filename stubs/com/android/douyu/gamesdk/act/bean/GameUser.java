// Stand-in for the Douyu (斗鱼) game SDK's GameUser (not available here): keeps what it is given.
package com.android.douyu.gamesdk.act.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameUser {
	private final Map<String, String> m = new LinkedHashMap<String, String>();

	public void setUid(String v) {
		m.put("Uid", v);
	}

	public void setRoleName(String v) {
		m.put("RoleName", v);
	}

	public void setZoneID(String v) {
		m.put("ZoneID", v);
	}

	public void setRoleLevel(String v) {
		m.put("RoleLevel", v);
	}

	public void setLoginTime(String v) {
		m.put("LoginTime", v);
	}

	public String toString() {
		return m.toString();
	}
}
