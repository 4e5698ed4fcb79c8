package com.qiniu.android.utils;

import android.util.Log;

/**
 * Stand-in for the one Qiniu member no served version has (LogUtil.e(String)); the rest of the
 * Qiniu SDK is the served com.qiniu:qiniu-android-sdk.
 */
public final class LogUtil {
    public static void e(String message) {
        Log.e("Qiniu", message);
    }
}
