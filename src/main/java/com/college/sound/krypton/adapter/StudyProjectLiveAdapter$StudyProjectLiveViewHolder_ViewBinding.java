/*
 * Connects a StudyProjectLiveAdapter.StudyProjectLiveViewHolder to its row. The constructor looks
 * up ten views by id and assigns each to the holder's field; among them are the two alternative
 * row bodies, the started and not-started panels, the status label and the clickable shadow card.
 * unbind nulls the same fields and throws IllegalStateException if called again.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lihang.ShadowLayout;

public class StudyProjectLiveAdapter$StudyProjectLiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private StudyProjectLiveAdapter.StudyProjectLiveViewHolder target;

  public StudyProjectLiveAdapter$StudyProjectLiveViewHolder_ViewBinding(
      StudyProjectLiveAdapter.StudyProjectLiveViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class, so the layout must hold all ten views.
    target.textStudyProjectLiveTitle = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_title, "field 'textStudyProjectLiveTitle'", TextView.class);
    target.imagesLiveBroadcastGoto = Utils.findRequiredViewAsType(source, R.id.images_live_broadcast_goto, "field 'imagesLiveBroadcastGoto'", ImageView.class);
    target.textLiveBroadcastStatus = Utils.findRequiredViewAsType(source, R.id.text_live_broadcast_status, "field 'textLiveBroadcastStatus'", TextView.class);
    target.linearAlreadyStarted = Utils.findRequiredViewAsType(source, R.id.linear_already_started, "field 'linearAlreadyStarted'", LinearLayout.class);
    target.textAlreadyStartedDate = Utils.findRequiredViewAsType(source, R.id.text_already_started_date, "field 'textAlreadyStartedDate'", TextView.class);
    target.linearNoAlreadyStarted = Utils.findRequiredViewAsType(source, R.id.linear_no_already_started, "field 'linearNoAlreadyStarted'", LinearLayout.class);
    target.textStudyProjectLiveStatus = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_status, "field 'textStudyProjectLiveStatus'", TextView.class);
    target.relativeHaveMsg = Utils.findRequiredViewAsType(source, R.id.relative_have_msg, "field 'relativeHaveMsg'", RelativeLayout.class);
    target.relativeHaveNoMsg = Utils.findRequiredViewAsType(source, R.id.relative_have_no_msg, "field 'relativeHaveNoMsg'", RelativeLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the holder is cleared, so a repeat call
    // fails at the check instead of touching the holder.
    StudyProjectLiveAdapter.StudyProjectLiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStudyProjectLiveTitle = null;
    target.imagesLiveBroadcastGoto = null;
    target.textLiveBroadcastStatus = null;
    target.linearAlreadyStarted = null;
    target.textAlreadyStartedDate = null;
    target.linearNoAlreadyStarted = null;
    target.textStudyProjectLiveStatus = null;
    target.relativeHaveMsg = null;
    target.relativeHaveNoMsg = null;
    target.mShadowLayout = null;
  }
}
