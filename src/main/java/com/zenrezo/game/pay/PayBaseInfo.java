/*
 * Plain holder for one product tier, filled by PayBaseUtil.getPayInfo.
 */
package com.zenrezo.game.pay;

public class PayBaseInfo {
	public String productId;
	// 价格，单位：元
	public int price;
	public String goodsName;
	public String goodsDes;
}
