/*
 * Counts buffering events and adds up buffering time across bufferStart/bufferEnd pairs, leaving
 * out any cycle flagged by setSeek beforehand; the seek flag lasts for one cycle only.
 */
package com.bokecc.sdk.mobile.live.util.report;

public class PlayTimeFlag {
    private long startBufferTime;
    private int bufferCount;
    private long bufferTime;
    private boolean seek = false;

    /**
     * A start at 1000 and an end at 1500 add 500 ms. With no open start, only the seek flag is
     * cleared.
     */
    public void bufferEnd() {
        if (startBufferTime > 0) {
            // buffering caused by a seek is not counted
            if (!seek) {
                bufferTime += System.currentTimeMillis() - startBufferTime;
            }
            startBufferTime = 0;
        }
        seek = false;
    }

    public void bufferStart() {
        startBufferTime = System.currentTimeMillis();
        if (!seek) {
            bufferCount++;
        }
    }

    public int getBufferCount() {
        return bufferCount;
    }

    public long getBufferTime() {
        return bufferTime;
    }

    public long getStartBufferTime() {
        return startBufferTime;
    }

    /**
     * The seek flag keeps its value.
     */
    public void release() {
        startBufferTime = 0;
        bufferCount = 0;
        bufferTime = 0;
    }

    public void setSeek(boolean seek) {
        this.seek = seek;
    }
}
