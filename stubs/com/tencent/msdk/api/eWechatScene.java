// Stand-in for Tencent MSDK (not available here): WeChat share scenes.
package com.tencent.msdk.api;

public enum eWechatScene {
	WechatScene_Session, WechatScene_Timeline
}
