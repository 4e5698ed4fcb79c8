/*
 * Looks up each widget of the system course list screen in a root view and stores it in the
 * matching field of a SystemCourseListViewHolder. The constructor fills all eight fields at once,
 * and unbind clears them again. unbind can succeed only once: a second call finds the target
 * already cleared and throws.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.liaoinstan.springview.widget.SpringView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class SystemCourseListHolder$SystemCourseListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is the only
   * record that the bindings were released.
   */
  private SystemCourseListHolder.SystemCourseListViewHolder target;

  public SystemCourseListHolder$SystemCourseListViewHolder_ViewBinding(
      SystemCourseListHolder.SystemCourseListViewHolder target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper. It throws if the id is not found under
    // source or the view is not of the given class, and the quoted field name goes into that error
    // message.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.recyclerSystemCourseList = Utils.findRequiredViewAsType(source, R.id.recycler_system_course_list, "field 'recyclerSystemCourseList'", MyRecyclerView.class);
    target.springSystemCourseList = Utils.findRequiredViewAsType(source, R.id.spring_system_course_list, "field 'springSystemCourseList'", SpringView.class);
  }

  @Override
  public void unbind() {
    SystemCourseListHolder.SystemCourseListViewHolder target = this.target;
    // Stops a second unbind. Reading the field into a local first lets the fields be cleared after
    // the reference itself is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, so the holder no longer refers to the layout's widgets through
    // these fields.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.recyclerSystemCourseList = null;
    target.springSystemCourseList = null;
  }
}
