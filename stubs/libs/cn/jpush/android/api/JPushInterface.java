package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push service (a service that cannot be had here): takes its settings,
 * answers an alias as set, and delivers no pushes.
 */
public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, newAlias, null);
        }
    }
}
