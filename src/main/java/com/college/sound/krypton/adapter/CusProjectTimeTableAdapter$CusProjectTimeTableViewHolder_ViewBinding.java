/*
 * Binds the three views of a CusProjectTimeTableAdapter row holder (title text, nested list and a
 * plain view) and nulls them again on unbind, which throws if already cleared.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class CusProjectTimeTableAdapter$CusProjectTimeTableViewHolder_ViewBinding implements Unbinder {
  private CusProjectTimeTableAdapter.CusProjectTimeTableViewHolder target;

  public CusProjectTimeTableAdapter$CusProjectTimeTableViewHolder_ViewBinding(
      CusProjectTimeTableAdapter.CusProjectTimeTableViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field string, when the id is absent or the view is not of
    // the given class.
    target.textProjectTimeTableName = Utils.findRequiredViewAsType(source, R.id.text_project_time_table_name, "field 'textProjectTimeTableName'", TextView.class);
    target.recyclerItemTable = Utils.findRequiredViewAsType(source, R.id.recycler_item_table, "field 'recyclerItemTable'", MyRecyclerView.class);
    target.viewCusProjectList = Utils.findRequiredView(source, R.id.view_cus_project_list, "field 'viewCusProjectList'");
  }

  @Override
  public void unbind() {
    CusProjectTimeTableAdapter.CusProjectTimeTableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind fails the check above.
    this.target = null;

    target.textProjectTimeTableName = null;
    target.recyclerItemTable = null;
    target.viewCusProjectList = null;
  }
}
