/*
 * Holds the build-time switches: CAVE_TARGET picks international, domestic or development
 * packaging, and CAVE_CHANNEL picks the channel whose SDK setup runs in CaveApplication.onCreate.
 * Both are static final, so changing either means editing this class and recompiling.
 */
package org.cocos2dx.cpp;

public class CaveConfig {

	// 发布到海外以及天朝
	public enum CaveTarget {
		GLOBAL, // 海外
		CN, // 天朝
		DEVELOPMENT // 开发
	};

	/**
	 * Constants with no case in CaveApplication.onCreate fall to its default branch and get no
	 * setup there.
	 */
	public enum CaveChannel {
		CHANNEL_DEV, // 开发专用
		CHANNEL_GOOGLEPLAY,
		CHANNEL_QIANBAO,
		CHANNEL_TENCENT,
		CHANNEL_360,
		CHANNEL_4399,
		CHANNEL_BAIDU,
		CHANNEL_DANGYUE,
		CHANNEL_JINLI,
		CHANNEL_KUPAI,
		CHANNEL_MUZHIWAN,
		CHANNEL_UC,
		CHANNEL_WANDOUJIA,
		CHANNEL_XIAOMI,
		CHANNEL_HUAWEI,
		CHANNEL_AIQIYI,
		CHANNEL_ANZHI,
		CHANNEL_LIANXIANG,
		CHANNEL_MEIZU,
		CHANNEL_OPPO,
		CHANNEL_PPTV,
		CHANNEL_SOUGOU,
		CHANNEL_VIVO,
		CHANNEL_XINLANG,
		CHANNEL_NUBIA,
		CHANNEL_DOUYU,
		CHANNEL_GUOPAN,
		CHANNEL_YUEYOU,
		CHANNEL_DIANXIN,
		CHANNEL_GUAIMAO,
		CHANNEL_TT,
		CHANNEL_QIK,
	};

	// 修改这里来改变包编译为国际版(Google Play), 国内版, 开发版, 发布在哪个渠道
	public static final CaveTarget CAVE_TARGET = CaveTarget.CN; // 包为国际版还是国内版或开发版

	// 以及发布渠道
	public static final CaveChannel CAVE_CHANNEL = CaveChannel.CHANNEL_WANDOUJIA;
}
