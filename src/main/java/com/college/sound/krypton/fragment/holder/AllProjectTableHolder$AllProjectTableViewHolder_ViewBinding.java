/*
 * Fills the three view fields of AllProjectTableHolder.AllProjectTableViewHolder from a source
 * view and clears them again on unbind. The constructor must run first; unbind then works exactly
 * once, because it clears its own target reference.
 */
package com.college.sound.krypton.fragment.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.college.sound.krypton.utils.MyNestedScrollView;
import com.liaoinstan.springview.widget.SpringView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class AllProjectTableHolder$AllProjectTableViewHolder_ViewBinding implements Unbinder {
  private AllProjectTableHolder.AllProjectTableViewHolder target;

  public AllProjectTableHolder$AllProjectTableViewHolder_ViewBinding(
      AllProjectTableHolder.AllProjectTableViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.recyclerAllProjectTable = Utils.findRequiredViewAsType(source, R.id.recycler_all_project_table, "field 'recyclerAllProjectTable'", MyRecyclerView.class);
    target.my_nested_scroll_all = Utils.findRequiredViewAsType(source, R.id.my_nested_scroll_all, "field 'my_nested_scroll_all'", MyNestedScrollView.class);
    target.spring_all_project_tab = Utils.findRequiredViewAsType(source, R.id.spring_all_project_tab, "field 'spring_all_project_tab'", SpringView.class);
  }

  @Override
  public void unbind() {
    AllProjectTableHolder.AllProjectTableViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so they are no longer
    // reachable through it.
    target.recyclerAllProjectTable = null;
    target.my_nested_scroll_all = null;
    target.spring_all_project_tab = null;
  }
}
