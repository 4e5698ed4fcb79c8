/*
 * Connects a StudyProjectListAdapter.ProjectListViewHolder to its row. The constructor finds the
 * date text, the nested list and the tips view by id and stores them in the holder. unbind nulls
 * them and refuses a second call.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class StudyProjectListAdapter$ProjectListViewHolder_ViewBinding implements Unbinder {
  private StudyProjectListAdapter.ProjectListViewHolder target;

  public StudyProjectListAdapter$ProjectListViewHolder_ViewBinding(
      StudyProjectListAdapter.ProjectListViewHolder target, View source) {
    this.target = target;

    target.textProjectListDate = Utils.findRequiredViewAsType(source, R.id.text_project_list_date, "field 'textProjectListDate'", TextView.class);
    target.recyclerProjectList = Utils.findRequiredViewAsType(source, R.id.recycler_project_list, "field 'recyclerProjectList'", MyRecyclerView.class);
    // Plain findRequiredView is used because the field is typed as View, so no type check is
    // needed. It still throws if the id is missing.
    target.view_item_list_tips = Utils.findRequiredView(source, R.id.view_item_list_tips, "field 'view_item_list_tips'");
  }

  @Override
  public void unbind() {
    StudyProjectListAdapter.ProjectListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textProjectListDate = null;
    target.recyclerProjectList = null;
    target.view_item_list_tips = null;
  }
}
