/*
 * Wires the views of a course details screen into a CourseDetailsViewHolder, and later clears
 * them. The constructor looks up each view under the passed root by its resource id and stores it
 * in the matching holder field. unbind nulls those same fields so the holder no longer keeps the
 * view tree reachable. ButterKnife.bind on a CourseDetailsViewHolder finds this class by its name,
 * so the name must match the nested holder class.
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
import com.college.sound.krypton.utils.WebViewMod;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CourseDetailsHolder$CourseDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private CourseDetailsHolder.CourseDetailsViewHolder target;

  /**
   * Every lookup is required. If source has no view with the id, or the view has another type,
   * findRequiredViewAsType throws, and the quoted field text names the field in that error. A view
   * missing from the layout therefore fails here, not later as a null field.
   */
  public CourseDetailsHolder$CourseDetailsViewHolder_ViewBinding(
      CourseDetailsHolder.CourseDetailsViewHolder target, View source) {
    this.target = target;

    // Assignments follow the holder's field order. Adding a view needs an @BindView field in the
    // holder, a lookup line here and a matching null line in unbind.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.simpleCourseDetails = Utils.findRequiredViewAsType(source, R.id.simple_course_details, "field 'simpleCourseDetails'", SimpleDraweeView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.linearVideo = Utils.findRequiredViewAsType(source, R.id.linear_video, "field 'linearVideo'", RelativeLayout.class);
    target.textCourseDetailsTitle = Utils.findRequiredViewAsType(source, R.id.text_course_details_title, "field 'textCourseDetailsTitle'", TextView.class);
    target.textCourseDetailsContent = Utils.findRequiredViewAsType(source, R.id.text_course_details_content, "field 'textCourseDetailsContent'", TextView.class);
    target.recyclerCourseDetailsHead = Utils.findRequiredViewAsType(source, R.id.recycler_course_details_head, "field 'recyclerCourseDetailsHead'", MyRecyclerView.class);
    target.textCourseDetailsPrice = Utils.findRequiredViewAsType(source, R.id.text_course_details_price, "field 'textCourseDetailsPrice'", TextView.class);
    target.webCourseDetailsImages = Utils.findRequiredViewAsType(source, R.id.web_course_details_images, "field 'webCourseDetailsImages'", WebViewMod.class);
    target.imagesCourseDetailsService = Utils.findRequiredViewAsType(source, R.id.images_course_details_service, "field 'imagesCourseDetailsService'", ImageView.class);
    target.textCourseDetailsJoin = Utils.findRequiredViewAsType(source, R.id.text_course_details_join, "field 'textCourseDetailsJoin'", TextView.class);
    target.linear_have_all = Utils.findRequiredViewAsType(source, R.id.linear_have_all, "field 'linear_have_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and clears the reference before touching any field. A repeated call then finds null
    // and throws IllegalStateException instead of clearing the holder twice.
    CourseDetailsHolder.CourseDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; the views themselves stay attached to their layout.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.simpleCourseDetails = null;
    target.detailPlayer = null;
    target.linearVideo = null;
    target.textCourseDetailsTitle = null;
    target.textCourseDetailsContent = null;
    target.recyclerCourseDetailsHead = null;
    target.textCourseDetailsPrice = null;
    target.webCourseDetailsImages = null;
    target.imagesCourseDetailsService = null;
    target.textCourseDetailsJoin = null;
    target.linear_have_all = null;
  }
}
