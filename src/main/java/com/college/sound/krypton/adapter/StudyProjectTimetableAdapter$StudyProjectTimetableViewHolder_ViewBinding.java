/*
 * Binds the title, tip image, shadow container and nested list of a
 * StudyProjectTimetableViewHolder to their layout ids, and releases them in unbind.
 * ButterKnife.bind in the holder constructor finds this class by its name.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class StudyProjectTimetableAdapter$StudyProjectTimetableViewHolder_ViewBinding implements Unbinder {
  private StudyProjectTimetableAdapter.StudyProjectTimetableViewHolder target;

  public StudyProjectTimetableAdapter$StudyProjectTimetableViewHolder_ViewBinding(
      StudyProjectTimetableAdapter.StudyProjectTimetableViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and typed. A missing id, or a view of another class than the one
    // given, throws during construction with the quoted field name in the message.
    target.textStudyProjectLiveTitle = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_title, "field 'textStudyProjectLiveTitle'", TextView.class);
    target.imagesProjectTimeTableTips = Utils.findRequiredViewAsType(source, R.id.images_project_time_table_tips, "field 'imagesProjectTimeTableTips'", ImageView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
    target.recyclerProjectTimeTable = Utils.findRequiredViewAsType(source, R.id.recycler_project_time_table, "field 'recyclerProjectTimeTable'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyProjectTimetableAdapter.StudyProjectTimetableViewHolder target = this.target;
    // After the first unbind the stored target is null, so a second call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStudyProjectLiveTitle = null;
    target.imagesProjectTimeTableTips = null;
    target.mShadowLayout = null;
    target.recyclerProjectTimeTable = null;
  }
}
