package com.bokecc.livemodule;

import android.app.Application;

/** Stand-in for CC's live module start-up (CC's module is not published): records the application. */
public class LiveSDKHelper {
    private static Application application;

    public static void initSDK(Application app) {
        application = app;
    }
}
