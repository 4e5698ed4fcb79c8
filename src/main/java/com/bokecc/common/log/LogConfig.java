package com.bokecc.common.log;

/**
 * Where the CC common library writes its logs and crash reports (under the storage root), and
 * whether log lines also go to the console.
 */
public class LogConfig {
    /**
     * Joined to the storage root with no separator, so it keeps its leading slash: a root of
     * "/sdcard" gives "/sdcard/CCLog".
     */
    public static String logPath = "/CCLog";
    public static boolean consoleEnabled = true;
}
