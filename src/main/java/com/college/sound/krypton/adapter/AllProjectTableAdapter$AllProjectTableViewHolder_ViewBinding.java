/*
 * Links the outer row holder's five view fields to views found by id in the row view, and clears
 * them again on unbind. The constructor must run on the inflated row before the holder's fields
 * are read, and unbind may run only once.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class AllProjectTableAdapter$AllProjectTableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. Unbind sets this to null, and that null is how a second unbind
   * is detected.
   */
  private AllProjectTableAdapter.AllProjectTableViewHolder target;

  public AllProjectTableAdapter$AllProjectTableViewHolder_ViewBinding(
      AllProjectTableAdapter.AllProjectTableViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name appears in the error raised when the id is absent or the view has another type.
    target.textAllTableProjectTitle = Utils.findRequiredViewAsType(source, R.id.text_all_table_project_title, "field 'textAllTableProjectTitle'", TextView.class);
    target.textAllTableProjectStatusType = Utils.findRequiredViewAsType(source, R.id.text_all_table_project_status_type, "field 'textAllTableProjectStatusType'", TextView.class);
    target.linearAllTableProjectStatus = Utils.findRequiredViewAsType(source, R.id.linear_all_table_project_status, "field 'linearAllTableProjectStatus'", LinearLayout.class);
    target.recyclerAllProjectTableInfo = Utils.findRequiredViewAsType(source, R.id.recycler_all_project_table_info, "field 'recyclerAllProjectTableInfo'", MyRecyclerView.class);
    target.linear_no_have_msg = Utils.findRequiredViewAsType(source, R.id.linear_no_have_msg, "field 'linear_no_have_msg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllProjectTableAdapter.AllProjectTableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference lets the row's views be released even while the holder object lives
    // on.
    target.textAllTableProjectTitle = null;
    target.textAllTableProjectStatusType = null;
    target.linearAllTableProjectStatus = null;
    target.recyclerAllProjectTableInfo = null;
    target.linear_no_have_msg = null;
  }
}
