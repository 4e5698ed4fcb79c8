/*
 * Fills the four view fields of a SplashHolder.SplashViewHolder from a root view, and clears them
 * again in unbind. The constructor looks up each id under source and throws IllegalStateException
 * if a view is missing or has the wrong type. unbind nulls the same fields, and it throws on a
 * second call because the first call clears target.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SplashHolder$SplashViewHolder_ViewBinding implements Unbinder {
  private SplashHolder.SplashViewHolder target;

  public SplashHolder$SplashViewHolder_ViewBinding(SplashHolder.SplashViewHolder target, View source) {
    this.target = target;

    // simple_splash_images must be a SimpleDraweeView in the layout for this lookup to succeed.
    target.simpleSplashImages = Utils.findRequiredViewAsType(source, R.id.simple_splash_images, "field 'simpleSplashImages'", SimpleDraweeView.class);
    target.imagesSplashLogo = Utils.findRequiredViewAsType(source, R.id.images_splash_logo, "field 'imagesSplashLogo'", ImageView.class);
    target.textSplashLogo = Utils.findRequiredViewAsType(source, R.id.text_splash_logo, "field 'textSplashLogo'", TextView.class);
    target.linearSplash = Utils.findRequiredViewAsType(source, R.id.linear_splash, "field 'linearSplash'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashHolder.SplashViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleSplashImages = null;
    target.imagesSplashLogo = null;
    target.textSplashLogo = null;
    target.linearSplash = null;
  }
}
