/*
 * Installs itself as the process-wide default uncaught-exception handler, keeping whichever
 * handler was there before, and deletes an oversized crash log at construction. When a thread
 * dies, its stack trace is rendered to text and a header line of device and app details plus the
 * thread name is put in front of it. The record is handed to FileUtil for the crash log before
 * control passes on to the previous handler.
 */
package com.bokecc.common.crash;

import com.bokecc.common.log.LogConfig;
import com.bokecc.common.utils.FileUtil;
import com.bokecc.common.utils.Tools;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常日志处理类
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

     private final int maxLogSize = 100 * 1024; // 日志最大为100KB
     /**
      * Captured before replacement so each crash can be forwarded to it after the log is written.
      */
     private Thread.UncaughtExceptionHandler defaultHandler;

     public CrashHandler() {
          defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
          // Must come after reading the old handler; swapping the order would store this object as
          // its own successor and forward to itself forever.
          Thread.setDefaultUncaughtExceptionHandler(this);
          File file = new File(Tools.getSdcardRootPath() + LogConfig.logPath + "/crashlog");
          if (file.exists() && file.length() >= maxLogSize) {
               file.delete();
          }
     }

     @Override
     public void uncaughtException(Thread thread, Throwable ex) {
          // When no handler existed before construction, the crash is neither saved nor forwarded.
          if (defaultHandler != null) {
               StringWriter writer = new StringWriter();
               PrintWriter pwriter = new PrintWriter(writer);
               ex.printStackTrace(pwriter);
               saveCrashLog(thread.getName(), writer.toString());
               defaultHandler.uncaughtException(thread, ex);
          }
     }

     private void saveCrashLog(String threadName, String crashInfo) {
          try {
               // A trace of 100KB or more is skipped entirely; for example, a 120,000-character
               // trace writes nothing.
               if (crashInfo != null && crashInfo.length() < maxLogSize) {

                    File file = new File(Tools.getSdcardRootPath() + LogConfig.logPath + "/crashlog");

                    // Checked again because the file may have grown past the limit since
                    // construction.
                    if (file.exists() && file.length() >= maxLogSize) {
                         file.delete();
                    }

                    // Header fields are joined by "&", and the header ends with "&" and a newline
                    // before the trace.
                    StringBuilder sb = new StringBuilder();
                    sb.append(Tools.getCurrentDateTime());
                    sb.append("&");
                    sb.append(Tools.getAndroidID());
                    sb.append("&");
                    sb.append(Tools.getVersionName());
                    sb.append("&");
                    sb.append(Tools.getPhoneModel());
                    sb.append("&");
                    sb.append(Tools.getSystemVersion());
                    sb.append("&");
                    sb.append(threadName);
                    sb.append("&\n");
                    sb.append(crashInfo);
                    sb.append("\n");
                    FileUtil.writeDataToSdcard(sb.toString().getBytes(), LogConfig.logPath, "/crashlog",
                            false, true);
               }
          } catch (Exception e) {
               // Swallowed so that a failed write still lets uncaughtException forward to the
               // previous handler.
               e.printStackTrace();
          }
     }
}
