/*
 * Fills the five widget fields of a CusProjectTimeTableItemViewHolder from its item view by
 * resource id, and clears them again in unbind, which may run only once per binding.
 */
package com.college.sound.krypton.entitty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lihang.ShadowLayout;

public class CusProjectTimeTableItemAdapter$CusProjectTimeTableItemViewHolder_ViewBinding implements Unbinder {
  private CusProjectTimeTableItemAdapter.CusProjectTimeTableItemViewHolder target;

  /**
   * Each lookup searches source for the id and casts the result to the field's type; if a view is
   * missing or of another type, binding stops with an exception whose message includes the quoted
   * field name.
   */
  public CusProjectTimeTableItemAdapter$CusProjectTimeTableItemViewHolder_ViewBinding(
      CusProjectTimeTableItemAdapter.CusProjectTimeTableItemViewHolder target, View source) {
    this.target = target;

    target.textStudyProjectTimeTableTitle = Utils.findRequiredViewAsType(source, R.id.text_study_project_time_table_title, "field 'textStudyProjectTimeTableTitle'", TextView.class);
    target.textStudyProjectLiveStatus = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_status, "field 'textStudyProjectLiveStatus'", TextView.class);
    target.textStudyProjectTimeTips = Utils.findRequiredViewAsType(source, R.id.text_study_project_time_tips, "field 'textStudyProjectTimeTips'", TextView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
    target.images_project_not_unlocked = Utils.findRequiredViewAsType(source, R.id.images_project_not_unlocked, "field 'images_project_not_unlocked'", ImageView.class);
  }

  @Override
  public void unbind() {
    CusProjectTimeTableItemAdapter.CusProjectTimeTableItemViewHolder target = this.target;
    // A second unbind throws instead of passing, because the first one nulls target; the widgets
    // are then cleared through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStudyProjectTimeTableTitle = null;
    target.textStudyProjectLiveStatus = null;
    target.textStudyProjectTimeTips = null;
    target.mShadowLayout = null;
    target.images_project_not_unlocked = null;
  }
}
