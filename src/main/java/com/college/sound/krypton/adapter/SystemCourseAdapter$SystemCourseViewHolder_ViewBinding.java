/*
 * Binds the cover image, title, date text, teacher list and bottom divider of a
 * SystemCourseViewHolder to their layout ids, and nulls them in unbind. ButterKnife.bind in the
 * holder constructor finds this class by its name.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class SystemCourseAdapter$SystemCourseViewHolder_ViewBinding implements Unbinder {
  private SystemCourseAdapter.SystemCourseViewHolder target;

  public SystemCourseAdapter$SystemCourseViewHolder_ViewBinding(
      SystemCourseAdapter.SystemCourseViewHolder target, View source) {
    this.target = target;

    target.simpleSystemCourseImg = Utils.findRequiredViewAsType(source, R.id.simple_system_course_img, "field 'simpleSystemCourseImg'", SimpleDraweeView.class);
    target.textSystemCourseTitle = Utils.findRequiredViewAsType(source, R.id.text_system_course_title, "field 'textSystemCourseTitle'", TextView.class);
    target.textSystemCourseDate = Utils.findRequiredViewAsType(source, R.id.text_system_course_date, "field 'textSystemCourseDate'", TextView.class);
    target.recyclerSystemCourseHead = Utils.findRequiredViewAsType(source, R.id.recycler_system_course_head, "field 'recyclerSystemCourseHead'", MyRecyclerView.class);
    // viewBottomOne uses the untyped findRequiredView because the holder declares it as a plain
    // View; the lookup is still required and throws if the id is absent.
    target.viewBottomOne = Utils.findRequiredView(source, R.id.view_bottom_one, "field 'viewBottomOne'");
  }

  @Override
  public void unbind() {
    SystemCourseAdapter.SystemCourseViewHolder target = this.target;
    // The first unbind drops the target, so a repeated call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleSystemCourseImg = null;
    target.textSystemCourseTitle = null;
    target.textSystemCourseDate = null;
    target.recyclerSystemCourseHead = null;
    target.viewBottomOne = null;
  }
}
