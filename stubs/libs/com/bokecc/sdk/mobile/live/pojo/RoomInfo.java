package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the CC live SDK's RoomInfo (the SDK is served only from CC's own repository). */
public class RoomInfo {
    private final int openLiveCountdown;
    private final int liveCountdown;

    public RoomInfo(int openLiveCountdown, int liveCountdown) {
        this.openLiveCountdown = openLiveCountdown;
        this.liveCountdown = liveCountdown;
    }

    /** 1 when the room shows a countdown to its start. */
    public int getOpenLiveCountdown() {
        return openLiveCountdown;
    }

    /** Seconds until the live starts. */
    public int getLiveCountdown() {
        return liveCountdown;
    }

    public int getDelayTime() {
        return 0;
    }
}
