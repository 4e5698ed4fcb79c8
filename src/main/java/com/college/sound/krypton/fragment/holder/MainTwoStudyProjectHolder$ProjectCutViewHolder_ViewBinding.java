/*
 * ButterKnife view binding for ProjectCutViewHolder: the constructor looks up the picker's
 * recycler and cancel text in the given root view and stores them on the target, and unbind
 * releases both references once.
 */
package com.college.sound.krypton.fragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class MainTwoStudyProjectHolder$ProjectCutViewHolder_ViewBinding implements Unbinder {
  private MainTwoStudyProjectHolder.ProjectCutViewHolder target;

  public MainTwoStudyProjectHolder$ProjectCutViewHolder_ViewBinding(
      MainTwoStudyProjectHolder.ProjectCutViewHolder target, View source) {
    this.target = target;

    target.recyclerStudyCut = Utils.findRequiredViewAsType(source, R.id.recycler_study_cut, "field 'recyclerStudyCut'", MyRecyclerView.class);
    target.textCancel = Utils.findRequiredViewAsType(source, R.id.text_cancel, "field 'textCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTwoStudyProjectHolder.ProjectCutViewHolder target = this.target;
    // A second unbind call throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerStudyCut = null;
    target.textCancel = null;
  }
}
