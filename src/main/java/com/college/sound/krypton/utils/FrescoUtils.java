package com.college.sound.krypton.utils;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Image loading into Fresco views.
 */
public class FrescoUtils {
    /** Loads the url progressively (a JPEG shows as it arrives). */
    public static void showProgressivePic(String url, SimpleDraweeView view) {
        // A null url changes nothing, and the view keeps its current image.
        if (url == null) {
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setProgressiveRenderingEnabled(true).build();
        // Passing the old controller lets Fresco reuse it instead of building new state for each
        // load.
        view.setController(Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(view.getController()).build());
    }

    /** Loads the url with rounded corners of the given radius and a border. */
    public static void showfilletPic(String url, SimpleDraweeView view, float radius, float border, int color) {
        RoundingParams rounding = RoundingParams.fromCornersRadius(radius);
        rounding.setBorder(color, border);
        // The rounding stays on the view's hierarchy for later loads, and it applies even when url
        // is null.
        view.getHierarchy().setRoundingParams(rounding);
        showProgressivePic(url, view);
    }
}
