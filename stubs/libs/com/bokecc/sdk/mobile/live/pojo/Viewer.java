package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the CC live SDK's Viewer (the SDK is served only from CC's own repository). */
public class Viewer {
    private final String id;

    public Viewer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
