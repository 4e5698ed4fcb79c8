package com.bokecc.sdk.mobile.live.Exception;

/** Stand-in for the CC live SDK's error (the SDK is served only from CC's own repository). */
public class DWLiveException extends Exception {
    public DWLiveException(String message) {
        super(message);
    }
}
