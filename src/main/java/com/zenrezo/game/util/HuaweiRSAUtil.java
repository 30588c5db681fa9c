/*
 * sha256WithRsa and verify are inverses. A signature made with a key pair's private half verifies
 * with its public half, and any change to the data makes verify return false. Malformed Base64 or
 * key bytes surface as exceptions to the caller.
 */
package com.zenrezo.game.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * 华为签名工具：SHA256WithRSA，密钥（私钥 PKCS#8，公钥 X.509）和签名都是 Base64
 */
public class HuaweiRSAUtil {

	public static String sha256WithRsa(byte[] data, String privateKey) throws Exception {
		Signature signature = Signature.getInstance("SHA256WithRSA");
		signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
				new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
		signature.update(data);
		// NO_WRAP keeps the signature on one line; DEFAULT would insert line breaks.
		return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
	}

	public static boolean verify(byte[] data, String publicKey, String sign) throws Exception {
		Signature signature = Signature.getInstance("SHA256WithRSA");
		signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
				new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
		signature.update(data);
		return signature.verify(Base64.decode(sign, Base64.DEFAULT));
	}
}
