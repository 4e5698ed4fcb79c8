/*
 * Connects a SmallLessonAdapter.SmallLessonViewHolder to the views of its row. The constructor
 * looks up five child views of the source view by resource id and stores each one in the holder's
 * matching field. unbind clears them all again. A binding serves one holder and can be unbound
 * only once.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class SmallLessonAdapter$SmallLessonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private SmallLessonAdapter.SmallLessonViewHolder target;

  public SmallLessonAdapter$SmallLessonViewHolder_ViewBinding(
      SmallLessonAdapter.SmallLessonViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used only in that error message.
    target.textSmallLessonTitle = Utils.findRequiredViewAsType(source, R.id.text_small_lesson_title, "field 'textSmallLessonTitle'", TextView.class);
    target.textSmallLessonContent = Utils.findRequiredViewAsType(source, R.id.text_small_lesson_content, "field 'textSmallLessonContent'", TextView.class);
    target.recyclerSystemCourseHead = Utils.findRequiredViewAsType(source, R.id.recycler_system_course_head, "field 'recyclerSystemCourseHead'", MyRecyclerView.class);
    target.textSmallLessonPrice = Utils.findRequiredViewAsType(source, R.id.text_small_lesson_price, "field 'textSmallLessonPrice'", TextView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    SmallLessonAdapter.SmallLessonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSmallLessonTitle = null;
    target.textSmallLessonContent = null;
    target.recyclerSystemCourseHead = null;
    target.textSmallLessonPrice = null;
    target.mShadowLayout = null;
  }
}
