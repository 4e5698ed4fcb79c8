package com.easefun.polyvsdk.video;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Polyv SDK's play error reasons (the SDK cannot load here). */
public class PolyvPlayErrorReason {
    public static final int VID_ERROR = 1;
    public static final int LOADING_VIDEO_ERROR = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayErrorReason {
    }
}
