// Stand-in for the Google Play in-app billing library (not available here): pays only when a test set
// StandIn.paid (cancelled when it set StandIn.signIn = CANCELLED, else failed); keeps owned purchases,
// and consumes only an owned one.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class InAppBilling {
	public static final int RESULT_OK = 0;
	public static final int RESULT_USER_CANCELED = 1;
	public static final int RESULT_ERROR = 6;
	public static final int RESULT_ITEM_NOT_OWNED = 8;

	public interface PurchaseListener {
		void onPurchaseFinished(int response, Purchase purchase);
	}

	public interface ConsumeListener {
		void onConsumeFinished(int response);
	}

	public static class Purchase {
		public final String sku;
		public final String orderId;
		public final String receipt;

		Purchase(String sku, String orderId) {
			this.sku = sku;
			this.orderId = orderId;
			receipt = "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + sku + "\"}";
		}
	}

	private final Map<String, Purchase> owned = new HashMap<String, Purchase>();
	private int orders = 0;

	public InAppBilling(Context context, String publicKey) {
		StandIn.log("InAppBilling.new " + publicKey);
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseListener listener) {
		StandIn.log("InAppBilling.launchPurchaseFlow " + sku + " " + requestCode);
		if (StandIn.paid) {
			Purchase purchase = new Purchase(sku, "GPA." + (++orders));
			owned.put(sku, purchase);
			listener.onPurchaseFinished(RESULT_OK, purchase);
		} else {
			listener.onPurchaseFinished(StandIn.signIn == StandIn.CANCELLED ? RESULT_USER_CANCELED : RESULT_ERROR, null);
		}
	}

	/** Purchases are answered at once, so no result is pending here. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		StandIn.log("InAppBilling.handleActivityResult " + requestCode + " " + resultCode);
		return false;
	}

	public void consume(String sku, ConsumeListener listener) {
		StandIn.log("InAppBilling.consume " + sku);
		listener.onConsumeFinished(owned.remove(sku) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED);
	}

	public void dispose() {
		StandIn.log("InAppBilling.dispose");
	}
}
