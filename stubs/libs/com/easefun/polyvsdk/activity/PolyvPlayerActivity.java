package com.easefun.polyvsdk.activity;

import android.app.Activity;

/**
 * Stand-in for the Polyv demo's player activity (the Polyv SDK cannot load here): only its play
 * modes and its name are used.
 */
public class PolyvPlayerActivity extends Activity {
    public enum PlayMode {
        landScape(3), portrait(4);

        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public static PlayMode getPlayMode(int code) {
            for (PlayMode mode : values()) {
                if (mode.code == code) {
                    return mode;
                }
            }
            return null;
        }
    }
}
