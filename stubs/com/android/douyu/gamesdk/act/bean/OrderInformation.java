// Stand-in for the Douyu (斗鱼) game SDK's OrderInformation (not available here): keeps what it is given.
package com.android.douyu.gamesdk.act.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInformation {
	private final Map<String, String> m = new LinkedHashMap<String, String>();

	public void setPayMoney(String v) {
		m.put("PayMoney", v);
	}

	public void setRoleName(String v) {
		m.put("RoleName", v);
	}

	public void setZoneId(String v) {
		m.put("ZoneId", v);
	}

	public void setUid(String v) {
		m.put("Uid", v);
	}

	public void setGameGold(String v) {
		m.put("GameGold", v);
	}

	public void setRoleLevel(String v) {
		m.put("RoleLevel", v);
	}

	public void setPaySubject(String v) {
		m.put("PaySubject", v);
	}

	public void setPayBody(String v) {
		m.put("PayBody", v);
	}

	public void setCustomInfo(String v) {
		m.put("CustomInfo", v);
	}

	public String toString() {
		return m.toString();
	}
}
