/*
 * Implements the gallery library's ImageLoader so its picker draws images through Glide. The
 * activity argument is not used, and loading is tied to the context that is passed in.
 */
package com.college.sound.krypton.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yancy.gallerypick.inter.ImageLoader;

/**
 * Loads the gallery's pictures with Glide.
 */
public class GalleryGlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height) {
        // override decodes at the given width and height, and centerCrop fills that box by
        // cropping instead of stretching.
        Glide.with(context).load(path).apply(new RequestOptions().centerCrop().override(width, height)).into(imageView);
    }
}
