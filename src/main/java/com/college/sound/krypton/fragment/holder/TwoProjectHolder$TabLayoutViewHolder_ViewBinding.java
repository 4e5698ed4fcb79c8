/*
 * Binds the single name label of a course-table tab view into
 * TwoProjectHolder.TabLayoutViewHolder, and clears it again in unbind.
 */
package com.college.sound.krypton.fragment.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class TwoProjectHolder$TabLayoutViewHolder_ViewBinding implements Unbinder {
  private TwoProjectHolder.TabLayoutViewHolder target;

  public TwoProjectHolder$TabLayoutViewHolder_ViewBinding(
      TwoProjectHolder.TabLayoutViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming tabItemName if the tab view has no such TextView.
    target.tabItemName = Utils.findRequiredViewAsType(source, R.id.tab_item_name, "field 'tabItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoProjectHolder.TabLayoutViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabItemName = null;
  }
}
