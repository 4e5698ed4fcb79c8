package com.bokecc.livemodule;

import android.app.Application;

/** Stand-in for CC's live module start-up (CC's module is not published): nothing to start. */
public class LiveSDKHelper {
    public static void initSDK(Application app) {
    }
}
