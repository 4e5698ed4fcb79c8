/*
 * Binds the marker view, date text and nested list of a StudyProjectPlanViewHolder to their layout
 * ids, and nulls them again in unbind. ButterKnife.bind in the holder's constructor finds this
 * class by its name. unbind may run only once per instance.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class StudyProjectPlanAdapter$StudyProjectPlanViewHolder_ViewBinding implements Unbinder {
  private StudyProjectPlanAdapter.StudyProjectPlanViewHolder target;

  public StudyProjectPlanAdapter$StudyProjectPlanViewHolder_ViewBinding(
      StudyProjectPlanAdapter.StudyProjectPlanViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row view lacking one of these ids throws here, with the quoted
    // field name in the message.
    target.viewItemListTips = Utils.findRequiredView(source, R.id.view_item_list_tips, "field 'viewItemListTips'");
    target.textProjectListDate = Utils.findRequiredViewAsType(source, R.id.text_project_list_date, "field 'textProjectListDate'", TextView.class);
    target.recyclerProjectList = Utils.findRequiredViewAsType(source, R.id.recycler_project_list, "field 'recyclerProjectList'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyProjectPlanAdapter.StudyProjectPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewItemListTips = null;
    target.textProjectListDate = null;
    target.recyclerProjectList = null;
  }
}
