/*
 * The request uses HttpURLConnection's default GET, reads the whole body into memory and decodes
 * it as UTF-8. An error status of 400 or above makes getInputStream throw, so it also ends as a
 * null answer. A task keeps no other state, so each execute call starts one more thread and one
 * more request.
 */
package com.zenrezo.game.util;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 华为服务端请求：后台线程请求 url，在主线程把应答交给 delegate（请求失败时为 null）
 */
public class HuawReqTask {

	public interface Delegate {
		void execute(String result);
	}

	private Delegate mDelegate;
	private String mUrl;

	// params 暂未使用，调用方都传 null
	public HuawReqTask(Delegate delegate, Map<String, String> params, String url) {
		mDelegate = delegate;
		mUrl = url;
	}

	public void execute() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[1024];
					// read returns -1 at end of stream; until then, chunks of up to 1024 bytes are
					// copied.
					for (int n; (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
					}
					in.close();
					result = out.toString("UTF-8");
				} catch (Exception e) {
					System.out.println("HuawReqTask 请求失败 " + mUrl + " " + e);
				}
				// The posted Runnable needs a final copy of result.
				final String answer = result;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						mDelegate.execute(answer);
					}
				});
			}
		}).start();
	}
}
