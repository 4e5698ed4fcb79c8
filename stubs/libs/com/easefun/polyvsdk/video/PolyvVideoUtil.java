package com.easefun.polyvsdk.video;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Polyv SDK's local-file checks (the SDK cannot load here): nothing is
 * downloaded, so no video or audio is found locally.
 */
public class PolyvVideoUtil {
    public static class LocalVideo {
        public boolean hasLocalVideo() {
            return false;
        }
    }

    public static LocalVideo validateLocalVideo(String vid, int bitrate) {
        return new LocalVideo();
    }

    public static LocalVideo validateLocalVideo(String vid) {
        return new LocalVideo();
    }

    public static File validateMP3Audio(String vid, int bitrate) {
        return null;
    }

    public static List<File> validateMP3Audio(String vid) {
        return new ArrayList<>();
    }
}
