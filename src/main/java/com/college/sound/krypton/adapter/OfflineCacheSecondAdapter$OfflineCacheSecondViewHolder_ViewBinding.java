/*
 * Binds the eight views of a second-level offline cache row (five texts, an image, a
 * RelativeLayout and a ShadowLayout) into OfflineCacheSecondViewHolder. unbind nulls them again,
 * so the holder no longer refers to the row's views.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lihang.ShadowLayout;

public class OfflineCacheSecondAdapter$OfflineCacheSecondViewHolder_ViewBinding implements Unbinder {
  private OfflineCacheSecondAdapter.OfflineCacheSecondViewHolder target;

  public OfflineCacheSecondAdapter$OfflineCacheSecondViewHolder_ViewBinding(
      OfflineCacheSecondAdapter.OfflineCacheSecondViewHolder target, View source) {
    this.target = target;

    // Each lookup runs in field order against source. The first id that is missing or of the wrong
    // type throws IllegalStateException naming the quoted field, and the fields after it stay
    // unset.
    target.textOfflineCacheTopProjectName = Utils.findRequiredViewAsType(source, R.id.text_offline_cache_top_project_name, "field 'textOfflineCacheTopProjectName'", TextView.class);
    target.textStudyProjectLiveTitle = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_title, "field 'textStudyProjectLiveTitle'", TextView.class);
    target.textAlreadyStartedDate = Utils.findRequiredViewAsType(source, R.id.text_already_started_date, "field 'textAlreadyStartedDate'", TextView.class);
    target.textIsDownB = Utils.findRequiredViewAsType(source, R.id.text_is_down_b, "field 'textIsDownB'", TextView.class);
    target.textIsDownProgress = Utils.findRequiredViewAsType(source, R.id.text_is_down_progress, "field 'textIsDownProgress'", TextView.class);
    // imagesOfflineCache is the view OfflineCacheSecondAdapter attaches its click listener to, so
    // it must exist in the row layout.
    target.imagesOfflineCache = Utils.findRequiredViewAsType(source, R.id.images_offline_cache, "field 'imagesOfflineCache'", ImageView.class);
    target.relativeHaveMsg = Utils.findRequiredViewAsType(source, R.id.relative_have_msg, "field 'relativeHaveMsg'", RelativeLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    OfflineCacheSecondAdapter.OfflineCacheSecondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws at the check above rather
    // than clearing again.
    this.target = null;

    target.textOfflineCacheTopProjectName = null;
    target.textStudyProjectLiveTitle = null;
    target.textAlreadyStartedDate = null;
    target.textIsDownB = null;
    target.textIsDownProgress = null;
    target.imagesOfflineCache = null;
    target.relativeHaveMsg = null;
    target.mShadowLayout = null;
  }
}
