package com.bokecc.sdk.mobile.live.logging;

import android.util.Log;

/** Stand-in for the CC live SDK's logger (the SDK is served only from CC's own repository). */
public class ELog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
