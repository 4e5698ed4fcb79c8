package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/** Stand-in for GalleryPick's image loader hook (the library is not served here). */
public interface ImageLoader {
    /**
     * Nothing in this stub calls this, while GalleryPick draws its picture grid through it.
     */
    void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height);
}
