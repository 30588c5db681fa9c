/*
 * Tests the Tencent Xinyue query against a local HTTP server reached as a proxy, the WeChat
 * timeline share, and HuaweiRSAUtil against the JDK's own SHA256withRSA. The server records each
 * request's method, host and path and answers with the current reply. Because of this, a test sets
 * reply before the call that triggers the request.
 */
package com.zenrezo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.eWechatScene;
import com.tencent.msdk.consts.EPlatform;
import com.zenrezo.game.account.TencentMsdk;
import com.zenrezo.game.util.HuaweiRSAUtil;

import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;

import standin.StandIn;

public class TencentHuaweiTest extends GameTest {
	private HttpServer server;
	/**
	 * The server handler runs on its own thread while the test reads, hence the concurrent list
	 * and volatile reply.
	 */
	private final List<String> requests = new CopyOnWriteArrayList<String>();
	private volatile String reply;

	@After
	public void stopServer() {
		// Clearing the proxy properties keeps later tests from routing through a stopped server;
		// stop(0) closes the server at once.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		if (server != null) {
			server.stop(0);
		}
	}

	/**
	 * Polls up to 5 seconds for requestXinyueCallback, since the query answers from another
	 * thread, then returns and clears the calls.
	 */
	private String awaitNative() throws InterruptedException {
		long deadline = System.currentTimeMillis() + 5000;
		while (!nativeCalls().contains("requestXinyueCallback") && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
		String calls = nativeCalls();
		clearNative();
		return calls;
	}

	@Test
	public void xinyueQueryAsksTheProfileServerWhileSignedIn() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Through a proxy the request URI is absolute, so getHost returns the target host,
			// e.g. msdktest.qq.com.
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getHost()
					+ exchange.getRequestURI().getPath());
			byte[] body = reply.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		// The JDK's HttpURLConnection honours these properties for plain HTTP, so requests reach
		// the local server.
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		TencentMsdk.initTencent(app.get());
		clearNative();
		// the sign-in queries by itself
		reply = "{\"ret\":1,\"lists\":[]}";
		WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
		assertEquals("TencentMsdk.requestXinyueCallback(0, -1)\n", awaitNative());
		// ret 0 with an entry of level 3 reports (1, 3).
		reply = "{\"ret\":0,\"lists\":[{\"flag\":64,\"level\":3,\"isvip\":1}]}";
		TencentMsdk.JNI_requestXinyue();
		assertEquals("TencentMsdk.requestXinyueCallback(1, 3)\n", awaitNative());
		assertEquals(2, requests.size());
		// The second request, the explicit query, posts to query_vip.
		assertEquals("POST msdktest.qq.com/profile/query_vip/", requests.get(1));
		WGPlatform.WGLogin(EPlatform.ePlatform_Weixin);
		awaitNative();
		// A WeChat sign-in queries load_vip instead.
		assertEquals("POST msdktest.qq.com/profile/load_vip/", requests.get(2));
		WGPlatform.WGLogout();
		TencentMsdk.JNI_requestXinyue();
		assertEquals("TencentMsdk.requestXinyueCallback(0, -1)\n", awaitNative());
		// After logout the query answers (0, -1) without sending a request, so the count stays at
		// 3.
		assertEquals(3, requests.size());
	}

	@Test
	public void shareSendsTheIconToTheWechatTimeline() {
		TencentMsdk.initTencent(app.get());
		TencentMsdk.shareSend("content", "http://example.com/");
		assertEquals(eWechatScene.WechatScene_Timeline, WGPlatform.shareScene);
		assertTrue(WGPlatform.shareImg.length > 0);
		// The logged WeChat call ends with the image's byte length, which ties it to the non-empty
		// shareImg.
		assertTrue(StandIn.calls.contains("WGPlatform.WGSendToWeixinWithUrl WechatScene_Timeline title content "
				+ "http://example.com/ " + WGPlatform.shareImg.length));
	}

	@Test
	public void huaweiSignsAndVerifiesWithSha256Rsa() throws Exception {
		KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		String pub = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
		byte[] data = "productId=3&amount=6.00".getBytes("UTF-8");
		String sign = HuaweiRSAUtil.sha256WithRsa(data,
				Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
		Signature check = Signature.getInstance("SHA256withRSA");
		check.initVerify(keys.getPublic());
		check.update(data);
		// A signature from sha256WithRsa verifies with the JDK's SHA256withRSA over the same
		// bytes.
		assertTrue(check.verify(Base64.getDecoder().decode(sign)));
		assertTrue(HuaweiRSAUtil.verify(data, pub, sign));
		// Changing the amount in the data makes verification fail.
		assertFalse(HuaweiRSAUtil.verify("productId=3&amount=0.01".getBytes("UTF-8"), pub, sign));
	}
}
