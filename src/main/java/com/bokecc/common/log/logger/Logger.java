/*
 * A levelled logger that sends each entry to Logcat, to the LogWriter file queue, or to both. init
 * makes the date format and tries to start the writer before publishing the instance. log compares
 * the level against two separate thresholds; lower numbers pass more easily, with defaults of 5
 * for the console and 4 for the file. A file line carries a timestamp, thread id, one-letter level
 * name and tag. The writer is created only when PermissionUtils allows it, and it is reopened with
 * a fresh version line whenever it reports not ready.
 */
package com.bokecc.common.log.logger;

import android.util.Log;

import com.bokecc.common.application.ApplicationData;
import com.bokecc.common.log.LogConfig;
import com.bokecc.common.utils.PermissionUtils;
import com.bokecc.common.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

class Logger {

    /**
     * Null until init and after shutdown, so getInstance returns null then.
     */
    private static Logger instance;

    static Logger getInstance() {
        return instance;
    }

    static void init() {
        if (instance == null) {
            // Made before initWriter and the instance so log never formats with a null format.
            dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            initWriter();
            instance = new Logger();
        }
    }

    private static volatile LogWriter writer;
    /**
     * Indexed by level, so level 4 writes "I". A level outside 0 to 6 throws when formatting a
     * file line.
     */
    private static ArrayList<String> levelNames = new ArrayList<>();
    private static SimpleDateFormat dateFormat;
    /**
     * With these defaults, level 5 entries reach the console only, and levels up to 4 reach both.
     */
    private int consoleLevel = 5;
    private int fileLevel = 4;

    static {
        levelNames.add("N");
        levelNames.add("F");
        levelNames.add("E");
        levelNames.add("W");
        levelNames.add("I");
        levelNames.add("D");
        levelNames.add("V");
    }

    void setConsoleLevel(int level) {
        consoleLevel = level;
    }

    void setFileLevel(int level) {
        fileLevel = level;
    }

    void shutdown() {
        // Without storage permission no writer was made, so there is none to shut down.
        if (writer != null) writer.shutdown();
        writer = null;
        dateFormat = null;
        // Clearing the instance lets a later init build a fresh Logger.
        instance = null;
    }

    /**
     * Returns false only when the permission check fails. That entry then skips the file, and the
     * next call checks again.
     */
    private static boolean initWriter() {
        if (writer == null) {
            synchronized (Logger.class) {
                if (writer == null) {
                    if (PermissionUtils.permitPermissions(ApplicationData.globalContext)){
                        writer = LogWriter.getInstance();
                        // The version line is queued right after the open request, so it becomes
                        // the first line written after opening.
                        writer.write("version:" + Tools.getVersionName());
                        return true;
                    }else{
                        return false;
                    }
                }
            }
        }
        if (!writer.isReady()) {
            writer.openFile();
            writer.write("version:" + Tools.getVersionName());
        }
        return true;
    }

    private static void printConsole(int level, String tag, String content) {
        tag = "[" + tag + "]";
        // Levels other than 1 to 5 print nothing to the console.
        switch (level) {
            //控制台日志等级
            case 1:
                Log.e(tag, content);
                break;
            case 2:
                Log.w(tag, content);
                break;
            case 4:
                Log.i(tag, content);
                break;
            case 3:
                Log.d(tag, content);
                break;
            case 5:
                Log.v(tag, content);
                break;
        }
    }

    void log(long threadId, long date, int level, String tag, String content) {
        if (LogConfig.consoleEnabled && level <= consoleLevel) {
            printConsole(level, tag, content);
        }
        // The level test comes first, so entries filtered out never trigger the permission check
        // or the writer setup.
        if (level <= fileLevel && initWriter()) {
            // For example, thread 12, level 4, tag "net" and content "hello" give the timestamp
            // followed by " 12 I [net] hello".
            content = dateFormat.format(new Date(date)) +
                    " " + threadId +
                    " " + levelNames.get(level) +
                    " [" + tag + "] " +
                    content;
            writer.write(content);
        }
    }
}
