/*
 * Binds the row views of a SystemCourseListViewHolder and later releases them. The constructor
 * finds each view in the inflated row by its resource id and stores it in the holder's matching
 * field. unbind() clears those same fields and the stored holder, and it may run only once per
 * binding object.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class SystemCourseListAdapter$SystemCourseListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private SystemCourseListAdapter.SystemCourseListViewHolder target;

  public SystemCourseListAdapter$SystemCourseListViewHolder_ViewBinding(SystemCourseListAdapter.SystemCourseListViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is missing from the row or the view
    // has another type; the quoted text names the field in that error, so a layout change shows up
    // the first time a row is bound.
    target.textSmallLessonTitle = Utils.findRequiredViewAsType(source, R.id.text_small_lesson_title, "field 'textSmallLessonTitle'", TextView.class);
    target.textSmallLessonContent = Utils.findRequiredViewAsType(source, R.id.text_small_lesson_content, "field 'textSmallLessonContent'", TextView.class);
    target.recyclerSystemCourseHead = Utils.findRequiredViewAsType(source, R.id.recycler_system_course_head, "field 'recyclerSystemCourseHead'", MyRecyclerView.class);
    target.textSmallLessonPrice = Utils.findRequiredViewAsType(source, R.id.text_small_lesson_price, "field 'textSmallLessonPrice'", TextView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
    target.simpleSystemCourseImg = Utils.findRequiredViewAsType(source, R.id.simple_system_course_img, "field 'simpleSystemCourseImg'", SimpleDraweeView.class);
    target.textSystemCourseTitle = Utils.findRequiredViewAsType(source, R.id.text_system_course_title, "field 'textSystemCourseTitle'", TextView.class);
    target.textSystemCourseDate = Utils.findRequiredViewAsType(source, R.id.text_system_course_date, "field 'textSystemCourseDate'", TextView.class);
    target.recyclerSystemTwoCourseHead = Utils.findRequiredViewAsType(source, R.id.recycler_system_two_course_head, "field 'recyclerSystemTwoCourseHead'", MyRecyclerView.class);
    // The divider needs no cast because the holder field is a plain View, so it uses
    // findRequiredView instead of the typed lookup.
    target.viewBottomOne = Utils.findRequiredView(source, R.id.view_bottom_one, "field 'viewBottomOne'");
    target.linearSystemCourse = Utils.findRequiredViewAsType(source, R.id.linear_system_course, "field 'linearSystemCourse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemCourseListAdapter.SystemCourseListViewHolder target = this.target;
    // The holder is taken into a local and the field is nulled before the views are cleared, so a
    // repeated call stops here with "Bindings already cleared." instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row views, so a holder kept
    // past unbind does not keep the old view tree alive.
    target.textSmallLessonTitle = null;
    target.textSmallLessonContent = null;
    target.recyclerSystemCourseHead = null;
    target.textSmallLessonPrice = null;
    target.mShadowLayout = null;
    target.simpleSystemCourseImg = null;
    target.textSystemCourseTitle = null;
    target.textSystemCourseDate = null;
    target.recyclerSystemTwoCourseHead = null;
    target.viewBottomOne = null;
    target.linearSystemCourse = null;
  }
}
