/*
 * Common purchase entry point; productType selects a tier via PayBaseUtil.getPayInfo.
 */
package com.zenrezo.game.pay;

public interface PayInterface {
	void buyIAP(int productType);
}
