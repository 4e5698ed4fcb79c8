package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push service (a service that cannot be had here): records that it was
 * started, its debug mode and the alias, and delivers no pushes.
 */
public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        if (callback != null) {
            callback.gotResult(0, newAlias, null);
        }
    }
}
