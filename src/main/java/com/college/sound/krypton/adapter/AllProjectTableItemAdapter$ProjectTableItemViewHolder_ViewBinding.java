/*
 * Links the course card holder's fourteen view fields to views found by id in the card view, and
 * clears them on unbind. The card has two alternative sections, one for a real course and one for
 * the prompt to choose courses. Both are bound together so the item adapter can switch between
 * them on every bind.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.college.sound.krypton.view.CircularProgressView;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class AllProjectTableItemAdapter$ProjectTableItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * cleared.
   */
  private AllProjectTableItemAdapter.ProjectTableItemViewHolder target;

  public AllProjectTableItemAdapter$ProjectTableItemViewHolder_ViewBinding(
      AllProjectTableItemAdapter.ProjectTableItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent under source or the view is not of the
    // requested class. The quoted text names the field in that message.
    target.textProjectTableTitle = Utils.findRequiredViewAsType(source, R.id.text_project_table_title, "field 'textProjectTableTitle'", TextView.class);
    target.textProjectTableStatus = Utils.findRequiredViewAsType(source, R.id.text_project_table_status, "field 'textProjectTableStatus'", TextView.class);
    target.textProjectTableDate = Utils.findRequiredViewAsType(source, R.id.text_project_table_date, "field 'textProjectTableDate'", TextView.class);
    target.recyclerSystemCourseHead = Utils.findRequiredViewAsType(source, R.id.recycler_system_course_head, "field 'recyclerSystemCourseHead'", MyRecyclerView.class);
    target.progressStudyProject = Utils.findRequiredViewAsType(source, R.id.progress_study_project, "field 'progressStudyProject'", CircularProgressView.class);
    target.textProgressStudyProjectNum = Utils.findRequiredViewAsType(source, R.id.text_progress_study_project_num, "field 'textProgressStudyProjectNum'", TextView.class);
    target.relativeStudyProgress = Utils.findRequiredViewAsType(source, R.id.relative_study_progress, "field 'relativeStudyProgress'", RelativeLayout.class);
    target.textProgressStudyExpiredTips = Utils.findRequiredViewAsType(source, R.id.text_progress_study_expired_tips, "field 'textProgressStudyExpiredTips'", TextView.class);
    target.relativeExpired = Utils.findRequiredViewAsType(source, R.id.relative_expired, "field 'relativeExpired'", RelativeLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
    // The have-data and no-data containers are both required, although only one of them is visible
    // for any given course.
    target.linearHaveItemsData = Utils.findRequiredViewAsType(source, R.id.linear_have_items_data, "field 'linearHaveItemsData'", LinearLayout.class);
    target.textBoHaveItemsTips = Utils.findRequiredViewAsType(source, R.id.text_bo_have_items_tips, "field 'textBoHaveItemsTips'", TextView.class);
    target.textSelectTips = Utils.findRequiredViewAsType(source, R.id.text_select_tips, "field 'textSelectTips'", TextView.class);
    target.linearNoHaveItemsData = Utils.findRequiredViewAsType(source, R.id.linear_no_have_items_data, "field 'linearNoHaveItemsData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllProjectTableItemAdapter.ProjectTableItemViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the holder keeps no view references after unbind.
    target.textProjectTableTitle = null;
    target.textProjectTableStatus = null;
    target.textProjectTableDate = null;
    target.recyclerSystemCourseHead = null;
    target.progressStudyProject = null;
    target.textProgressStudyProjectNum = null;
    target.relativeStudyProgress = null;
    target.textProgressStudyExpiredTips = null;
    target.relativeExpired = null;
    target.mShadowLayout = null;
    target.linearHaveItemsData = null;
    target.textBoHaveItemsTips = null;
    target.textSelectTips = null;
    target.linearNoHaveItemsData = null;
  }
}
