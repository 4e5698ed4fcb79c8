/*
 * Logs error-level messages in pieces of at most 3072 characters, so long text is not cut off by
 * the log; a null or empty tag or message is dropped.
 */
package com.college.sound.krypton.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0)
            return;

        int segmentSize = 3 * 1024;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.e(tag, msg);
        } else {
            // For example, 7000 characters go out as 3072, then 3072, then the remaining 856.
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.substring(segmentSize);
                Log.e(tag, logContent);
            }
            Log.e(tag, msg);// 打印剩余日志
        }

    }
}
