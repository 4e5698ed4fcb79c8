/*
 * Fills the five widget fields of a PolyvPlayerTopFragment from its view by resource id, and
 * clears them in unbind, which may run only once per binding.
 */
package com.college.sound.krypton.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class PolyvPlayerTopFragment_ViewBinding implements Unbinder {
  private PolyvPlayerTopFragment target;

  /**
   * Must run on the UI thread; a missing id or a view of the wrong type stops binding with an
   * exception naming the quoted field.
   */
  @UiThread
  public PolyvPlayerTopFragment_ViewBinding(PolyvPlayerTopFragment target, View source) {
    this.target = target;

    target.imagesModelStudyFinish = Utils.findRequiredViewAsType(source, R.id.images_model_study_finish, "field 'imagesModelStudyFinish'", ImageView.class);
    target.imagesModelStudyTopRight = Utils.findRequiredViewAsType(source, R.id.images_model_study_top_right, "field 'imagesModelStudyTopRight'", LinearLayout.class);
    target.relativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_title, "field 'relativeTitle'", LinearLayout.class);
    target.textBreakModelStudyTitle = Utils.findRequiredViewAsType(source, R.id.text_break_model_study_title, "field 'textBreakModelStudyTitle'", TextView.class);
    target.relativeBreakThroughModelVideo = Utils.findRequiredViewAsType(source, R.id.relative_break_through_model_video, "field 'relativeBreakThroughModelVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolyvPlayerTopFragment target = this.target;
    // The fragment calls unbind from each onDestroyView after a fresh bind, so each binding object
    // sees one call; a second would throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesModelStudyFinish = null;
    target.imagesModelStudyTopRight = null;
    target.relativeTitle = null;
    target.textBreakModelStudyTitle = null;
    target.relativeBreakThroughModelVideo = null;
  }
}
