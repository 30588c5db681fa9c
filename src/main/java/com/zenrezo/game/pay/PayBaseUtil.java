/*
 * Provides the pay classes with the product tier lookup, the result JSON sent back to the game,
 * and recharge statistics.
 */
package com.zenrezo.game.pay;

import com.alibaba.fastjson.JSONObject;
import com.zenrezo.game.util.MyIapUtil;
import com.tendcloud.tenddata.TDGAVirtualCurrency;

public class PayBaseUtil {

	/**
	 * Index i holds tier i+1. Both arrays must stay the same length, because getPayInfo checks
	 * bounds only against PRICES.
	 */
	private static final String[] PRODUCT_IDS = { MyIapUtil.PAY_PRODUCT_ID1, MyIapUtil.PAY_PRODUCT_ID2,
			MyIapUtil.PAY_PRODUCT_ID3, MyIapUtil.PAY_PRODUCT_ID4, MyIapUtil.PAY_PRODUCT_ID5, MyIapUtil.PAY_PRODUCT_ID6 };
	private static final int[] PRICES = { 6, 18, 30, 68, 128, 328 };

	/**
	 * 计费点信息：productType 1~6 对应六档水晶，其他返回 null
	 */
	public static PayBaseInfo getPayInfo(int productType) {
		if (productType < 1 || productType > PRICES.length) {
			return null;
		}
		PayBaseInfo info = new PayBaseInfo();
		// Example: productType 3 gives index 2, price 30, PAY_PRODUCT_ID3 and goodsName "30元水晶".
		info.productId = PRODUCT_IDS[productType - 1];
		info.price = PRICES[productType - 1];
		info.goodsName = info.price + "元水晶";
		info.goodsDes = "购买" + info.price + "元水晶";
		return info;
	}

	/**
	 * 返回给 C++ 的支付结果 JSON
	 */
	public static String makeBackJson(boolean restore, String transactionId, String receipt) {
		JSONObject json = new JSONObject();
		json.put(MyIapUtil.kPlatformRestore, restore);
		// A null id or receipt is written as an empty string, so all three keys are always
		// present.
		json.put(MyIapUtil.kTransction, transactionId == null ? "" : transactionId);
		json.put(MyIapUtil.kReceiveData, receipt == null ? "" : receipt);
		return json.toJSONString();
	}

	/**
	 * 发货成功后记录充值（TalkingData 虚拟币统计）
	 */
	public static void handleSuccessNotify(String payType, int productType, String transactionId) {
		PayBaseInfo payData = getPayInfo(productType);
		if (payData == null) {
			return;
		}
		// The price is passed as both the cash amount and the virtual currency amount, and the
		// charge is marked successful straight away.
		TDGAVirtualCurrency.onChargeRequest(transactionId, payData.productId, payData.price, "CNY", payData.price, payType);
		TDGAVirtualCurrency.onChargeSuccess(transactionId);
	}
}
