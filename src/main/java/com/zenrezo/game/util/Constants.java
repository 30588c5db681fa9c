/*
 * Holds compile-time string constants: six in-app purchase product IDs and a long set of app IDs,
 * one field for each distribution channel. Every field is a static final String set from a
 * literal, so the compiler copies the value into each class that reads it, and changing a value
 * means rebuilding those classes as well. Code that looks up a channel's ID has to pick the
 * matching field by name, because the class provides no map or lookup method.
 */
package com.zenrezo.game.util;

public class Constants {

    /**
     * The product IDs differ only in their numeric suffix; each one has to match a product ID
     * known to the store that processes the purchase.
     */
    public final static String GP_IAP_PRODUCT_ID1 = "iap_crystals_6";
    public final static String GP_IAP_PRODUCT_ID2 = "iap_crystals_18";
    public final static String GP_IAP_PRODUCT_ID3 = "iap_crystals_30";
    public final static String GP_IAP_PRODUCT_ID4 = "iap_crystals_68";
    public final static String GP_IAP_PRODUCT_ID5 = "iap_crystals_128";
    public final static String GP_IAP_PRODUCT_ID6 = "iap_crystals_328";

    /**
     * One app ID field per channel; callers choose the field for the channel the build targets.
     */
    public final static String WX_APP_ID_360 = "YOUR_WX_APP_ID_360";
    public final static String WX_APP_ID_DANGYUE = "YOUR_WX_APP_ID_DANGYUE";
    public final static String WX_APP_ID_QIANBAO = "YOUR_WX_APP_ID_QIANBAO";
    public final static String WX_APP_ID_KUPAI = "YOUR_WX_APP_ID_KUPAI";
    public final static String WX_APP_ID_WANDOUJIA = "YOUR_WX_APP_ID_WANDOUJIA";
    public final static String WX_APP_ID_BAIDU = "YOUR_WX_APP_ID_BAIDU";
    public final static String WX_APP_ID_XIAOMI = "YOUR_WX_APP_ID_XIAOMI";
    public final static String WX_APP_ID_JINLI = "YOUR_WX_APP_ID_JINLI";
    public final static String WX_APP_ID_UC = "YOUR_WX_APP_ID_UC";
    public final static String WX_APP_ID_MUZHIWAN = "YOUR_WX_APP_ID_MUZHIWAN";

    public final static String WX_APP_ID_4399 = "YOUR_WX_APP_ID_4399";
    public final static String WX_APP_ID_XINLANG = "";
    public final static String WX_APP_ID_YUEYOU = "";
    public final static String WX_APP_ID_TT = "";
    public final static String WX_APP_ID_AIQIYI = "";

    public final static String WX_APP_ID_PPTV = "";
    public final static String WX_APP_ID_SOUGOU = "";
    public final static String WX_APP_ID_ANZHI = "";
    public final static String WX_APP_ID_QIK = "";
    public final static String WX_APP_ID_HUAWEI = "";
    public final static String WX_APP_ID_VIVO = "";
    public final static String WX_APP_ID_MEIZU = "";

    public final static String WX_APP_ID_DOUYU = "";
    public final static String WX_APP_ID_LIANXIANG = "";
    public final static String WX_APP_ID_DIANXIN = "";
    public final static String WX_APP_ID_GUOPAN = "";
    public final static String WX_APP_ID_GUAIMAO = "";
    public final static String WX_APP_ID_NUBIA = "";
}
