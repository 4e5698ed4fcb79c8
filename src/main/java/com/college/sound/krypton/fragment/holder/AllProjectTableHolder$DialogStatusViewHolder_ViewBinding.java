/*
 * Fills the three TextView fields of AllProjectTableHolder.DialogStatusViewHolder from the
 * inflated dialog layout and clears them on unbind. Binding happens in the constructor; unbind may
 * be called only once, since it nulls its target reference before clearing the fields.
 */
package com.college.sound.krypton.fragment.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class AllProjectTableHolder$DialogStatusViewHolder_ViewBinding implements Unbinder {
  private AllProjectTableHolder.DialogStatusViewHolder target;

  public AllProjectTableHolder$DialogStatusViewHolder_ViewBinding(
      AllProjectTableHolder.DialogStatusViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the layout lacks the id or the view is not a
    // TextView.
    target.textStudyingTableProject = Utils.findRequiredViewAsType(source, R.id.text_studying_table_project, "field 'textStudyingTableProject'", TextView.class);
    target.textExpiredTableProject = Utils.findRequiredViewAsType(source, R.id.text_expired_table_project, "field 'textExpiredTableProject'", TextView.class);
    target.textCancel = Utils.findRequiredViewAsType(source, R.id.text_cancel, "field 'textCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    AllProjectTableHolder.DialogStatusViewHolder target = this.target;
    // Guards against a repeat unbind; the target is nulled on the next line, so a second call
    // always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStudyingTableProject = null;
    target.textExpiredTableProject = null;
    target.textCancel = null;
  }
}
