/*
 * Bridges the native game code and Android: the native declarations are implemented in native
 * code, and the static helpers report app and OS facts, check installed packages, open URLs, make
 * IDs and schedule exit work. Each helper that needs a Context takes it from
 * CaveApplication.getContextObject(). The uuidFactory field is the only state shared between
 * calls. It is created on first use and reused after that. The two exit helpers post their work to
 * the main looper, so native code can call them from any thread.
 */
package com.zenrezo.game.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Random;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.CaveApplication;
import org.cocos2dx.cpp.DeviceUuidFactory;

public class CommonUtil {
    /**
     * Stays null until the first getUniqueIdentifier call, which creates it; later calls reuse the
     * same factory.
     */
    private static DeviceUuidFactory uuidFactory = null;

    /**
     * These bodies live in native code, so calling any of them before the native library is loaded
     * throws UnsatisfiedLinkError.
     */
    public static native void clickBack();

    public static native void exitGame();

    public static native void showExitGameView();

    public static native String getAccountId();

    /**
     * Looks up this app's own package; if the package manager throws NameNotFoundException, the
     * trace is printed and an empty string is returned instead of a name.
     */
    public static String getVersion() {
        System.out.println("CommonUtil getVersion");
        PackageInfo info = null;
        Context context = CaveApplication.getContextObject();
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info != null ? info.versionName : "";
    }

    public static String getAndroidOSVersion() {
        String osVersion = android.os.Build.VERSION.RELEASE;
        System.out.println("CommonUtil getAndroidOSVersion: " + osVersion);
        return osVersion;
    }

    //获取SDK版本
    public static int getAndroidSDKVersion() {
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        System.out.println("CommonUtil getAndroidSDKVersion: " + sdkVersion);
        return sdkVersion;
    }

    //是否为6.0及以上版本
    public static boolean isAndroidOSMarshmallowOrNewer() {
        // VERSION_CODES.M is API level 23, so this is true for SDK_INT 23 and above and false for
        // 22 and below.
        boolean ret = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
        System.out.println("CommonUtil isAndroidOSMarshmallowOrNewer: " + (ret ? "YES" : "NO"));
        return ret;
    }

    /**
     * A null name returns false before the package manager is queried; otherwise each installed
     * package is compared with equals, and the loop stops at the first match.
     */
    public static boolean judgeInstall(String strPackage) {
        System.out.println("CommonUtil judgeInstall");
        boolean isInstalled = false;
        if (null == strPackage) {
            return false;
        }
        Context context = CaveApplication.getContextObject();
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo p : pinfo) {
            if (strPackage.equals(p.packageName)) {
                isInstalled = true;
                break;
            }
        }
        return isInstalled;
    }

    public static void openUrl(String url) {
        System.out.println("CommonUtil openUrl");
        Uri appUri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, appUri);
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = CaveApplication.getContextObject();
        context.startActivity(intent);
    }

    public static void openApp(String pkg) {
        System.out.println("CommonUtil openApp");
        Context context = CaveApplication.getContextObject();
        String url = "market://details?id" + "=" + pkg;
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        localIntent.setData(Uri.parse(url));
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    public static String getUniqueIdentifier() {
        System.out.println("CommonUtil getUniqueIdentifier");
        if (uuidFactory == null) {
            uuidFactory = new DeviceUuidFactory(CaveApplication.getContextObject());
        }
        // getUuid is called once for this log line and again for the return value.
        System.out.println("CommonUtil getUniqueIdentifier end uuid=" + uuidFactory.getUuid());

        return uuidFactory.getUuid();
    }

    public static char[] CHAR_TABLE_10 = "0123456789".toCharArray();

    /**
     * Each position picks an index from 0 to 9 with nextInt(10) and appends that digit, so length
     * 4 can give "0731" with its leading zero kept; a length of 0 or less returns an empty string.
     */
    public static String getRandomNum(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int rand = random.nextInt(10);
            buffer.append(String.valueOf(CHAR_TABLE_10[rand]));
        }
        return buffer.toString();
    }

    public static boolean checkIAPCracker() {
        // 检查插件
        boolean isHave = false;
        String[] plugInName = {"com.huluxia.gametools", "org.sbtools.gamehack", "com.zhangkongapp.joke.bamenshenqi"};
        boolean temp = false;
        // Each judgeInstall call scans the whole installed-package list, so up to three scans run;
        // the loop stops at the first name found.
        for (String pluginName : plugInName) {
            temp = judgeInstall(pluginName);
            if (temp) {
                isHave = temp;
                break;
            }
        }
        return isHave;
    }

    public static void JNI_triggerExitGame() {
        // Posting to the main looper runs triggerExitGame on the UI thread and returns to the
        // caller at once; if instance is null when the task runs, nothing happens.
        Handler hand = new Handler(Looper.getMainLooper());
        hand.post(new Runnable() {
            @Override
            public void run() {
                if (AppActivity.instance != null) {
                    AppActivity.instance.triggerExitGame();
                }
            }
        });
    }

    public static void JNI_exitGame() {
        Handler hand = new Handler(Looper.getMainLooper());
        hand.post(new Runnable() {
            @Override
            public void run() {
                // The activity teardown runs before the native exitGame call, and the native call
                // still runs when there is no activity instance.
                if (AppActivity.instance != null) {
                    AppActivity.instance.doOndestroy();
                }
                CommonUtil.exitGame();
            }
        });

    }

}
