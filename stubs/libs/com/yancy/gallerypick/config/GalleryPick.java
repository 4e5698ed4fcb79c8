package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;


/**
 * Stand-in for GalleryPick (not served here): open starts GalleryPickActivity, which takes a
 * photo or picks one through Android's intents, crops it as configured and hands the path back.
 */
public class GalleryPick {
    private static final GalleryPick INSTANCE = new GalleryPick();
    private GalleryConfig config;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        this.config = config;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return config;
    }

    public void open(Activity activity) {
        if (config == null) {
            return;
        }
        if (config.getBuilder().callBack != null) {
            config.getBuilder().callBack.onStart();
        }
        activity.startActivity(new Intent(activity, GalleryPickActivity.class));
    }

    public void clearHandlerCallBack() {
        if (config != null) {
            config.getBuilder().callBack = null;
        }
    }
}
