/*
 * Binds the avatar and name views of a SystemCourseHeadViewHolder to their layout ids and nulls
 * them in unbind, which may run only once. ButterKnife.bind in the holder constructor finds this
 * class by its name.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SystemCourseHeadAdapter$SystemCourseHeadViewHolder_ViewBinding implements Unbinder {
  private SystemCourseHeadAdapter.SystemCourseHeadViewHolder target;

  public SystemCourseHeadAdapter$SystemCourseHeadViewHolder_ViewBinding(
      SystemCourseHeadAdapter.SystemCourseHeadViewHolder target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing id or a view of another class throws with
    // the quoted field name.
    target.simpleSystemCourseHead = Utils.findRequiredViewAsType(source, R.id.simple_system_course_head, "field 'simpleSystemCourseHead'", SimpleDraweeView.class);
    target.textSystemCourseHeadName = Utils.findRequiredViewAsType(source, R.id.text_system_course_head_name, "field 'textSystemCourseHeadName'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemCourseHeadAdapter.SystemCourseHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleSystemCourseHead = null;
    target.textSystemCourseHeadName = null;
  }
}
