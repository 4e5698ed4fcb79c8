/*
 * Connects each view field of the practice-description holder to its view in an inflated layout,
 * then detaches them again. The constructor looks up every field by resource id under the given
 * root view and casts it to that field's type. unbind clears the link and nulls every field, so
 * the holder stops pointing at those views. The constructor must run before unbind, and unbind may
 * run only once.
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
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class DescriptionDownloadHolder$PracticeDescriptionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a second unbind is detected.
   */
  private DescriptionDownloadHolder.PracticeDescriptionViewHolder target;

  public DescriptionDownloadHolder$PracticeDescriptionViewHolder_ViewBinding(DescriptionDownloadHolder.PracticeDescriptionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view found is not of the given class, so a layout missing any of these eight ids cannot be
    // bound.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.textDescriptionContentTips = Utils.findRequiredViewAsType(source, R.id.text_description_content_tips, "field 'textDescriptionContentTips'", TextView.class);
    target.recyclerPracticeDescription = Utils.findRequiredViewAsType(source, R.id.recycler_practice_description, "field 'recyclerPracticeDescription'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    DescriptionDownloadHolder.PracticeDescriptionViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.textDescriptionContentTips = null;
    target.recyclerPracticeDescription = null;
  }
}
