// Stand-in for the Huawei pay SDK's RSA signer (SDK not available here): does the real work.
package com.android.huawei.pay.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import standin.StandIn;

public class Rsa {

	/** SHA256withRSA of content, Base64; privateKey is Base64 PKCS#8; null when it does not parse. */
	public static String sign(String content, String privateKey) {
		StandIn.log("Rsa.sign " + content);
		try {
			Signature s = Signature.getInstance("SHA256withRSA");
			s.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
			s.update(content.getBytes("UTF-8"));
			return Base64.encodeToString(s.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			return null;
		}
	}
}
