// Stand-in for the Huawei pay SDK's sign-text helper (SDK not available here): does the real work.
package com.android.huawei.pay.util;

import java.util.Map;
import java.util.TreeMap;

import standin.StandIn;

public class HuaweiPayUtil {

	/** key=value pairs of the non-empty entries, sorted by key, joined with &. */
	public static String getSignData(Map<String, String> params) {
		StandIn.log("HuaweiPayUtil.getSignData " + params);
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			if (e.getValue() != null && e.getValue().length() > 0) {
				sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
			}
		}
		return sb.toString();
	}
}
