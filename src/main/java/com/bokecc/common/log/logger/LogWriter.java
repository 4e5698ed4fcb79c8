/*
 * A lazily created singleton that moves log-file writes off the caller's thread onto one dedicated
 * Looper thread. The constructor starts WriterThread, blocks in waitReady until run() has made the
 * Handler, then queues an open request. Later write, openFile and shutdown calls only post
 * messages, so opening, writing and quitting happen in queue order on that thread. The file
 * "bokecc" under LogConfig.logPath is appended to and reset when it is over 3MB at open time. Once
 * the Looper quits, the thread closes its writer and drops the handler.
 */
package com.bokecc.common.log.logger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bokecc.common.log.LogConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;

class LogWriter {

    /**
     * 3 * 1024 * 1024 = 3,145,728 bytes. The size is checked only in openLogFile, so the file can
     * grow past it until the next open.
     */
    private static final int MAX_FILE_SIZE = 3 * 1024 * 1024;
    private static final String THREAD_NAME = "com.bokecc.loggerWriter";
    /**
     * volatile so the double-checked locking in getInstance never exposes a half-built instance.
     */
    private static volatile LogWriter instance;
    private WriterThread thread;

    private LogWriter() {
        thread = new WriterThread(THREAD_NAME);
        thread.start();
        // The handler is only created inside run(), so calling getHandler() before this wait could
        // return null.
        thread.waitReady();
        thread.getHandler().requestOpen();
    }

    /**
     * Only the first caller builds the instance under the class lock; later calls return it
     * without locking.
     */
    public static LogWriter getInstance() {
        if (instance == null) {
            synchronized (LogWriter.class) {
                if (instance == null) {
                    instance = new LogWriter();
                }
            }
        }
        return instance;
    }

    /**
     * Re-runs openLogFile on the writer thread; Logger calls this when isReady reports false.
     */
    protected void openFile() {
        thread.getHandler().requestOpen();
    }

    static private class WriterHandler extends Handler {

        private static final int MSG_OPEN = 0;
        private static final int MSG_WRITE = 1;
        private static final int MSG_SHUTDOWN = 2;

        /**
         * Held weakly so the handler does not keep the thread object reachable; messages that
         * arrive after it is collected are ignored.
         */
        private WeakReference<WriterThread> writerRef;

        WriterHandler(WriterThread writer) {
            writerRef = new WeakReference<>(writer);
        }

        void requestOpen() {
            sendMessage(obtainMessage(MSG_OPEN));
        }

        @Override
        public void handleMessage(Message msg) {
            WriterThread writer = writerRef.get();
            if (writer == null) {
                return;
            }
            switch (msg.what) {
                case MSG_OPEN:
                    writer.openLogFile();
                    break;
                case MSG_WRITE:
                    writer.write((String) msg.obj);
                    break;
                case MSG_SHUTDOWN:
                    writer.shutdown();
                    break;
            }
        }

        void shutdown() {
            sendMessage(obtainMessage(MSG_SHUTDOWN));
        }

        void enqueueWrite(String content) {
            // The log line travels in Message.obj; arg1 and arg2 are unused.
            sendMessage(obtainMessage(MSG_WRITE, 0, 0, content));
        }

    }

    static private class WriterThread extends Thread {

        private WriterHandler handler;

        /**
         * Written only on the writer thread, though isReady reads these from other threads.
         */
        private FileWriter fileWriter;

        private BufferedWriter bufferedWriter;

        private final Object lock = new Object();

        /**
         * Set under lock in run() so waitReady can return; set back to false after the loop ends.
         */
        private boolean ready = false;

        WriterThread(String name) {
            super(name);
        }

        /**
         * mkdir creates only the last directory level. If the directory still does not exist, this
         * returns with no writer, and every write is skipped until a later open succeeds. A file
         * over MAX_FILE_SIZE is replaced by an empty one, and FileWriter opens in append mode.
         */
        private void openLogFile() {
            try {

                File saveDir = new File(LogConfig.logPath);
                if (!saveDir.exists()) {
                    saveDir.mkdir();
                }
                if (!saveDir.exists()) {
                    return;
                }
                File logFile = new File(saveDir, "bokecc");

                if (logFile.exists()) {
                    if (logFile.length() > MAX_FILE_SIZE) {
                        logFile.delete();
                        logFile.createNewFile();
                    }
                } else {
                    logFile.createNewFile();
                }

                fileWriter = new FileWriter(logFile, true);
                bufferedWriter = new BufferedWriter(fileWriter);

            } catch (IOException e) {
                e.printStackTrace();
                // Leaving fileWriter null makes isReady report false, so Logger asks for another
                // open.
                fileWriter = null;
            }
        }

        /**
         * Nulling the handler makes later write and shutdown calls on LogWriter skip posting. Each
         * write already flushed the BufferedWriter, so closing the FileWriter loses no buffered
         * text.
         */
        private void release() {
            handler = null;

            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * The while loop re-checks ready after every wakeup, and an interrupt is ignored so
         * waiting simply continues.
         */
        private void waitReady() {
            synchronized (lock) {
                while (!ready) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {

                    }
                }
            }
        }

        /**
         * Runs from handleMessage, so myLooper is the writer thread's looper. quit drops messages
         * queued after the shutdown request, but those before it have already been handled.
         */
        private void shutdown() {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }

        private void write(String message) {
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.write(message);
                    bufferedWriter.newLine();
                    // Flushing after every line puts each entry in the file at once instead of
                    // holding it in the buffer.
                    bufferedWriter.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        WriterHandler getHandler() {
            return handler;
        }

        @Override
        public void run() {
            // The order matters: the Handler needs this thread's Looper, readiness must be
            // signalled before loop() blocks, and loop() returns only after shutdown calls quit.
            Looper.prepare();
            handler = new WriterHandler(this);
            synchronized (lock) {
                ready = true;
                lock.notify();
            }
            Looper.loop();
            // handler becomes null, so later write and shutdown calls are no-ops.
            release();
            // Makes isReady report false once the thread has finished.
            ready = false;
        }

    }

    /**
     * Posts the line to the writer thread; once the handler is gone, the line is silently dropped.
     */
    protected void write(String content) {
        WriterHandler handler = thread.getHandler();
        if (handler != null) {
            handler.enqueueWrite(content);
        }
    }

    /**
     * Ready means the thread's loop has started and both writers exist.
     */
    protected boolean isReady() {
        if (thread == null) {
            return false;
        }
        if (!thread.ready) {
            return false;
        }
        if (thread.fileWriter == null) {
            return false;
        }
        if (thread.bufferedWriter == null) {
            return false;
        }
        return true;
    }

    protected void shutdown() {
        WriterHandler handler = thread.getHandler();
        if (handler != null) {
            handler.shutdown();
        }
    }
}
