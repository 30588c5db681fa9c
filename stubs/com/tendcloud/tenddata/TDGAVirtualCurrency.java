// Stand-in for TalkingData Game Analytics' virtual-currency charge records (not available here): keeps
// the charges it is given and logs them; sends nothing.
package com.tendcloud.tenddata;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandIn;

public class TDGAVirtualCurrency {
	/** Charges by order id: "iapId price currencyType virtualAmount paymentType", then " paid" once it succeeded. */
	public static final Map<String, String> charges = new LinkedHashMap<String, String>();

	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		charges.put(orderId, iapId + " " + currencyAmount + " " + currencyType + " " + virtualCurrencyAmount + " " + paymentType);
		StandIn.log("TDGAVirtualCurrency.onChargeRequest " + orderId + " " + charges.get(orderId));
	}

	public static void onChargeSuccess(String orderId) {
		if (charges.containsKey(orderId)) {
			charges.put(orderId, charges.get(orderId) + " paid");
		}
		StandIn.log("TDGAVirtualCurrency.onChargeSuccess " + orderId);
	}
}
