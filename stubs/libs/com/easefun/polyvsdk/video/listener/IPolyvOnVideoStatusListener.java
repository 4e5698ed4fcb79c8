package com.easefun.polyvsdk.video.listener;

/** Stand-in for a Polyv player listener (the Polyv SDK cannot load here). */
public interface IPolyvOnVideoStatusListener {
    void onStatus(int status);
}
