/*
 * Sends share requests to WXShare or FaceBookShare depending on share type and build target, and
 * queues share results back to native code on the Cocos2dx GL thread.
 */
package com.zenrezo.game.util;

import static org.cocos2dx.cpp.CaveConfig.CAVE_CHANNEL;
import static org.cocos2dx.cpp.CaveConfig.CAVE_TARGET;

import com.zenrezo.game.share.FaceBookShare;
import com.zenrezo.game.share.WXShare;

import org.cocos2dx.cpp.CaveConfig.CaveChannel;
import org.cocos2dx.cpp.CaveConfig.CaveTarget;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ShareUtil {
	
	public static final int SHARE_TYPE_WX 			= 0x0001;
	public static final int SHARE_TYPE_FACEBOOK 	= 0x0002;
	
	public static native void sharedSuccess(int result);
	public static native void sharedFailed();
	
	/**
	 * WX sharing runs only for CN builds on the QIANBAO or TENCENT channel, and FaceBook sharing
	 * only for GLOBAL builds. Any other combination or type returns without sharing or calling
	 * back.
	 */
	public static void doShare(int type, String title, String url) {
		switch (type) {
		case SHARE_TYPE_WX:
			if (CAVE_TARGET == CaveTarget.CN) { 
				if (CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO) {
					WXShare.doShare(title, url);
				} else if (CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT) {
					WXShare.doShare(title, url);
				}
			}
			break;
		case SHARE_TYPE_FACEBOOK:
			if (CAVE_TARGET == CaveTarget.GLOBAL) {
				FaceBookShare.doShare(title, url);
			}
			break;
		default:
			break;
		}
	}
	
	public static int judgeWxInstall(){
		return WXShare.judgeWxInstall();
	}
	/**
	 * queueEvent moves the native call onto the GL thread; result is final so the Runnable can
	 * capture it.
	 */
	public static void doSharedSuccess(final int result){
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				sharedSuccess(result);
			}
		});
	}
	
	public static void doSharedFailed(){
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				sharedFailed();
			}
		});
	}
	
}
