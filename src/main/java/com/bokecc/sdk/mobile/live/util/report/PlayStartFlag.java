/*
 * Holds the start time of one playback attempt, plus flags for whether video and audio have
 * started and whether the result was reported; here the flags are only stored and read.
 */
package com.bokecc.sdk.mobile.live.util.report;

public class PlayStartFlag {
    private long startPlayTime;
    private boolean videoStart;
    private boolean audioStart;
    private boolean reportSuccess;

    /**
     * Milliseconds since startPlay, or 0 before startPlay is ever called. For example, a start at
     * 10000 read at 12500 gives 2500.
     */
    public long getPlaySuccessEt() {
        if (startPlayTime > 0) {
            return System.currentTimeMillis() - startPlayTime;
        } else {
            return 0;
        }
    }

    public long getStartPlayTime() {
        return startPlayTime;
    }

    public boolean isAudioStart() {
        return audioStart;
    }

    public boolean isReportSuccess() {
        return reportSuccess;
    }

    public boolean isVideoStart() {
        return videoStart;
    }

    public void setAudioStart(boolean audioStart) {
        this.audioStart = audioStart;
    }

    public void setReportSuccess(boolean reportSuccess) {
        this.reportSuccess = reportSuccess;
    }

    public void setVideoStart(boolean videoStart) {
        this.videoStart = videoStart;
    }

    public void startPlay() {
        this.startPlayTime = System.currentTimeMillis();
    }
}
